package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.ClientFeedBackListRsp;

/**
 * View callbacks for client feedback; sending and loading the list share one fail.
 */
public interface IClientFeedBackView {
    /**
     * 提交反馈数据成功
     */
    void sendSucceed();

    /**
     * 获取反馈列表成功
     * @param response response
     */
    void getSucceed(ClientFeedBackListRsp response);

    /**
     * 获取数据失败
     * @param msg
     */
    void fail(String msg);
}
