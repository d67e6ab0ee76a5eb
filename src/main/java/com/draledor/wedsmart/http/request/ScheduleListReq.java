/*
 * Holds a token, a banquet hall id and a schedule time for a schedule list request, all strings
 * stored as set.
 */
package com.draledor.wedsmart.http.request;

/**
 * 宴会档期列表request
 */

public class ScheduleListReq extends AbstractReqDto {

    private String tokenNo;

    private String banquetHallId;

    /**
     * The time is text, so the caller chooses its format, and nothing here parses or checks it.
     */
    private String scheduleTime;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getBanquetHallId() {
        return banquetHallId;
    }

    public void setBanquetHallId(String banquetHallId) {
        this.banquetHallId = banquetHallId;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }
}
