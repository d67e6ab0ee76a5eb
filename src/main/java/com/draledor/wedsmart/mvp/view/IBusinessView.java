package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.StoreListRsp;

/**
 * View callbacks for loading the store list.
 */
public interface IBusinessView {
    /**
     * 获取数据成功
     * @param response response
     */
    void getSucceed(StoreListRsp response);

    /**
     * 获取数据失败
     * @param msg  msg
     */
    void fail(String msg);
}
