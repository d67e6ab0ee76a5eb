package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.CustPlannerListRsp;

/**
 * 定制策划列表
 */
public interface ICustPlannerListView {

    /**
     * 获取成功
     * @param response response
     */
    void succeed(CustPlannerListRsp response);

    /**
     * 获取失败
     */
    void fail(String msg);
}
