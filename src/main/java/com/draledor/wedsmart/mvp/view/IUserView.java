package com.draledor.wedsmart.mvp.view;

/**
 * 注册新用户
 */
public interface IUserView {

    /**
     * 注册成功
     */
    void succeed();

    /**
     * 注册失败
     * @param msg msg
     */
    void fail(String msg);
}
