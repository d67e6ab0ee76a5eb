/*
 * View callbacks that receive a client feedback list response, or a failure message.
 */
package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.ClientFeedBackListRsp;

public interface ILookNoteView {

    /**
     * 获取成功
     */
    void succeed(ClientFeedBackListRsp rsp);

    /**
     * 获取失败
     */
    void fail(String msg);

}
