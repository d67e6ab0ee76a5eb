/*
 * A bare succeed, a succeed carrying a planner list response, and a fail with message;
 * implementers must provide both overloads.
 */
package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.PlannerListRsp;

public interface IPlannerListView {
    /**
     * 获取策划列表成功
     */
    void succeed();

    /**
     * 获取策划列表成功
     */
    void succeed(PlannerListRsp response);

    /**
     * 获取数据失败
     *
     * msg
     */
    void fail(String msg);
}
