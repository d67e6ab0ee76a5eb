package com.draledor.wedsmart.mvp.view;

/**
 * mvp 添加订单view
 */
public interface IOrderAddView {

    /**
     * 添加成功
     * @param orderId
     */
    void addSucceed(String orderId);

    /**
     * Called when adding the order fails, with the error message.
     */
    void fail(String msg);
}
