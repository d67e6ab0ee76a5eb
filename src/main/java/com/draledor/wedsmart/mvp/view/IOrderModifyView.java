/*
 * Callbacks for loading an order entity, confirming a modification by order id, or failing.
 */
package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.bean.OrderInfoEntity;

public interface IOrderModifyView {

    void modifySucceed(String oldOrderId);

    void getSucceed(OrderInfoEntity info);

    void fail(String msg);
}
