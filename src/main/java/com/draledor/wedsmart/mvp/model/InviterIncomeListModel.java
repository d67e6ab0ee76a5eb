/*
 * Fetches the inviter income list. It builds a request from the caller's account ID and a token
 * cached at construction, then runs it through HttpForObject against the inviter-income endpoint,
 * passing the caller's callback straight through.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.InviterIncomeListReq;
import com.draledor.wedsmart.http.respones.InviterIncomeListRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class InviterIncomeListModel implements IInviterIncomeModel {

    private Context mContext;
    private String tokenNo;
    public InviterIncomeListModel(Context context){
        this.mContext = context;
        // The token is read only once, here, so a model built before a token is stored keeps the
        // empty default and never picks up later token changes.
        tokenNo = SharePreferencesUtil.getString(mContext,"TOKEN","");
    }

    @Override
    public void getIncomeList(String accountId, IHttpForObjectResult<InviterIncomeListRsp> callBack) {
        InviterIncomeListReq req = new InviterIncomeListReq();
        req.setAccountId(accountId);
        req.setTokenNo(tokenNo);
        // A fresh, empty response instance is handed over with the request and endpoint; the
        // outcome reaches the caller only through callBack.
        HttpForObject<InviterIncomeListReq,InviterIncomeListRsp> http = new HttpForObject<InviterIncomeListReq,InviterIncomeListRsp>(mContext,req,new InviterIncomeListRsp(),
                ComUrl.INVITER_INCOME_LIST,callBack);
        http.execute();
    }
}
