/*
 * Declares planner calls: listing planners, pushing one, adding feedback, listing feedback and
 * listing the customer's planners. The list calls without a request object leave account and token
 * lookup to the implementation, while the others take a prepared request.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.PlannerFeedbackListReq;
import com.draledor.wedsmart.http.request.PlannerFeedbackReq;
import com.draledor.wedsmart.http.request.PushPlannerReq;
import com.draledor.wedsmart.http.respones.CustPlannerListRsp;
import com.draledor.wedsmart.http.respones.PlannerFeedbackListRsp;
import com.draledor.wedsmart.http.respones.PlannerFeedbackRsp;
import com.draledor.wedsmart.http.respones.PlannerListRsp;
import com.draledor.wedsmart.http.respones.PushPlannerRsp;

public interface IPlannerModel {

    void plannerList(IHttpForObjectResult<PlannerListRsp> result);

    void pushPlanner(PushPlannerReq req,IHttpForObjectResult<PushPlannerRsp> result);

    /**
     * Submits planner feedback despite the short name, as its request and response types show.
     */
    void planner(PlannerFeedbackReq req,IHttpForObjectResult<PlannerFeedbackRsp> result);

    void feedbackplannerList(PlannerFeedbackListReq req,IHttpForObjectResult<PlannerFeedbackListRsp> result);

    void custPlannerList(IHttpForObjectResult<CustPlannerListRsp> result);
}
