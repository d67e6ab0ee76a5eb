/*
 * Looks up stores for one customer and advisor, narrowed by status, largest table count and
 * highest price. All six fields are Strings, so numeric limits such as maxTable are sent as text,
 * unlike StoreListReq, which uses Integer bounds.
 */
package com.draledor.wedsmart.http.request;

/**
 * 按客户查门店request. store/getStoreListByReceipt sends the same fields, so it uses this request
 * too.
 */
public class StoreListByCustomerReq extends AbstractReqDto {

    private String tokenNo;
    private String customerId;
    private String advisorId;
    private String status;
    private String maxTable;
    private String maxPrice;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMaxTable(String maxTable) {
        this.maxTable = maxTable;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
