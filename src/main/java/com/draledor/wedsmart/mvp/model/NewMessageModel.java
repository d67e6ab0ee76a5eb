/*
 * Fetches the new-message list by sending the cached token and account ID in an IncomeListReq, the
 * same request type the other list and account calls use, to the news-list endpoint.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.IncomeListReq;
import com.draledor.wedsmart.http.respones.NewMessageRsp;
import com.draledor.wedsmart.utils.PublicMethod;

public class NewMessageModel implements INewMessageModel {

    private Context mContext;
    private String tokenNo;
    private String accountId;

    public NewMessageModel(Context context) {
        this.mContext = context;
        // The token and account ID are read once at construction via PublicMethod, so every call
        // on this instance reuses them.
        tokenNo = PublicMethod.getToken(context);
        accountId = PublicMethod.getAccountId(context);
    }

    @Override
    public void getMessageList(IHttpForObjectResult<NewMessageRsp> callBack) {
        IncomeListReq req = new IncomeListReq();
        req.setTokenNo(tokenNo);
        req.setAccountId(accountId);
        HttpForObject<IncomeListReq, NewMessageRsp> http = new HttpForObject<IncomeListReq, NewMessageRsp>(mContext, req, new NewMessageRsp(),
                ComUrl.NEWSLIST, callBack);
        http.execute();
    }
}
