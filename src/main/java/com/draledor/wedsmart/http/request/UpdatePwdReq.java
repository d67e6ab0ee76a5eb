/*
 * Changes a known password: the token and account id identify the account, and the old password
 * goes with the new one. Unlike ForgetPwdReq, there is no confirmation field.
 */
package com.draledor.wedsmart.http.request;

/**
 * 修改密码request
 */
public class UpdatePwdReq extends AbstractReqDto {

    private String tokenNo;
    private String accountId;
    private String oldPassword;
    private String newPassword;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
