/*
 * Holds a reply of just two strings, res and msg, stored and returned unchanged.
 */
package com.draledor.wedsmart.http.respones;

public class CollectOptRsp extends AbstractRspDto {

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
