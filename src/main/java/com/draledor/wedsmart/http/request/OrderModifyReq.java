/*
 * Carries an order change: a token, an order number, and values for description, pay status,
 * receive-money status, store remark, completed amount, order status and contract picture. All are
 * strings held as set, and the type requires no field, so a null only means that field was never
 * set. Unlike OrderAddReq, it has no account, customer, brand or store ids.
 */
package com.draledor.wedsmart.http.request;

/**
 * 订单修改request
 */

public class OrderModifyReq extends AbstractReqDto {

    private String tokenNo;

    /**
     * OrderAddReq has no counterpart to this field, because the add request carries no order
     * number.
     */
    private String order_orderNumber;

    private String order_orderDescription;

    private String order_payStatus;

    private String order_receiveMoneyStatus;

    private String order_storeRemark;

    private String order_completeOrderAmount;

    /**
     * This order status sits alongside the pay and receive-money statuses. Each is set on its own,
     * and none is derived from another.
     */
    private String order_status;

    /**
     * The picture is held as a string, not as binary data, and is passed through unchanged.
     */
    private String order_contractPicture;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getOrder_orderNumber() {
        return order_orderNumber;
    }

    public void setOrder_orderNumber(String order_orderNumber) {
        this.order_orderNumber = order_orderNumber;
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

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_contractPicture() {
        return order_contractPicture;
    }

    public void setOrder_contractPicture(String order_contractPicture) {
        this.order_contractPicture = order_contractPicture;
    }
}
