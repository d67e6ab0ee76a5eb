/*
 * Declares login, logout and push-binding calls; login takes a raw callback whose response type is
 * set by the implementation, while logout and loginPush use typed callbacks.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.LoginPushRsp;
import com.draledor.wedsmart.http.respones.LogoutRsp;

public interface ILoginModel {

    /**
     * 登录
     * @param userName
     * @param pwd
     * @param callBack
     */
    void login(String userName, String pwd, IHttpForObjectResult callBack);

    /**
     * 登出
     */
    void logout(String tokenNo, IHttpForObjectResult<LogoutRsp> callBack);

    void loginPush(String accountId, String deviceToken, IHttpForObjectResult<LoginPushRsp> callBack);

}
