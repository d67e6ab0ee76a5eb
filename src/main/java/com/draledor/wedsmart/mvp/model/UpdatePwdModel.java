/*
 * Changes the signed-in user's password. updatePwd combines the old and new passwords from the
 * caller with the account id and token held in shared preferences. It posts them to
 * ComUrl.UPDATEPWD and hands the outcome to the callback.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.UpdatePwdReq;
import com.draledor.wedsmart.http.respones.UpdatePwdRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class UpdatePwdModel implements IUpdatePwdModel {
    private Context context;

    public UpdatePwdModel(Context context) {
        this.context = context;
    }

    /**
     * The callback is a raw IHttpForObjectResult, so callers implement success against the erased
     * base type, as the raw callbacks in BusinessPresenter do.
     */
    @Override
    public void updatePwd(String oldPwd, String newPwd,
                          IHttpForObjectResult callBack) {
        UpdatePwdReq req = new UpdatePwdReq();
        req.setAccountId(SharePreferencesUtil.getString(context,
                "ACCOUNTID", ""));
        req.setOldPassword(oldPwd);
        req.setNewPassword(newPwd);
        req.setTokenNo(SharePreferencesUtil
                .getString(context, "TOKEN", ""));

        HttpForObject<UpdatePwdReq, UpdatePwdRsp> http = new HttpForObject<>(context,
                req, new UpdatePwdRsp(), ComUrl.UPDATEPWD, callBack);
        http.execute();

    }
}
