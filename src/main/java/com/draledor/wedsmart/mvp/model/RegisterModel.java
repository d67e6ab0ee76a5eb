/*
 * Sends the three account-entry requests (SMS verification, registration and password reset) to
 * their server endpoints. Each method takes the request the caller has already filled and wraps it
 * in an HttpForObject. It pairs that request with a fresh response object of the expected type and
 * the matching ComUrl constant, then executes it. Results reach the caller only through the
 * supplied callback.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.ForgetPwdReq;
import com.draledor.wedsmart.http.request.RegisterReq;
import com.draledor.wedsmart.http.request.VerifySmsReq;
import com.draledor.wedsmart.http.respones.DefRsp;
import com.draledor.wedsmart.http.respones.VerifySmsRsp;

public class RegisterModel implements IRegisterModel {

    /**
     * Context given at construction and handed to every HttpForObject this model creates.
     */
    private Context context;

    public RegisterModel(Context context) {
        this.context = context;
    }

    @Override
    public void verification(VerifySmsReq req, IHttpForObjectResult<VerifySmsRsp> callBack) {
        HttpForObject<VerifySmsReq, VerifySmsRsp> http = new HttpForObject<>(context, req, new VerifySmsRsp(),
                ComUrl.VERIFY_SMS, callBack);
        http.execute();
    }

    @Override
    public void register(RegisterReq req, IHttpForObjectResult<DefRsp> callBack) {
        HttpForObject<RegisterReq, DefRsp> http = new HttpForObject<>(context, req, new DefRsp(),
                ComUrl.REGISTER, callBack);
        http.execute();
    }

    @Override
    public void forgetPwdReq(ForgetPwdReq req, IHttpForObjectResult<DefRsp> callBack) {
        HttpForObject<ForgetPwdReq, DefRsp> http = new HttpForObject<>(context, req, new DefRsp(),
                ComUrl.FORGET_PWD, callBack);
        http.execute();
    }
}
