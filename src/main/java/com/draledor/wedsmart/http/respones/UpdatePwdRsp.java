/*
 * Holds a response with res and msg as plain strings, with no nested payload and nothing checked
 * here.
 */
package com.draledor.wedsmart.http.respones;

public class UpdatePwdRsp extends AbstractRspDto {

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
