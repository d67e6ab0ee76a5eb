package com.draledor.wedsmart.http;

/**
 * 数据准多类型的返回监听接口
 *
 */
public interface IHttpForDataListResult {
    /**
     * 数据准多类型的通用处理接口
     *
     * @param dataListStr
     *            json 数据
     */
    void dataListStr(String dataListStr);
}
