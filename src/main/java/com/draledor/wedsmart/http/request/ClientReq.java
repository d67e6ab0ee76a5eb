/*
 * Bundles one client record's fields, all held as strings: an id, a token, an account value and
 * customer details such as name, mobile number, table numbers, budget bounds, position, remark, a
 * time and three statuses. Each accessor pair reads or overwrites one field with no conversion or
 * check, so numeric and time values travel as raw text. The underscore prefixes are part of every
 * accessor name, which fixes the JavaBeans property names (for example customer_id) that any
 * property-based mapping would see.
 */
package com.draledor.wedsmart.http.request;

/**
 * 顾问端用户request
 */

public class ClientReq extends AbstractReqDto {

    /**
     * The accessor pair getCustomer_id/setCustomer_id yields the bean property name customer_id,
     * so renaming either side changes the name a property-based mapper uses.
     */
    private String customer_id;

    private String tokenNo;

    private String customer_customerName;

    /**
     * Unlike the customer_ fields, this one carries a user_ prefix, so its property name is
     * user_accountId.
     */
    private String user_accountId;

    private String customer_mobileNumber;

    /**
     * Both table number fields are strings, so a value like "12" is not parsed here and
     * non-numeric text passes through unchanged.
     */
    private String customer_tableNumber;

    private String customer_backupTableNumber;

    /**
     * Each budget bound is stored on its own as text, and any numeric meaning or ordering between
     * the two is left to whatever reads them.
     */
    private String customer_minBudget;

    private String customer_maxBudget;

    private String customer_position;

    private String customer_remark;

    /**
     * The time value is a raw string, so its format is whatever the caller sets.
     */
    private String customer_yudingTime;

    /**
     * Three separate status strings are kept, and setting one never changes the others.
     */
    private String customer_statusAdvistor;

    private String customer_statusBrand;

    private String customer_status;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getCustomer_customerName() {
        return customer_customerName;
    }

    public void setCustomer_customerName(String customer_customerName) {
        this.customer_customerName = customer_customerName;
    }

    public String getUser_accountId() {
        return user_accountId;
    }

    public void setUser_accountId(String user_accountId) {
        this.user_accountId = user_accountId;
    }

    public String getCustomer_mobileNumber() {
        return customer_mobileNumber;
    }

    public void setCustomer_mobileNumber(String customer_mobileNumber) {
        this.customer_mobileNumber = customer_mobileNumber;
    }

    public String getCustomer_tableNumber() {
        return customer_tableNumber;
    }

    public void setCustomer_tableNumber(String customer_tableNumber) {
        this.customer_tableNumber = customer_tableNumber;
    }

    public String getCustomer_backupTableNumber() {
        return customer_backupTableNumber;
    }

    public void setCustomer_backupTableNumber(String customer_backupTableNumber) {
        this.customer_backupTableNumber = customer_backupTableNumber;
    }

    public String getCustomer_minBudget() {
        return customer_minBudget;
    }

    public void setCustomer_minBudget(String customer_minBudget) {
        this.customer_minBudget = customer_minBudget;
    }

    public String getCustomer_maxBudget() {
        return customer_maxBudget;
    }

    public void setCustomer_maxBudget(String customer_maxBudget) {
        this.customer_maxBudget = customer_maxBudget;
    }

    public String getCustomer_position() {
        return customer_position;
    }

    public void setCustomer_position(String customer_position) {
        this.customer_position = customer_position;
    }

    public String getCustomer_remark() {
        return customer_remark;
    }

    public void setCustomer_remark(String customer_remark) {
        this.customer_remark = customer_remark;
    }

    public String getCustomer_yudingTime() {
        return customer_yudingTime;
    }

    public void setCustomer_yudingTime(String customer_yudingTime) {
        this.customer_yudingTime = customer_yudingTime;
    }

    public String getCustomer_statusAdvistor() {
        return customer_statusAdvistor;
    }

    public void setCustomer_statusAdvistor(String customer_statusAdvistor) {
        this.customer_statusAdvistor = customer_statusAdvistor;
    }

    public String getCustomer_statusBrand() {
        return customer_statusBrand;
    }

    public void setCustomer_statusBrand(String customer_statusBrand) {
        this.customer_statusBrand = customer_statusBrand;
    }

    public String getCustomer_status() {
        return customer_status;
    }

    public void setCustomer_status(String customer_status) {
        this.customer_status = customer_status;
    }
}
