/*
 * Sends client feedback and fetches the feedback list. Before each send it fills the caller's
 * request with the stored TOKEN and advisor ID, then wraps the request in an HttpForObject for its
 * endpoint and executes it.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.ClientFeedBackListReq;
import com.draledor.wedsmart.http.request.ClientFeedBackReq;
import com.draledor.wedsmart.http.respones.ClientFeedBackListRsp;
import com.draledor.wedsmart.http.respones.ClientFeedBackRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class ClientFeedBackModel implements IClientFeedBackModel {

    private Context mContext;

    public ClientFeedBackModel(Context context){
        mContext = context;
    }

    @Override
    public void sendFeedBack(ClientFeedBackReq req, IHttpForObjectResult<ClientFeedBackRsp> callback) {
        // Both values are read from preferences on every call, so a token saved after this model
        // was built is still used, and a missing key yields an empty string. The caller's request
        // object is overwritten in place.
        req.setTokenNo(SharePreferencesUtil.getString(mContext, "TOKEN",""));
        req.setAdvisorId(SharePreferencesUtil.getString(mContext,"ID",""));
        HttpForObject<ClientFeedBackReq, ClientFeedBackRsp> request = new HttpForObject<>(mContext, req, new ClientFeedBackRsp(), ComUrl.ADD_CLIENT_FEEDBACK, callback);
        request.execute();
    }

    @Override
    public void getFeedBackList(ClientFeedBackListReq req, IHttpForObjectResult<ClientFeedBackListRsp> callback) {
        // Same stamping as sendFeedBack: any token or advisor id the caller had put on the list
        // request is replaced.
        req.setTokenNo(SharePreferencesUtil.getString(mContext, "TOKEN",""));
        req.setAdvisorId(SharePreferencesUtil.getString(mContext,"ID",""));
        HttpForObject<ClientFeedBackListReq, ClientFeedBackListRsp> request = new HttpForObject<>(mContext, req, new ClientFeedBackListRsp(), ComUrl.CLIENT_FEEDBACK_LIST, callback);
        request.execute();
    }
}
