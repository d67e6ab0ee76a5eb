/*
 * Checks registration and SMS-code input locally, then sends the request through a RegisterModel.
 * It also handles password reset. Every outcome, local or remote, ends in exactly one call to the
 * view: countDown or succeed on success, fail with a message otherwise. Passwords are replaced
 * with their MD5 encoding inside the request objects before they reach the model.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.ForgetPwdReq;
import com.draledor.wedsmart.http.request.RegisterReq;
import com.draledor.wedsmart.http.request.VerifySmsReq;
import com.draledor.wedsmart.http.respones.DefRsp;
import com.draledor.wedsmart.http.respones.VerifySmsRsp;
import com.draledor.wedsmart.mvp.model.IRegisterModel;
import com.draledor.wedsmart.mvp.model.RegisterModel;
import com.draledor.wedsmart.mvp.view.IRegisterView;
import com.draledor.wedsmart.utils.MD5;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.StringUtil;

public class RegisterPresenter {
    private Context context;
    private IRegisterView view;
    private IRegisterModel registerModel;

    public RegisterPresenter(Context context, IRegisterView view) {
        this.context = context;
        this.view = view;
        registerModel = new RegisterModel(context);
    }

    /**
     * 发送短信验证码
     */
    public void verification(VerifySmsReq verifySmsDto) {
        // An invalid number fails at once with a fixed message, and no request is sent.
        if (PublicMethod.isPhone(verifySmsDto.getMobile())) {
            registerModel.verification(verifySmsDto, new IHttpForObjectResult<VerifySmsRsp>() {
                @Override
                public void success(VerifySmsRsp verifySmsResponse) {
                    // Only success starts the view's countdown, so a failed send leaves the view
                    // ready to retry.
                    view.countDown();
                }

                @Override
                public void fail(String error) {
                    view.fail(error);
                }
            });
        } else {
            view.fail("手机格式不正确");
        }

    }

    /**
     * 注册
     * registerRequest          注册
     * String affirmPwd         确认的密码
     */
    public void register(RegisterReq registerRequest, String affirmPwd) {
        // Checks run in order: the four required fields first, then the confirmation match, and
        // only then hashing and sending.
        if (StringUtil.isEmpty(registerRequest.getAr_nickName())
                || StringUtil.isEmpty(registerRequest.getUr_accountId())
                || StringUtil.isEmpty(registerRequest.getUr_password())
                || StringUtil.isEmpty(registerRequest.getValidCode())) {
            view.fail("信息不能为空");
        } else if (!registerRequest.getUr_password().equals(affirmPwd)) {
            view.fail("两次密码不一致，请重新输入");
        }else{
            // The caller's request is changed in place and holds the MD5 hash, not the typed
            // password, after this line.
            registerRequest.setUr_password(MD5.encode(registerRequest.getUr_password()));
            registerModel.register(registerRequest, new IHttpForObjectResult<DefRsp>() {
                @Override
                public void success(DefRsp defResponse) {
                    view.succeed();
                }

                @Override
                public void fail(String error) {
                    view.fail(error);
                }
            });
        }
    }

    /**
     * 忘记密码
     * forgetPwdDto   密码信息
     */
    public void forgetPwdReq(ForgetPwdReq forgetPwdDto) {
        // Both fields are hashed in place with no local checks; unlike register, matching the two
        // passwords is not verified here.
        forgetPwdDto.setConfirmPassword(MD5.encode(forgetPwdDto.getConfirmPassword()));
        forgetPwdDto.setNewPassword(MD5.encode(forgetPwdDto.getNewPassword()));
        registerModel.forgetPwdReq(forgetPwdDto, new IHttpForObjectResult<DefRsp>() {
            @Override
            public void success(DefRsp result) {
                view.succeed();
            }

            @Override
            public void fail(String error) {
                view.fail(error);
            }
        });
    }

}
