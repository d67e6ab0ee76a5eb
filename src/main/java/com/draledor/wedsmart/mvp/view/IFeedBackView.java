package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.FeedBackListRsp;

/**
 * View callbacks for feedback; sending and loading the list share one fail.
 */
public interface IFeedBackView {
    /**
     * 提交反馈数据成功
     */
    void sendSucceed();

    /**
     * 获取反馈列表成功
     * @param response response
     */
    void getSucceed(FeedBackListRsp response);

    /**
     * 获取数据失败
     * @param msg msg
     */
    void fail(String msg);
}
