/*
 * Sends planner requests through HttpForObject to the matching endpoints. plannerList and
 * custPlannerList build their own requests and fill in the account ID and token from PublicMethod
 * at call time. pushPlanner, planner and feedbackplannerList send the caller's request unchanged,
 * so any token or account fields come from the caller. The model keeps no state besides the
 * context.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.CustPlannerListReq;
import com.draledor.wedsmart.http.request.PlannerFeedbackListReq;
import com.draledor.wedsmart.http.request.PlannerFeedbackReq;
import com.draledor.wedsmart.http.request.PlannerListReq;
import com.draledor.wedsmart.http.request.PushPlannerReq;
import com.draledor.wedsmart.http.respones.CustPlannerListRsp;
import com.draledor.wedsmart.http.respones.PlannerFeedbackListRsp;
import com.draledor.wedsmart.http.respones.PlannerFeedbackRsp;
import com.draledor.wedsmart.http.respones.PlannerListRsp;
import com.draledor.wedsmart.http.respones.PushPlannerRsp;
import com.draledor.wedsmart.utils.PublicMethod;

public class PlannerModel implements IPlannerModel {

    private Context mContext;

    public PlannerModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void plannerList(IHttpForObjectResult<PlannerListRsp> result) {
        PlannerListReq req = new PlannerListReq();
        // Unlike the models that cache the token, this reads the account and token on every call,
        // so a later login is picked up without rebuilding the model.
        req.setAccountId(PublicMethod.getAccountId(mContext));
        req.setTokenNo(PublicMethod.getToken(mContext));
        HttpForObject<PlannerListReq, PlannerListRsp> httpForObject = new HttpForObject<>(
                mContext, req, new PlannerListRsp(), ComUrl.PLANNER_LIST, result);
        httpForObject.execute();

    }

    @Override
    public void pushPlanner(PushPlannerReq req, IHttpForObjectResult<PushPlannerRsp> result) {
        // The caller's request goes out as it is; this method adds no token.
        HttpForObject<PushPlannerReq, PushPlannerRsp> httpForObject = new HttpForObject<>(
                mContext, req, new PushPlannerRsp(), ComUrl.PUSH_PLANNER, result);
        httpForObject.execute();
    }

    @Override
    public void planner(PlannerFeedbackReq req, IHttpForObjectResult<PlannerFeedbackRsp> result) {
        // Targets the add-feedback endpoint even though the method is named planner.
        HttpForObject<PlannerFeedbackReq, PlannerFeedbackRsp> httpForObject = new HttpForObject<>(
                mContext, req, new PlannerFeedbackRsp(), ComUrl.ADD_PLANNER_FEEDBACK, result);
        httpForObject.execute();
    }

    @Override
    public void feedbackplannerList(PlannerFeedbackListReq req, IHttpForObjectResult<PlannerFeedbackListRsp> result) {
        // As in pushPlanner, nothing is added to the caller's request before it is sent.
        HttpForObject<PlannerFeedbackListReq, PlannerFeedbackListRsp> httpForObject = new HttpForObject<>(
                mContext, req, new PlannerFeedbackListRsp(), ComUrl.FEEDBACK_PLANNER_LIST, result);
        httpForObject.execute();
    }

    @Override
    public void custPlannerList(IHttpForObjectResult<CustPlannerListRsp> result) {
        CustPlannerListReq req = new CustPlannerListReq();
        // Uses the same per-call lookup as plannerList, against the customer planner list
        // endpoint.
        req.setAccountId(PublicMethod.getAccountId(mContext));
        req.setTokenNo(PublicMethod.getToken(mContext));
        HttpForObject<CustPlannerListReq, CustPlannerListRsp> httpForObject = new HttpForObject<>(
                mContext, req, new CustPlannerListRsp(), ComUrl.CUST_PLANNER_LIST, result);
        httpForObject.execute();
    }
}
