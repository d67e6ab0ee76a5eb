package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.CompanyAccountRsp;

/**
 * View callbacks for loading company account data.
 */
public interface ICompanyAccountView {
    /**
     * 获取数据成功
     * @param response response
     */
    void succeed(CompanyAccountRsp response);

    /**
     * 获取数据失败
     * @param msg msg
     */
    void fail(String msg);
}
