/*
 * Holds the form fields for the store's answer to an inquiry, which AbstractReqDto.getMap sends
 * under these field names.
 */
package com.draledor.wedsmart.http.request;

/**
 * 商家处理询问request
 */
public class AcceptOrRejectAskReq extends AbstractReqDto {

    private String tokenNo;
    /**
     * The primitive longs are always sent, as 0 when not set, while type is left out whenever it
     * is null.
     */
    private long customerId;
    private Integer type;
    private long storeId;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
