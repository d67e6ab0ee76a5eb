/*
 * Carries an account id, a token and a customer status string for a client list request. Each
 * setter replaces the stored value, and nothing is checked or defaulted.
 */
package com.draledor.wedsmart.http.request;

/**
 * 顾问端用户request
 */

public class ClientListReq extends AbstractReqDto {

    private String accountId;

    private String tokenNo;

    private String custStatus;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getCustStatus() {
        return custStatus;
    }

    public void setCustStatus(String custStatus) {
        this.custStatus = custStatus;
    }
}
