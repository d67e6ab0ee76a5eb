/*
 * Sends every order-related request through HttpForObject, stamping each with a token read from
 * shared preferences when the model is built. Most methods copy their String arguments onto a
 * fresh request; modifyOrder instead fills in a request the caller built and may pass a file map.
 * Responses reach callers only through the callback given to each method.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.AcceptOrRejectOrderReq;
import com.draledor.wedsmart.http.request.BrandOrderReq;
import com.draledor.wedsmart.http.request.IncomeListReq;
import com.draledor.wedsmart.http.request.OrderAddReq;
import com.draledor.wedsmart.http.request.OrderCustListReq;
import com.draledor.wedsmart.http.request.OrderModifyReq;
import com.draledor.wedsmart.http.respones.AcceptOrRejectOrderRsp;
import com.draledor.wedsmart.http.respones.BrandOrderRsp;
import com.draledor.wedsmart.http.respones.CompanyAccountRsp;
import com.draledor.wedsmart.http.respones.OrderAddRsp;
import com.draledor.wedsmart.http.respones.OrderCustListRsp;
import com.draledor.wedsmart.http.respones.OrderModifyRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OrderModel implements IOrderModel {

    private Context mContext;
    private String tokenNo;

    public OrderModel(Context context) {
        this.mContext = context;
        // The TOKEN preference is read only once; if nothing is stored yet the token is an empty
        // string, and it is never refreshed afterwards.
        tokenNo = SharePreferencesUtil.getString(mContext, "TOKEN", "");
    }

    @Override
    public void addOrder(String customerId, String accountId, String order_brandId, String order_storeId, IHttpForObjectResult<OrderAddRsp> callBack) {
        OrderAddReq req = new OrderAddReq();
        req.setTokenNo(tokenNo);
        req.setAccountId(accountId);
        req.setCustomerId(customerId);
        req.setOrder_brandId(order_brandId);
        req.setOrder_storeId(order_storeId);
        // addOrder always sends type "0"; the caller cannot choose it.
        req.setType("0");
        HttpForObject<OrderAddReq, OrderAddRsp> http = new HttpForObject<OrderAddReq, OrderAddRsp>(mContext, req, new OrderAddRsp(),
                ComUrl.ORDERADD, callBack);
        http.execute();
    }

    @Override
    public void modifyOrder(OrderModifyReq req, File file, IHttpForObjectResult<OrderModifyRsp> callBack) {
        // The caller's request object is changed in place, so the token and any default
        // description stay set on it after the call.
        req.setTokenNo(tokenNo);
        // A null description is replaced with a fixed placeholder before sending; an empty string
        // is kept as it is.
        if (req.getOrder_orderDescription() == null) {
            req.setOrder_orderDescription("1111");
        }
        // The file goes under the key "file"; the map is passed only when a file exists, so a null
        // file sends the request without any file map.
        Map<String, File> fileMap = new HashMap<String, File>();
        fileMap.put("file", file);
        HttpForObject<OrderModifyReq, OrderModifyRsp> http = new HttpForObject<OrderModifyReq, OrderModifyRsp>(mContext, req, new OrderModifyRsp(),
                ComUrl.ORDERMODIFY, callBack, file == null ? null : fileMap);
        http.execute();
    }

    @Override
    public void getOrder(String customerId, String storeId, String advisorId, IHttpForObjectResult<OrderCustListRsp> callBack) {
        OrderCustListReq req = new OrderCustListReq();
        req.setTokenNo(tokenNo);
        req.setCustomerId(customerId);
        req.setStoreId(storeId);
        req.setAdvisorId(advisorId);
        HttpForObject<OrderCustListReq, OrderCustListRsp> http = new HttpForObject<OrderCustListReq, OrderCustListRsp>(mContext, req, new OrderCustListRsp(),
                ComUrl.ORDERCUSTLIST, callBack);
        http.execute();
    }

    @Override
    public void addBrandOrder(String customerId, String advisorId, String storeId, IHttpForObjectResult<BrandOrderRsp> callBack) {
        BrandOrderReq req = new BrandOrderReq();
        req.setAdvisorId(advisorId);
        req.setCustomerId(customerId);
        // The store ID is set through setStore, not setStoreId as in the other order requests.
        req.setStore(storeId);
        req.setTokenNo(tokenNo);
        HttpForObject<BrandOrderReq, BrandOrderRsp> http = new HttpForObject<BrandOrderReq, BrandOrderRsp>(mContext, req, new BrandOrderRsp(),
                ComUrl.BRANDORDER, callBack);
        http.execute();
    }

    @Override
    public void acceptOrRejectOrder(String customerId, String brandId, String storeId, String advisorId, String type, IHttpForObjectResult<AcceptOrRejectOrderRsp> callBack) {
        // Unlike addOrder, this request takes its accept-or-reject type from the caller.
        AcceptOrRejectOrderReq req = new AcceptOrRejectOrderReq();
        req.setTokenNo(tokenNo);
        req.setCustomerId(customerId);
        req.setAdvisorId(advisorId);
        req.setBrandId(brandId);
        req.setStoreId(storeId);
        req.setType(type);
        HttpForObject<AcceptOrRejectOrderReq, AcceptOrRejectOrderRsp> http = new HttpForObject<AcceptOrRejectOrderReq, AcceptOrRejectOrderRsp>(mContext, req, new AcceptOrRejectOrderRsp(),
                ComUrl.ACCECTORREJECTORDER, callBack);
        http.execute();
    }

    @Override
    public void getCompanyAccount(String accountId, IHttpForObjectResult<CompanyAccountRsp> callBack) {
        // Reuses IncomeListReq to carry only the account ID and token for the company account
        // lookup.
        IncomeListReq req = new IncomeListReq();
        req.setAccountId(accountId);
        req.setTokenNo(tokenNo);
        HttpForObject<IncomeListReq, CompanyAccountRsp> http = new HttpForObject<IncomeListReq, CompanyAccountRsp>(mContext, req, new CompanyAccountRsp(),
                ComUrl.COMPANYACCOUNT, callBack);
        http.execute();
    }
}
