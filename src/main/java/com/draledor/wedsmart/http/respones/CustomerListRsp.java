/*
 * Reaching the customers takes two calls, getMsg().getDataList(). Neither field is initialised
 * here, so each stays null unless filled in.
 */
package com.draledor.wedsmart.http.respones;

import com.draledor.wedsmart.bean.Customer;

import java.util.List;

/**
 * 商家客户列表: msg wraps the customer rows in dataList.
 */
public class CustomerListRsp extends AbstractRspDto {

    private MsgEntity msg;

    public MsgEntity getMsg() {
        return msg;
    }

    public static class MsgEntity {

        private List<Customer> dataList;

        public List<Customer> getDataList() {
            return dataList;
        }
    }
}
