package com.draledor.wedsmart.http.respones;

/** 登录接口 */
public class LoginPushRsp extends AbstractRspDto {
}
