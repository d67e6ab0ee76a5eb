/*
 * Collects the fields for adding an order: an account id, a token, a customer id, a type string,
 * and order_-prefixed values for description, pay and receive-money statuses, store remark,
 * completed amount, brand id and store id. Every value is a string stored as set, so amounts and
 * statuses are neither parsed nor checked. The order_ prefix carries into the accessor names and
 * so into JavaBeans property names such as order_storeId.
 */
package com.draledor.wedsmart.http.request;

/**
 * 订单私有化
 */

public class OrderAddReq extends AbstractReqDto {

    private String accountId;

    private String tokenNo;

    private String order_orderDescription;

    private String order_payStatus;

    private String order_receiveMoneyStatus;

    private String order_storeRemark;

    /**
     * The amount is text, so a value like "1999.00" stays a string here, and any parsing or
     * rounding happens wherever it is read.
     */
    private String order_completeOrderAmount;

    private String order_brandId;

    private String order_storeId;

    /**
     * This field is unprefixed, unlike the order_ fields, so its bean property name is customerId.
     */
    private String customerId;

    /**
     * The type is free text, and no set of allowed values is enforced here.
     */
    private String type;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getOrder_orderDescription() {
        return order_orderDescription;
    }

    public void setOrder_orderDescription(String order_orderDescription) {
        this.order_orderDescription = order_orderDescription;
    }

    public String getOrder_payStatus() {
        return order_payStatus;
    }

    public void setOrder_payStatus(String order_payStatus) {
        this.order_payStatus = order_payStatus;
    }

    public String getOrder_receiveMoneyStatus() {
        return order_receiveMoneyStatus;
    }

    public void setOrder_receiveMoneyStatus(String order_receiveMoneyStatus) {
        this.order_receiveMoneyStatus = order_receiveMoneyStatus;
    }

    public String getOrder_storeRemark() {
        return order_storeRemark;
    }

    public void setOrder_storeRemark(String order_storeRemark) {
        this.order_storeRemark = order_storeRemark;
    }

    public String getOrder_completeOrderAmount() {
        return order_completeOrderAmount;
    }

    public void setOrder_completeOrderAmount(String order_completeOrderAmount) {
        this.order_completeOrderAmount = order_completeOrderAmount;
    }

    public String getOrder_brandId() {
        return order_brandId;
    }

    public void setOrder_brandId(String order_brandId) {
        this.order_brandId = order_brandId;
    }

    public String getOrder_storeId() {
        return order_storeId;
    }

    public void setOrder_storeId(String order_storeId) {
        this.order_storeId = order_storeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
