/*
 * Asks for the orders of one customer at one store for one advisor; the token and all three ids
 * are sent as text.
 */
package com.draledor.wedsmart.http.request;

/**
 * 客户订单request
 */
public class OrderCustListReq extends AbstractReqDto {

    private String tokenNo;
    private String customerId;
    private String storeId;
    private String advisorId;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }
}
