/*
 * View callbacks receiving a list of store entities, or a failure message.
 */
package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.bean.StoreEntity;

import java.util.List;

public interface IStoreListByCustomerView {
    void getSucceed(List<StoreEntity> dataList);

    void fail(String msg);
}
