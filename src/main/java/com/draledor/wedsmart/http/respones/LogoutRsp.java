package com.draledor.wedsmart.http.respones;

/**
 * 注销登录返回
 */
public class LogoutRsp extends AbstractRspDto
{
}
