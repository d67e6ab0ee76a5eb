package com.draledor.wedsmart.http.request;

/**
 * 宴会厅列表request. store/materialList sends the same fields, so it uses this request too.
 */
public class BanquetHallListReq extends AbstractReqDto {

    private String storeId;
    private String tokenNo;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
