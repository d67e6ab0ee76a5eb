/*
 * Holds the token and the numeric brand id used to ask for one brand's stores, filled in through
 * its two setters.
 */
package com.draledor.wedsmart.http.request;

/**
 * 品牌门店列表request
 */
public class BrandStoreListReq extends AbstractReqDto {

    private String tokenNo;
    private long brandId;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }
}
