/*
 * Declares registration, SMS verification and forgotten-password calls; registration and password
 * reset both answer with the generic DefRsp, while verification has its own response type.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.ForgetPwdReq;
import com.draledor.wedsmart.http.request.RegisterReq;
import com.draledor.wedsmart.http.request.VerifySmsReq;
import com.draledor.wedsmart.http.respones.DefRsp;
import com.draledor.wedsmart.http.respones.VerifySmsRsp;

public interface IRegisterModel {

    void register(RegisterReq req,IHttpForObjectResult<DefRsp> result);

    void verification(VerifySmsReq req, IHttpForObjectResult<VerifySmsRsp> result);

    void forgetPwdReq(ForgetPwdReq req, IHttpForObjectResult<DefRsp> result);
}
