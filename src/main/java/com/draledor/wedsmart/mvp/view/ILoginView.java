package com.draledor.wedsmart.mvp.view;

/**
 * View callbacks for login: success, or failure with a message.
 */
public interface ILoginView {
    /**
     * 登录成功
     */
    void succeed();

    /**
     * 登录失败
     * @param msg
     */
    void fail(String msg);
}
