package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.bean.Customer;

import java.util.List;

/**
 * 客户列表
 */
public interface ICustomerListView {

    /**
     * 获取成功
     * @param dataList dataList
     */
    void success(List<Customer> dataList);

    /**
     * 获取失败
     * @param msg msg
     */
    void fail(String msg);
}
