package com.draledor.wedsmart.mvp.view;

/**
 * 问题与咨询
 */
public interface ICumoterEnquireView {

    /**
     * 提交成功
     */
    void succeed(String id);

    /**
     * 提交失败
     */
    void fail(String msg);
}
