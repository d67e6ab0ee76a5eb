/*
 * Holds four string values for a client feedback list request: a token, an advisor id, a customer
 * id and a feedback type. Each setter stores its argument unchanged, null included, and each
 * getter returns it.
 */
package com.draledor.wedsmart.http.request;

/**
 * （顾问端用户）反馈列表（反馈类型，跟用户id，顾问id有关）request
 */

public class ClientFeedBackListReq extends AbstractReqDto{

    private String tokenNo;

    private String advisorId;

    private String customerId;

    /**
     * Kept as text, so a type code reaches the reader unparsed and unvalidated.
     */
    private String feedbackType;

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getAdvisorId() {
        return advisorId;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
