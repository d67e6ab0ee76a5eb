package com.draledor.wedsmart.mvp.view;

/**
 * mvp 上传文件view
 */
public interface IUploadFileView {

    /**
     * 上传成功
     * @param url url
     */
    void succeed(String url);

    /**
     * 上传失败
     * @param msg msg
     */
    void fail(String msg);
}
