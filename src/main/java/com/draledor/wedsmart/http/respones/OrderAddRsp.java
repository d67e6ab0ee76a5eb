/*
 * Holds the reply to an add-order call: a res string and a MsgEntity wrapping one OrderInfoEntity
 * under the name orderInfo. It only stores and returns values.
 */
package com.draledor.wedsmart.http.respones;

import com.draledor.wedsmart.bean.OrderInfoEntity;

public class OrderAddRsp extends AbstractRspDto {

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

        private OrderInfoEntity orderInfo;

        public void setOrderInfo(OrderInfoEntity orderInfo) {
            this.orderInfo = orderInfo;
        }

        public OrderInfoEntity getOrderInfo() {
            return orderInfo;
        }

    }
}
