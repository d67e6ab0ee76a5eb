/*
 * Holds a single-order reply: a res string and a MsgEntity whose OrderInfoEntity sits under the
 * name order rather than orderInfo. It only stores and returns values.
 */
package com.draledor.wedsmart.http.respones;

import com.draledor.wedsmart.bean.OrderInfoEntity;

public class OrderCustListRsp extends AbstractRspDto {

    private String res;
    private MsgEntity msg;

    public void setRes(String res) {
        this.res = res;
    }

    public void setMsg(MsgEntity msg) {
        this.msg = msg;
    }

    public String getRes() {
        return res;
    }

    public MsgEntity getMsg() {
        return msg;
    }

    public static class MsgEntity {
        private OrderInfoEntity order;

        public OrderInfoEntity getOrder() {
            return order;
        }

        public void setOrder(OrderInfoEntity order) {
            this.order = order;
        }
    }
}
