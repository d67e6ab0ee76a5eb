package com.draledor.wedsmart.http.request;

/**
 * 商家客户列表request for the follow, order and invalid lists, which send the same fields.
 */
public class CustomerListByFollowReq extends AbstractReqDto {

    private String tokenNo;
    private String brandId;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
