/*
 * View callbacks reporting success, or failure with a message string.
 */
package com.draledor.wedsmart.mvp.view;

public interface IBrandOrderView {

    /**
     * 成功
     */
    void succeed();

    /**
     * 失败
     */
    void fail(String msg);
}
