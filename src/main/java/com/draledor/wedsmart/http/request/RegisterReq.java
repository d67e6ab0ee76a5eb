/*
 * Gathers registration input as strings: ur_-prefixed account id, password and inviter;
 * ar_-prefixed nickname, bank, region, address and mobile fields; and an unprefixed validCode.
 * Setters store each value unchanged and getters return it, so no format check happens in this
 * type. The prefixes are part of each accessor and so of each JavaBeans property name, for example
 * ur_accountId and ar_bankName.
 */
package com.draledor.wedsmart.http.request;

/**
 * 用户注册request
 */

public class RegisterReq extends AbstractReqDto{

    private String ur_accountId;

    private String ur_password;

    private String ar_nickName;

    /**
     * This field has no prefix, unlike the ur_ and ar_ fields, so its bean property name is
     * validCode.
     */
    private String validCode;

    private String ar_bankName;

    private String ar_bankAccount;

    private String ar_bankAccountName;

    /**
     * Province, city, the field named ar_couty and address are four independent strings, and none
     * is derived from another.
     */
    private String ar_province;

    private String ar_city;

    private String ar_couty;

    private String ar_address;

    private String ar_mobileNumber;

    /**
     * The inviter is a ur_ field beside the account id and password, not an ar_ one, so its
     * property name is ur_inviter.
     */
    private String ur_inviter;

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

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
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

    public String getUr_inviter() {
        return ur_inviter;
    }

    public void setUr_inviter(String ur_inviter) {
        this.ur_inviter = ur_inviter;
    }
}
