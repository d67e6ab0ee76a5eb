package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.BrandStoreListRsp;

/**
 * View callbacks for loading the brand store list.
 */
public interface IBrandStoreListView {

    /**
     * 获取成功
     * @param response response
     */
    void success(BrandStoreListRsp response);

    /**
     * 获取失败
     * @param msg msg
     */
    void fail(String msg);
}
