/*
 * Login payload: the account id and password plus device details (imei, resource, pmId,
 * versionNo), with no token.
 */
package com.draledor.wedsmart.http.request;

/**
 * 登录request
 */
public class LoginReq extends AbstractReqDto {

    private String accountId;
    private String password;
    private String imei;
    private String resource;
    private String pmId;
    /**
     * Every field is text; DeviceHelper.getVersionCode returns an int, so a value taken from it
     * has to be converted first.
     */
    private String versionNo;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
