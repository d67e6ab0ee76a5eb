package com.draledor.wedsmart.mvp.view;

/**
 * View callbacks for the order cancel request: success or failure.
 */
public interface IClientView {
    /**
     * 退单成功
     */
    void succeed();

    /**
     * 退单失败
     * @param msg
     */
    void fail(String msg);
}
