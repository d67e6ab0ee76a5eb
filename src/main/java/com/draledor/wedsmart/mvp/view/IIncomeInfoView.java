package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.IncomeListRsp;

/**
 * 收益明细
 */
public interface IIncomeInfoView {

    /**
     * 获取数据成功
     * @param response response
     */
    void succeed(IncomeListRsp response);

    /**
     * 获取数据失败
     * @param msg msg
     */
    void fail(String msg);
}
