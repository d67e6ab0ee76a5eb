/*
 * Carries the values a user request sends: a login pair, profile, bank and location details, and a
 * token, all as plain strings. Each field has one getter and one setter that read or overwrite it
 * directly, with no checks, copies or defaults. A field that is never set stays null, and whatever
 * string a caller stores is returned unchanged.
 */
package com.draledor.wedsmart.http.request;

public class UserReq extends AbstractReqDto {

    /**
     * The ur_ pair is independent of the ar_ group below, so setting one does not fill or clear
     * the other.
     */
    private String ur_accountId;//账号用户名
    private String ur_password;//密码

    /**
     * None of the ar_ fields is tied to another, so ar_city can be set while ar_province stays
     * null. Keeping the address levels consistent is up to the caller.
     */
    private String ar_nickName;//昵称
    private String ar_bankName;//所属银行
    private String ar_bankAccount;//银行卡账号
    private String ar_bankAccountName;//银行户主
    private String ar_province;//省
    private String ar_city;//市
    private String ar_couty;//县
    private String ar_address;//详细地址
    private String ar_mobileNumber;//手机号码
    /**
     * Stored apart from both prefixed groups and, like them, never checked for empty or null.
     */
    private String tokenNo;//授权码

    public String getUr_accountId() {
        return ur_accountId;
    }

    public void setUr_accountId(String ur_accountId) {
        this.ur_accountId = ur_accountId;
    }

    public String getUr_password() {
        return ur_password;
    }

    public void setUr_password(String ur_password) {
        this.ur_password = ur_password;
    }

    public String getAr_nickName() {
        return ar_nickName;
    }

    public void setAr_nickName(String ar_nickName) {
        this.ar_nickName = ar_nickName;
    }

    public String getAr_bankName() {
        return ar_bankName;
    }

    public void setAr_bankName(String ar_bankName) {
        this.ar_bankName = ar_bankName;
    }

    public String getAr_bankAccount() {
        return ar_bankAccount;
    }

    public void setAr_bankAccount(String ar_bankAccount) {
        this.ar_bankAccount = ar_bankAccount;
    }

    public String getAr_bankAccountName() {
        return ar_bankAccountName;
    }

    public void setAr_bankAccountName(String ar_bankAccountName) {
        this.ar_bankAccountName = ar_bankAccountName;
    }

    public String getAr_province() {
        return ar_province;
    }

    public void setAr_province(String ar_province) {
        this.ar_province = ar_province;
    }

    public String getAr_city() {
        return ar_city;
    }

    public void setAr_city(String ar_city) {
        this.ar_city = ar_city;
    }

    public String getAr_couty() {
        return ar_couty;
    }

    public void setAr_couty(String ar_couty) {
        this.ar_couty = ar_couty;
    }

    public String getAr_address() {
        return ar_address;
    }

    public void setAr_address(String ar_address) {
        this.ar_address = ar_address;
    }

    public String getAr_mobileNumber() {
        return ar_mobileNumber;
    }

    public void setAr_mobileNumber(String ar_mobileNumber) {
        this.ar_mobileNumber = ar_mobileNumber;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
