package com.draledor.wedsmart.mvp.view;

/**
 * Registration callbacks: code verification, registration result, and countdown UI updates.
 */
public interface IRegisterView {
    /**
     * 注册成功
     */
    void succeed();

    /**
     * 验证码验证成功
     */
    void verification();

    /**
     * 注册失败
     * @param msg
     */
    void fail(String msg);

    /**
     * 通知更新UI
     */
    void countDown();
}
