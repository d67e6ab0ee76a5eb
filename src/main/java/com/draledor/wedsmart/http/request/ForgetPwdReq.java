/*
 * Resets a forgotten password from the account id, a verification code and the new password typed
 * twice, with no token.
 */
package com.draledor.wedsmart.http.request;

/**
 * 忘记密码request
 */
public class ForgetPwdReq extends AbstractReqDto {

    private String validCode;
    private String accountId;
    private String newPassword;
    private String confirmPassword;

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Only the two password fields can be read back; the code and account id are write-only here.
     */
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
