/*
 * Carries one feedback submission: a token, an account id, the feedback text and a time, all
 * strings stored exactly as set.
 */
package com.draledor.wedsmart.http.request;

/**
 * 反馈上报request
 */

public class FeedBackReq extends AbstractReqDto {

    private String tokenNo;

    private String feedbackContent;

    private String accountId;

    /**
     * The time is text rather than a date type, so the caller sets its format, and nothing here
     * parses it or fills it in.
     */
    private String feedbackTime;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }
}
