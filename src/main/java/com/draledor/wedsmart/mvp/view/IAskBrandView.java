package com.draledor.wedsmart.mvp.view;

/**
 * 品牌问答
 */
public interface IAskBrandView {

    /**
     * 提交成功
     */
    void succeed(String id);

    /**
     * 提交失败
     */
    void fail(String msg);
}
