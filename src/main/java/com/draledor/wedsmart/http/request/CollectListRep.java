/*
 * Holds a token and an advisor id as plain strings. Setters overwrite each value as given, and
 * getters return it unchanged, with no validation.
 */
package com.draledor.wedsmart.http.request;

/**
 * 收藏列表rep
 */

public class CollectListRep extends AbstractReqDto {

    private String tokenNo;

    private String advisorId;

    public String getAdvisorId() {
        return advisorId;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
