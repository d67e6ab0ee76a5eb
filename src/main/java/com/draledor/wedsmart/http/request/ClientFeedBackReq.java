/*
 * Carries one follow-up feedback on a customer: the token and advisor id of the sender, the
 * customer and store it concerns, its type and status, and separate advisor and store texts. Every
 * field is a String and is assigned only through its setter, so ids and codes are passed as text.
 */
package com.draledor.wedsmart.http.request;

/**
 * 客户跟进反馈request
 */
public class ClientFeedBackReq extends AbstractReqDto {

    private String tokenNo;
    private String advisorId;
    private String customerId;
    private String storeId;
    private String feedbackType;
    private String feedbackStatus;
    private String advisorContent;
    private String storeContent;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public void setAdvisorContent(String advisorContent) {
        this.advisorContent = advisorContent;
    }

    public void setStoreContent(String storeContent) {
        this.storeContent = storeContent;
    }
}
