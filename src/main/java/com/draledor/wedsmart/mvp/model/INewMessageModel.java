/*
 * Declares a single asynchronous call that fetches the message list through a typed callback.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.NewMessageRsp;

public interface INewMessageModel {

    void getMessageList(IHttpForObjectResult<NewMessageRsp> callBack);
}
