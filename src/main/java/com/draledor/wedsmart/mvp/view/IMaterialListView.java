package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.MaterialListRsp;

/**
 * View callbacks for loading the material list.
 */
public interface IMaterialListView {

    /**
     * 获取数据成功
     * @param response response
     */
    void getSucceed(MaterialListRsp response);

    /**
     * 获取数据失败
     * @param msg msg
     */
    void fail(String msg);
}
