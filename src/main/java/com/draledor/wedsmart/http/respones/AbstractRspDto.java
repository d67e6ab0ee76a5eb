package com.draledor.wedsmart.http.respones;

/**
 *  网络访问应答基类
 *
 */
public abstract class AbstractRspDto {
}
