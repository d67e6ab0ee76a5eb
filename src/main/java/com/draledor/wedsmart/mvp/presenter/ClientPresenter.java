/*
 * Connects client screens to ClientModel: adding and updating a client report to an IClientView,
 * while querying the client list reports to an IClientListView. Each constructor sets one of these
 * views and leaves the other null. An instance built for a list screen must only call queryClient,
 * and one built for a client form only addClient or updateClient. All calls go through the model
 * and forward its success or error string to the view.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.ClientListReq;
import com.draledor.wedsmart.http.request.ClientReq;
import com.draledor.wedsmart.http.respones.ClientListRsp;
import com.draledor.wedsmart.http.respones.ClientRsp;
import com.draledor.wedsmart.mvp.model.ClientModel;
import com.draledor.wedsmart.mvp.model.IClientModel;
import com.draledor.wedsmart.mvp.view.IClientListView;
import com.draledor.wedsmart.mvp.view.IClientView;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class ClientPresenter {
    private Context mContext;
    private IClientModel mClientModel;
    private IClientView mClientView;
    private IClientListView mClientListView;

    public ClientPresenter(Context mContext, IClientView mClientView) {
        this.mContext = mContext;
        this.mClientView = mClientView;
        mClientModel = new ClientModel(mContext);
    }

    public ClientPresenter(Context mContext, IClientListView clientListView) {
        this.mContext = mContext;
        this.mClientListView = clientListView;
        mClientModel = new ClientModel(mContext);

    }

    /**
     * The reply object is not read; success only tells the view that the save went through.
     */
    public void addClient(ClientReq req) {
        mClientModel.addClient(req, new IHttpForObjectResult<ClientRsp>() {
            @Override
            public void success(ClientRsp result) {
                mClientView.succeed();
            }

            @Override
            public void fail(String errStr) {
                mClientView.fail(errStr);
            }
        });
    }

    /**
     * Builds the list request itself from the account id and token stored in shared preferences;
     * the reply is handed to the view without any checks.
     */
    public void queryClient() {
        ClientListReq req = new ClientListReq();
        req.setAccountId(SharePreferencesUtil.getString(mContext, "ACCOUNTID", ""));
        req.setTokenNo(SharePreferencesUtil.getString(mContext, "TOKEN", ""));
        mClientModel.queryClient(req, new IHttpForObjectResult<ClientListRsp>() {
            @Override
            public void success(ClientListRsp result) {
                mClientListView.succeed(result);
            }

            @Override
            public void fail(String errStr) {
                mClientListView.fail(errStr);
            }
        });
    }

    /**
     * Shares addClient's flow and view; only the model call differs.
     */
    public void updateClient(ClientReq req) {
        mClientModel.updateClient(req, new IHttpForObjectResult<ClientRsp>() {
            @Override
            public void success(ClientRsp result) {
                mClientView.succeed();
            }

            @Override
            public void fail(String errStr) {
                mClientView.fail(errStr);
            }
        });
    }
}
