/*
 * Declares the order calls: looking up the company account, accepting or rejecting, adding brand
 * and plain orders, fetching a customer's orders, and modifying an order with an attached File.
 * Every result arrives asynchronously through a typed callback.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.OrderModifyReq;
import com.draledor.wedsmart.http.respones.AcceptOrRejectOrderRsp;
import com.draledor.wedsmart.http.respones.BrandOrderRsp;
import com.draledor.wedsmart.http.respones.CompanyAccountRsp;
import com.draledor.wedsmart.http.respones.OrderAddRsp;
import com.draledor.wedsmart.http.respones.OrderCustListRsp;
import com.draledor.wedsmart.http.respones.OrderModifyRsp;

import java.io.File;

public interface IOrderModel {

    void getCompanyAccount(String accountId, IHttpForObjectResult<CompanyAccountRsp> callBack);

    /**
     * Every identifier, including type, is passed as a String, so callers must format any numeric
     * IDs themselves.
     */
    void acceptOrRejectOrder(String customerId, String brandId, String storeId, String advisorId, String type, IHttpForObjectResult<AcceptOrRejectOrderRsp> callBack);

    void addBrandOrder(String customerId, String advisorId, String storeId, IHttpForObjectResult<BrandOrderRsp> callBack);

    void getOrder(String customerId, String storeId, String advisorId, IHttpForObjectResult<OrderCustListRsp> callBack);

    void addOrder(String customerId, String accountId, String order_brandId, String order_storeId, IHttpForObjectResult<OrderAddRsp> callBack);

    /**
     * Unlike the other calls, it takes a prebuilt request object plus a file sent along with it.
     */
    void modifyOrder(OrderModifyReq req, File file, IHttpForObjectResult<OrderModifyRsp> callBack);

}
