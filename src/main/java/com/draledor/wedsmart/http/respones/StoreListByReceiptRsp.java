/*
 * Holds a response pairing a res string with msg, a list of StoreEntity objects stored by
 * reference. msg is null until setMsg runs.
 */
package com.draledor.wedsmart.http.respones;

import com.draledor.wedsmart.bean.StoreEntity;

import java.util.List;

public class StoreListByReceiptRsp extends AbstractRspDto {

    private String res;
    private List<StoreEntity> msg;

    public void setRes(String res) {
        this.res = res;
    }

    public void setMsg(List<StoreEntity> msg) {
        this.msg = msg;
    }

    public String getRes() {
        return res;
    }

    public List<StoreEntity> getMsg() {
        return msg;
    }

    public static class MsgEntity {
    }
}
