/*
 * Carries a reply made of two plain strings, res and msg, with no nested structure; setters store
 * values as given.
 */
package com.draledor.wedsmart.http.respones;

public class DefRsp extends AbstractRspDto {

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
