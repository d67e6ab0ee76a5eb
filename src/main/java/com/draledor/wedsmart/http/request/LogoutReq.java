/*
 * Holds only a token string, which its single accessor pair stores and returns unchanged.
 */
package com.draledor.wedsmart.http.request;

/**
 * 登出上报request
 */

public class LogoutReq extends AbstractReqDto {

    private String tokenNo;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
