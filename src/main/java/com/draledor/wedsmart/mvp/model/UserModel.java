/*
 * Sends the two user-account requests: profile updates and the income list. updateUser posts a
 * request the caller has already filled, while incomeList builds its own request from the account
 * id and token stored in shared preferences. Both pair the request with a new response object and
 * a ComUrl endpoint, execute it, and report only through the callback.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.IncomeListReq;
import com.draledor.wedsmart.http.request.UserReq;
import com.draledor.wedsmart.http.respones.IncomeListRsp;
import com.draledor.wedsmart.http.respones.UserRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class UserModel implements IUserModel{

    private Context context;

    public UserModel(Context context){
        this.context=context;
    }

    @Override
    public void updateUser(UserReq req, IHttpForObjectResult<UserRsp> callBack) {
        HttpForObject<UserReq, UserRsp> http = new HttpForObject<>(context,
                req, new UserRsp(), ComUrl.UPDATE_USER, callBack);
        http.execute();
    }

    @Override
    public void incomeList(IHttpForObjectResult<IncomeListRsp> callBack) {
        // Unlike updateUser, this needs no caller input, because the identity fields come from
        // stored preferences.
        IncomeListReq req = new IncomeListReq();
        req.setAccountId(SharePreferencesUtil.getString(context, "ACCOUNTID", ""));
        req.setTokenNo(SharePreferencesUtil.getString(context, "TOKEN", ""));
        HttpForObject<IncomeListReq, IncomeListRsp> http = new HttpForObject<>(context, req, new IncomeListRsp(),
                ComUrl.INCOME_LIST, callBack);
        http.execute();
    }
}
