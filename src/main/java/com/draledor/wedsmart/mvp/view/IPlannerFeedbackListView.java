/*
 * Two succeed overloads, one bare and one carrying a planner feedback list response, plus failure
 * with a message.
 */
package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.PlannerFeedbackListRsp;

public interface IPlannerFeedbackListView {
    /**
     * 反馈成功
     */
    void succeed();

    /**
     * 获取策划点评成功
     */
    void succeed(PlannerFeedbackListRsp response);

    /**
     * 反馈失败
     *
     * msg
     */
    void fail(String msg);
}
