/*
 * Holds a token and four strings for a feedback list request: customer, advisor and planner ids
 * plus a feedback type. Each is stored exactly as set.
 */
package com.draledor.wedsmart.http.request;

/**
 * 动态列表请求request
 */

public class PlannerFeedbackListReq extends AbstractReqDto {

    private String tokenNo;

    private String customerId;

    private String advisorId;

    private String plannerId;

    /**
     * This field is unprefixed here, while PlannerFeedbackReq holds a feedback type as
     * pf_feedbackType, so the bean property names differ between the two types.
     */
    private String feedbackType;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAdvisorId() {
        return advisorId;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public String getPlannerId() {
        return plannerId;
    }

    public void setPlannerId(String plannerId) {
        this.plannerId = plannerId;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }
}
