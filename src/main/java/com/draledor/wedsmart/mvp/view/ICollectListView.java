package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.CollectListRsp;

/**
 * 我的收藏
 */
public interface ICollectListView {

    /**
     * 获取成功
     * @param response response
     */
    void succeed(CollectListRsp response);

    /**
     * 获取失败
     * @param msg msg
     */
    void fail(String msg);
}
