/*
 * Maps the numeric message-type codes 1 to 6 to enum constants that carry display labels.
 */
package com.draledor.wedsmart.bean;

public enum PmType {

    ASK(1, "询问"),//询问
    SEND(2, "发单"),//发单
    STORE_FEED_BACK(3, "门店反馈"),//门店反馈
    URGENT_SEND(4, "紧急发单"),//紧急发单
    LOGIN_DUPLICATE(5, "登录异常"),//登录异常
    ADVISOR_FEED_BACK(6, "顾问反馈给商家");//顾问反馈给商家

    private int code;
    private String desc;

    PmType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * Scans all constants in turn and returns null for a code with no match, such as 0 or 7, so
     * callers must check the result for null.
     */
    public static PmType getInstance(int code) {
        for (PmType item : PmType.values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }


    public String getDesc() {
        return desc;
    }
}
