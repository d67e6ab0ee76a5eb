/*
 * Searches stores for an advisor by price range, table-count range, brand name and schedule time,
 * paged from start.
 */
package com.draledor.wedsmart.http.request;

/**
 * 门店列表request
 */
public class StoreListReq extends AbstractReqDto {

    private String tokenNo;
    private String advisorId;
    /**
     * A primitive int, so it is 0 unless set.
     */
    private int start;
    /**
     * The four range bounds are boxed, so an unset bound is null rather than 0.
     */
    private Integer maxPrice;
    private Integer minPrice;
    private Integer maxTableNumber;
    private Integer minTableNumber;
    private String brandName;
    private String scheduleTime;

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxTableNumber(Integer maxTableNumber) {
        this.maxTableNumber = maxTableNumber;
    }

    public void setMinTableNumber(Integer minTableNumber) {
        this.minTableNumber = minTableNumber;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }
}
