/*
 * Collects planner lists and planner feedback for the view that asked. It also pushes a planner
 * and submits an advisor's feedback on one. Each constructor stores the context, builds a
 * PlannerModel and sets one of three view fields, leaving the other two null. plannerList and
 * pushPlanner report to the planner-list view, custPlannerList to the customer-planner view, and
 * the two feedback methods to the feedback view. The three methods that build request objects fill
 * the token, advisor id and customer id from PublicMethod using mContext.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.PlannerFeedbackListReq;
import com.draledor.wedsmart.http.request.PlannerFeedbackReq;
import com.draledor.wedsmart.http.request.PushPlannerReq;
import com.draledor.wedsmart.http.respones.CustPlannerListRsp;
import com.draledor.wedsmart.http.respones.PlannerFeedbackListRsp;
import com.draledor.wedsmart.http.respones.PlannerFeedbackRsp;
import com.draledor.wedsmart.http.respones.PlannerListRsp;
import com.draledor.wedsmart.http.respones.PushPlannerRsp;
import com.draledor.wedsmart.mvp.model.IPlannerModel;
import com.draledor.wedsmart.mvp.model.PlannerModel;
import com.draledor.wedsmart.mvp.view.ICustPlannerListView;
import com.draledor.wedsmart.mvp.view.IPlannerFeedbackListView;
import com.draledor.wedsmart.mvp.view.IPlannerListView;
import com.draledor.wedsmart.utils.PublicMethod;

public class PlannerPresenter {
    /**
     * Source for the token and ids read through PublicMethod when requests are built.
     */
    private Context mContext;
    private IPlannerModel plannerModel;
    private IPlannerListView plannerListView;
    private ICustPlannerListView custPlannerListView;
    private IPlannerFeedbackListView plannerFeedbackListView;

    /**
     * For plannerList and pushPlanner.
     */
    public PlannerPresenter(Context context, IPlannerListView plannerListView) {
        this.mContext = context;
        plannerModel = new PlannerModel(context);
        this.plannerListView = plannerListView;
    }

    /**
     * For custPlannerList only.
     */
    public PlannerPresenter(Context context, ICustPlannerListView custPlannerListView) {
        this.mContext = context;
        plannerModel = new PlannerModel(context);
        this.custPlannerListView = custPlannerListView;
    }

    /**
     * For feedbackplannerList and planner.
     */
    public PlannerPresenter(Context context, IPlannerFeedbackListView plannerFeedbackListView) {
        this.mContext = context;
        plannerModel = new PlannerModel(context);
        this.plannerFeedbackListView = plannerFeedbackListView;
    }

    public void plannerList() {

        plannerModel.plannerList(new IHttpForObjectResult<PlannerListRsp>() {
            @Override
            public void success(PlannerListRsp plannerListResponse) {
                // Passes the whole response to the view without a null check.
                plannerListView.succeed(plannerListResponse);
            }

            @Override
            public void fail(String error) {
                plannerListView.fail(error);
            }
        });
    }

    public void pushPlanner(String plannerId){
        // The token, advisor id and customer id come from PublicMethod at call time; only the
        // planner id comes from the caller.
        PushPlannerReq pushPlannerReq = new PushPlannerReq();
        pushPlannerReq.setTokenNo(PublicMethod.getToken(mContext));
        pushPlannerReq.setAdvisorId(PublicMethod.getAdvisorId(mContext));
        pushPlannerReq.setCustomerId(PublicMethod.getCustomerId(mContext));
        pushPlannerReq.setPlannerId(plannerId);
        plannerModel.pushPlanner(pushPlannerReq, new IHttpForObjectResult<PushPlannerRsp>() {
            @Override
            public void success(PushPlannerRsp pushPlannerResponse) {
                // Calls the no-argument succeed, unlike plannerList, which passes a response; the
                // view has to handle both overloads.
                plannerListView.succeed();
            }

            @Override
            public void fail(String error) {
                plannerListView.fail(error);

            }
        });
    }

    public void custPlannerList(){
        // No request object is built here; the model call takes only the callback.
        plannerModel.custPlannerList(new IHttpForObjectResult<CustPlannerListRsp>() {
            @Override
            public void success(CustPlannerListRsp custPlannerListResponse) {
                custPlannerListView.succeed(custPlannerListResponse);
            }

            @Override
            public void fail(String error) {
                custPlannerListView.fail(error);
            }
        });
    }

    public void feedbackplannerList(String plannerId) {
        // Built the same way as in pushPlanner: three values from PublicMethod plus the caller's
        // planner id.
        PlannerFeedbackListReq plannerFeedbackListReq = new PlannerFeedbackListReq();
        plannerFeedbackListReq.setTokenNo(PublicMethod.getToken(mContext));
        plannerFeedbackListReq.setAdvisorId(PublicMethod.getAdvisorId(mContext));
        plannerFeedbackListReq.setCustomerId(PublicMethod.getCustomerId(mContext));
        plannerFeedbackListReq.setPlannerId(plannerId);

        plannerModel.feedbackplannerList(plannerFeedbackListReq, new IHttpForObjectResult<PlannerFeedbackListRsp>() {
            @Override
            public void success(PlannerFeedbackListRsp plannerFeedbackListResponse) {
                plannerFeedbackListView.succeed(plannerFeedbackListResponse);
            }

            @Override
            public void fail(String error) {
                plannerFeedbackListView.fail(error);
            }
        });
    }

    /***
     * 顾问提交策划反馈
     *
     * @param plannerId
     */
    public void planner(String plannerId, String feedbackContent) {
        // Same session fields as the other requests, but under the pf_-prefixed setters of this
        // request type.
        PlannerFeedbackReq plannerFeedbackReq = new PlannerFeedbackReq();
        plannerFeedbackReq.setTokenNo(PublicMethod.getToken(mContext));
        plannerFeedbackReq.setPf_advisorId(PublicMethod.getAdvisorId(mContext));
        plannerFeedbackReq.setPf_customerId(PublicMethod.getCustomerId(mContext));
        plannerFeedbackReq.setPf_plannerId(plannerId);
        plannerFeedbackReq.setPf_advisorContent(feedbackContent);
        // Every submission from this method sends feedback type "0"; the caller cannot change it.
        plannerFeedbackReq.setPf_feedbackType("0");
        plannerModel.planner(plannerFeedbackReq, new IHttpForObjectResult<PlannerFeedbackRsp>() {
            @Override
            public void success(PlannerFeedbackRsp plannerFeedbackResponse) {
                // Reports with the no-argument succeed on the feedback view, the same view that
                // receives the full feedback list in feedbackplannerList.
                plannerFeedbackListView.succeed();
            }

            @Override
            public void fail(String error) {
                plannerFeedbackListView.fail(error);
            }
        });
    }


}
