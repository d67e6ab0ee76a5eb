/*
 * Holds an account id, a token and a customer status for a planner list request. The status is
 * kept as unparsed text, and every value is stored and returned as given.
 */
package com.draledor.wedsmart.http.request;

/**
 *（顾问端用户）策划师列表（跟用户端状态有关）
 */

public class CustPlannerListReq extends AbstractReqDto {

    private String tokenNo;

    private String accountId;

    private String custStatus;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCustStatus() {
        return custStatus;
    }

    public void setCustStatus(String custStatus) {
        this.custStatus = custStatus;
    }
}
