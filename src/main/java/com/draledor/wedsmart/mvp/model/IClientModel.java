/*
 * Declares asynchronous client operations (querying a list, updating and adding), where each call
 * hands its typed response to the callback instead of returning a value.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.ClientListReq;
import com.draledor.wedsmart.http.request.ClientReq;
import com.draledor.wedsmart.http.respones.ClientListRsp;
import com.draledor.wedsmart.http.respones.ClientRsp;

public interface IClientModel {

    void queryClient(ClientListReq req, IHttpForObjectResult<ClientListRsp> callBack);

    void updateClient(ClientReq req, IHttpForObjectResult<ClientRsp> callBack);

    void addClient(ClientReq req, IHttpForObjectResult<ClientRsp> callBack);

}
