/*
 * Sends the token and the installed version code as text for the version update check.
 */
package com.draledor.wedsmart.http.request;

/**
 * 版本更新request
 */
public class UpdateApkReq extends AbstractReqDto {

    private String tokenNo;
    private String versionCode;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
