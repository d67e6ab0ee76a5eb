package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.BanquetHallListRsp;

/**
 * 宴会厅列表
 */
public interface IBanqueHallListView {

    /**
     * 获取成功
     * @param response response
     */
    void getBanquetHallList(BanquetHallListRsp response);

    /**
     * 获取失败
     */
    void fail(String msg);
}
