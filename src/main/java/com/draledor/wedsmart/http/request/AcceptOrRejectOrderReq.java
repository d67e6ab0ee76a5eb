/*
 * Holds the form fields for the store's answer to a recommendation. getMap sends each one by its
 * field name, so renaming a field changes the request.
 */
package com.draledor.wedsmart.http.request;

/**
 * 商家处理推荐request
 */
public class AcceptOrRejectOrderReq extends AbstractReqDto {

    /**
     * All fields are strings, so any field left unset is left out of the request.
     */
    private String tokenNo;
    private String customerId;
    private String advisorId;
    private String brandId;
    private String storeId;
    private String type;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
