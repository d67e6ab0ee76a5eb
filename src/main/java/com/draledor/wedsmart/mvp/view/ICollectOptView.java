package com.draledor.wedsmart.mvp.view;

/**
 * View callbacks for a collect operation; success carries a url string.
 */
public interface ICollectOptView {

    /**
     * 操作成功
     *@param url
     */
    void succeed(String url);

    /**
     * 操作失败
     */
    void fail(String msg);
}
