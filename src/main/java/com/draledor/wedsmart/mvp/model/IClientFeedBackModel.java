/*
 * Declares the asynchronous client-feedback calls: each method takes a typed request and delivers
 * its typed response through the supplied callback instead of returning it.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.ClientFeedBackListReq;
import com.draledor.wedsmart.http.request.ClientFeedBackReq;
import com.draledor.wedsmart.http.respones.ClientFeedBackListRsp;
import com.draledor.wedsmart.http.respones.ClientFeedBackRsp;

public interface IClientFeedBackModel {

    void sendFeedBack(ClientFeedBackReq req, IHttpForObjectResult<ClientFeedBackRsp> callBack);

    void getFeedBackList(ClientFeedBackListReq req, IHttpForObjectResult<ClientFeedBackListRsp> callBack);

}
