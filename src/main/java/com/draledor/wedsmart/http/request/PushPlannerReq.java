/*
 * Names one customer, one advisor and one planner by id, plus a token, for a planner
 * recommendation. All four are strings stored as set, and nothing here checks that the ids are
 * present or consistent with each other.
 */
package com.draledor.wedsmart.http.request;

/**
 * 推荐策划师 request
 */

public class PushPlannerReq extends AbstractReqDto {

    private String tokenNo;

    private String customerId;

    private String advisorId;

    private String plannerId;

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
}
