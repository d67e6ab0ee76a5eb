/*
 * Holds the form fields tokenNo and banquetHallId, which getMap sends under those names, leaving
 * out any that are unset.
 */
package com.draledor.wedsmart.http.request;

/**
 * 宴会厅全部素材request
 */
public class AllMaterialListReq extends AbstractReqDto {

    private String tokenNo;
    private String banquetHallId;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setBanquetHallId(String banquetHallId) {
        this.banquetHallId = banquetHallId;
    }
}
