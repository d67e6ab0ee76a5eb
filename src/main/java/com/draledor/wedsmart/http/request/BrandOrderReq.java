package com.draledor.wedsmart.http.request;

/**
 * 推荐客户给门店request. customer/askBrand sends the same fields, so it uses this request too.
 */
public class BrandOrderReq extends AbstractReqDto {

    private String advisorId;
    private String customerId;
    private String store;
    private String tokenNo;

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
