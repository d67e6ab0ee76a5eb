/*
 * Carries a token, an advisor id and a store id as plain strings, naming one advisor and one store
 * per request. Each setter stores its argument unchanged, null included.
 */
package com.draledor.wedsmart.http.request;

/**
 * 收藏操作
 */

public class CollectOptReq extends AbstractReqDto {

    private String tokenNo;

    private String advisorId;

    private String storeId;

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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

}
