package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.bean.StoreEntity;

import java.util.List;

/**
 * View callbacks for the stores loaded by receipt, given as entities.
 */
public interface IStoreListByReceiptView {
    /**
     * 获取数据成功
     * @param dataList dataList
     */
    void getSucceed(List<StoreEntity> dataList);

    /**
     * 获取数据失败
     * @param msg msg
     */
    void fail(String msg);
}
