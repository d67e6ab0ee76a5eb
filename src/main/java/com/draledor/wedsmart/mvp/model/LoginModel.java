/*
 * Builds the login, logout and push-binding requests and sends them over HttpForObject, passing
 * each caller's callback straight through. login gathers the device ID, the version code and a
 * composed pmId alongside the credentials, and makes sure a push registration ID is cached in
 * shared preferences. logout and loginPush run without a progress bar.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.LoginPushReq;
import com.draledor.wedsmart.http.request.LoginReq;
import com.draledor.wedsmart.http.request.LogoutReq;
import com.draledor.wedsmart.http.respones.LoginPushRsp;
import com.draledor.wedsmart.http.respones.LoginRsp;
import com.draledor.wedsmart.http.respones.LogoutRsp;
import com.draledor.wedsmart.utils.DeviceHelper;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class LoginModel implements ILoginModel {

    private Context context;

    public LoginModel(Context context) {
        this.context = context;
    }

    @Override
    public void login(String userName, String pwd, IHttpForObjectResult callBack) {
        LoginReq req = new LoginReq();
        req.setAccountId(userName);
        req.setPassword(pwd);
        // The device ID comes from DeviceHelper and is fetched again below to build pmId.
        req.setImei(DeviceHelper.getDeviceID(context));
        req.setResource("android");
        // The registration ID is taken from preferences first and requested from JPush only when
        // it is null or empty, then cached; it is not placed on the request.
        String RegistrationID = SharePreferencesUtil.getString(context, "RegistrationID", "");
        if (RegistrationID == null || "".equals(RegistrationID)) {
            RegistrationID = JPushInterface.getRegistrationID(context);
            SharePreferencesUtil.addString(context, "RegistrationID", RegistrationID);
        }
        // pmId joins the account and the device ID with no separator; for example, account "u1"
        // and device "d9" give "u1d9".
        req.setPmId(userName + DeviceHelper.getDeviceID(context));
        // The numeric version code becomes a String by concatenation with an empty string.
        req.setVersionNo("" + DeviceHelper.getVersionCode(context));
        HttpForObject<LoginReq, LoginRsp> http = new HttpForObject<LoginReq, LoginRsp>(context, req, new LoginRsp(), ComUrl.LOGIN, callBack);
        http.execute();
    }

    @Override
    public void logout(String tokenNo, IHttpForObjectResult<LogoutRsp> callBack) {
        LogoutReq req = new LogoutReq();
        req.setTokenNo(tokenNo);
        HttpForObject<LogoutReq, LogoutRsp> http = new HttpForObject<LogoutReq, LogoutRsp>(context, req, new LogoutRsp(), ComUrl.LOGINOUT, callBack);
        http.setShowProgressBar(false);
        http.execute();
    }

    @Override
    public void loginPush(String accountId, String deviceToken, IHttpForObjectResult callBack) {
        LoginPushReq req = new LoginPushReq();
        // The device token travels in the request's tokenNo field, not in a separate device field.
        req.setTokenNo(deviceToken);
        req.setAccountId(accountId);
        HttpForObject<LoginPushReq, LoginPushRsp> http = new HttpForObject<LoginPushReq, LoginPushRsp>(context, req, new LoginPushRsp(), ComUrl.LOGIN_PUSH, callBack);
        http.setShowProgressBar(false);
        http.execute();
    }

}
