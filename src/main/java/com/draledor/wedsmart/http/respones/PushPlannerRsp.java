/*
 * Holds a response whose res and msg are both plain strings, with no nested payload and no checks
 * on either value.
 */
package com.draledor.wedsmart.http.respones;

public class PushPlannerRsp extends AbstractRspDto {

    private String res;
    private String msg;

    public void setRes(String res) {
        this.res = res;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRes() {
        return res;
    }

    public String getMsg() {
        return msg;
    }
}
