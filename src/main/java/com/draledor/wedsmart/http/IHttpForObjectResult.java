package com.draledor.wedsmart.http;

import com.draledor.wedsmart.http.respones.AbstractRspDto;

/**
 * 返回的监听借口，转为对象的带有泛型的接口
 *
 */
public interface IHttpForObjectResult<X extends AbstractRspDto> {
    /**
     * 返回成功的方法，配合泛型实现自动解析方法
     *
     * @param dataObj
     *            返回对象
     */
    void success(final X dataObj);

    /**
     * 返回关键处理方法，post 未完成
     *
     * @param returnCode
     *            未完成的错误提示信息
     */
    void fail(String returnCode);


}
