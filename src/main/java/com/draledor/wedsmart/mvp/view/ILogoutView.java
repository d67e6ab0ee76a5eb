package com.draledor.wedsmart.mvp.view;

/**
 * 退出登录
 */
public interface ILogoutView {

    /**
     * 退出成功
     */
    void succeed();

    /**
     * 退出失败
     */
    void fail(String msg);
}
