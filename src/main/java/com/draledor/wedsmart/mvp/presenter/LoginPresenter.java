/*
 * Handles login, push login and logout against the login model. login first checks that the user
 * name is a phone number. On a successful response it registers a push alias, then stores the
 * token, password, account id, user detail, role and brand in shared preferences before notifying
 * the view. Later requests such as logout read the token back through PublicMethod.getToken. login
 * and loginPush report to loginView, and logout reports to logoutView, so each needs a presenter
 * built with the matching constructor.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.AbstractRspDto;
import com.draledor.wedsmart.http.respones.LoginPushRsp;
import com.draledor.wedsmart.http.respones.LoginRsp;
import com.draledor.wedsmart.http.respones.LogoutRsp;
import com.draledor.wedsmart.mvp.model.ILoginModel;
import com.draledor.wedsmart.mvp.model.LoginModel;
import com.draledor.wedsmart.mvp.view.ILoginView;
import com.draledor.wedsmart.mvp.view.ILogoutView;
import com.draledor.wedsmart.notifiter.TagAliasCallback;
import com.draledor.wedsmart.utils.DeviceHelper;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class LoginPresenter {
    private ILoginModel loginModel;
    private ILoginView loginView;
    private ILogoutView logoutView;
    private Context context;
    public LoginPresenter(Context context, ILoginView loginView ) {
        this.context = context;
        this.loginView = loginView;
        this.loginModel = new LoginModel(context);
    }

    public LoginPresenter(Context context, ILogoutView logoutView) {
        this.context = context;
        this.logoutView = logoutView;
        this.loginModel = new LoginModel(context);
    }

    public void login(final String userName, final String pwd) {
        // Validation happens before any request. A name that fails PublicMethod.isPhone never
        // reaches the model, and the view gets fail at once.
        if (PublicMethod.isPhone(userName)){
            loginModel.login(userName, pwd, new IHttpForObjectResult() {
                @Override
                public void success(AbstractRspDto result) {
                    // The raw callback delivers AbstractRspDto, so the cast assumes the model
                    // returns a LoginRsp for this request.
                    LoginRsp loginRsp = (LoginRsp) result;

                    // The alias is the user name followed by the device id; for example, user name
                    // "u" and device id "d" give "ud". No tags are set, and TagAliasCallback
                    // receives the outcome of the registration.
                    JPushInterface.setAliasAndTags(context,
                            userName + DeviceHelper.getDeviceID(context),
                            null,
                            new TagAliasCallback(context));

                    // 当前用户token
                    SharePreferencesUtil.addString(context,
                            "TOKEN", loginRsp.getMsg().getTokenNo());

                    // 保存密码
                    SharePreferencesUtil.addString(context,
                            "PWD", pwd);

                    // 保存账户id
                    SharePreferencesUtil.addString(context,
                            "ACCOUNTID", userName);

                    // 记住用户
                    SharePreferencesUtil.addObject(context,
                            "USER_INFO", loginRsp.getMsg().getUserDetail());
                    // ID is written only when the role equals PublicKey.CLIENT. For other roles
                    // the ID key is not written by this login.
                    if (loginRsp.getMsg().getUserRole().equals(PublicKey.CLIENT)) {
                        // 记住用户id
                        SharePreferencesUtil.addString(context,
                                "ID", loginRsp.getMsg().getUserDetail().getId());
                    }
                    // 保存密码
                    SharePreferencesUtil.addString(context,
                            "PWD", pwd);

                    // 保存账户id
                    SharePreferencesUtil.addString(context,
                            "ACCOUNTID", userName);

                    // 记住用户
                    SharePreferencesUtil.addObject(context,
                            "USER_INFO", loginRsp.getMsg().getUserDetail());

                    // 保存用户角色
                    SharePreferencesUtil.addString(context,
                            "USERROLE", loginRsp.getMsg().getUserRole());


                    // 记住品牌商信息
                    SharePreferencesUtil.addObject(context,
                            "BRAND", loginRsp.getMsg().getBrand());

                    // The view is told only after all preference writes above have been called, so
                    // a screen opened from succeed can read the stored token, role and brand.
                    loginView.succeed();
                }

                @Override
                public void fail(String errStr) {
                    loginView.fail(errStr);
                }
            });
        } else {
            loginView.fail("手机格式不正确");
        }
    }

    /**
     * Reports to loginView, so it needs the login-view constructor. The response body is not read;
     * any success counts.
     */
    public void loginPush(String accountId, String tokenNo) {
        loginModel.loginPush(accountId, tokenNo, new IHttpForObjectResult<LoginPushRsp>() {
            @Override
            public void success(LoginPushRsp result) {
                loginView.succeed();
            }

            @Override
            public void fail(String errStr) {
                loginView.fail(errStr);
            }
        });
    }

    /**
     * The token is fetched at call time through PublicMethod.getToken and sent with the logout
     * request. The outcome goes to logoutView, so this needs the logout-view constructor.
     */
    public void logout() {
        loginModel.logout(PublicMethod.getToken(context), new IHttpForObjectResult<LogoutRsp>() {
            @Override
            public void success(LogoutRsp result) {
                logoutView.succeed();
            }

            @Override
            public void fail(String errStr) {
                logoutView.fail(errStr);
            }
        });
    }
}
