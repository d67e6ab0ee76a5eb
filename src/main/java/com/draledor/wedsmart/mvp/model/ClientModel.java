/*
 * Adds, updates and lists clients by wrapping the caller's request with a fresh response object
 * and an endpoint in HttpForObject and executing it. Unlike the other models here, it adds no
 * token or advisor id, so callers must fill every field the endpoint needs before calling.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.ClientListReq;
import com.draledor.wedsmart.http.request.ClientReq;
import com.draledor.wedsmart.http.respones.ClientListRsp;
import com.draledor.wedsmart.http.respones.ClientRsp;

public class ClientModel implements IClientModel{

    private Context mContext;

    public ClientModel(Context context){
        mContext = context;
    }

    @Override
    public void addClient(ClientReq clientReq, IHttpForObjectResult<ClientRsp> callback) {
        HttpForObject<ClientReq,ClientRsp> request = new HttpForObject<>(mContext, clientReq, new ClientRsp(), ComUrl.ADD_CLIENT, callback);
        request.execute();
    }

    @Override
    public void updateClient(ClientReq clientReq, IHttpForObjectResult<ClientRsp> callback) {
        // Takes the same request and response types as addClient, so the endpoint alone separates
        // an update from an add.
        HttpForObject<ClientReq,ClientRsp> request = new HttpForObject<>(mContext, clientReq, new ClientRsp(), ComUrl.UPDATE_CLIENT, callback);
        request.execute();
    }

    @Override
    public void queryClient(ClientListReq clientReq, IHttpForObjectResult<ClientListRsp> callback) {
        HttpForObject<ClientListReq,ClientListRsp> request = new HttpForObject<>(mContext, clientReq, new ClientListRsp(), ComUrl.CLINET_LIST, callback);
        request.execute();
    }
}
