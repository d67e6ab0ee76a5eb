/*
 * View callbacks reporting whether a submission succeeded, or failed with a message.
 */
package com.draledor.wedsmart.mvp.view;

public interface IAddNoteView {

    /**
     * 提交成功
     */
    void succeed();

    /**
     * 提交失败
     */
    void fail(String msg);
}
