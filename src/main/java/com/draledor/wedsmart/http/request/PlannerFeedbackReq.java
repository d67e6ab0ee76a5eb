/*
 * Carries one feedback entry: a token, pf_-prefixed customer, advisor and planner ids, a feedback
 * type, separate advisor and planner content texts, and a feedback status. Each value is a string
 * stored as set. The pf_ prefix is part of every accessor name and so of each JavaBeans property
 * name, such as pf_plannerId.
 */
package com.draledor.wedsmart.http.request;

/**
 *
 * 写点评/留言 request
 */

public class PlannerFeedbackReq extends AbstractReqDto {

    private String tokenNo;

    private String pf_customerId;

    private String pf_advisorId;

    private String pf_plannerId;

    private String pf_feedbackType;

    /**
     * Advisor text and planner text are kept in two independent fields, so setting one leaves the
     * other as it was.
     */
    private String pf_advisorContent;

    private String pf_plannerContent;

    /**
     * The status is free text, and no allowed values are enforced here.
     */
    private String pf_feedbackStatus;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getPf_customerId() {
        return pf_customerId;
    }

    public void setPf_customerId(String pf_customerId) {
        this.pf_customerId = pf_customerId;
    }

    public String getPf_advisorId() {
        return pf_advisorId;
    }

    public void setPf_advisorId(String pf_advisorId) {
        this.pf_advisorId = pf_advisorId;
    }

    public String getPf_plannerId() {
        return pf_plannerId;
    }

    public void setPf_plannerId(String pf_plannerId) {
        this.pf_plannerId = pf_plannerId;
    }

    public String getPf_feedbackType() {
        return pf_feedbackType;
    }

    public void setPf_feedbackType(String pf_feedbackType) {
        this.pf_feedbackType = pf_feedbackType;
    }

    public String getPf_advisorContent() {
        return pf_advisorContent;
    }

    public void setPf_advisorContent(String pf_advisorContent) {
        this.pf_advisorContent = pf_advisorContent;
    }

    public String getPf_plannerContent() {
        return pf_plannerContent;
    }

    public void setPf_plannerContent(String pf_plannerContent) {
        this.pf_plannerContent = pf_plannerContent;
    }

    public String getPf_feedbackStatus() {
        return pf_feedbackStatus;
    }

    public void setPf_feedbackStatus(String pf_feedbackStatus) {
        this.pf_feedbackStatus = pf_feedbackStatus;
    }
}
