package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.ClientListRsp;

/**
 * 退单订单列表
 */
public interface IClientListView {
    /**
     * 获取数据成功
     * @param response response
     */
    void succeed(ClientListRsp response);

    /**
     * 获取数据失败
     * @param msg msg
     */
    void fail(String msg);
}
