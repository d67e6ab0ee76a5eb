package com.draledor.wedsmart.mvp.view;

/**
 * View callbacks for changing the password.
 */
public interface IUpdatePwdView {

    /**
     * 修改成功
     */
    void succeed();

    /**
     * 修改失败
     * @param msg
     */
    void fail(String msg);
}
