/*
 * Asks for one brand's customers from start to end, optionally narrowed by store status.
 */
package com.draledor.wedsmart.http.request;

/**
 * 商家客户列表request
 */
public class CustomerListReq extends AbstractReqDto {

    private String tokenNo;
    private long brandId;
    private int start;
    private int end;
    /**
     * Boxed, unlike start and end, so it stays null when no status is set, while the int fields
     * default to 0.
     */
    private Integer storeStatus;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStoreStatus(Integer storeStatus) {
        this.storeStatus = storeStatus;
    }
}
