/*
 * Holds an account id and a token for an income list request. Both strings are stored unchanged by
 * the setters and returned as-is by the getters.
 */
package com.draledor.wedsmart.http.request;

/**
 * 收益列表
 */

public class IncomeListReq extends AbstractReqDto {


    private String accountId;

    private String tokenNo;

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
}
