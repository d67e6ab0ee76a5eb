/*
 * Fetches customer lists for a brand and sends accept-or-reject answers to customer enquiries. The
 * TOKEN is read once in the constructor and reused by every request. Each method builds a new
 * request, wraps it with a fresh response object and a ComUrl endpoint in HttpForObject, and
 * executes it. The follow, order and invalid lists share one request and one response type and
 * differ only in endpoint.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.AcceptOrRejectAskReq;
import com.draledor.wedsmart.http.request.CustomerListByFollowReq;
import com.draledor.wedsmart.http.request.CustomerListReq;
import com.draledor.wedsmart.http.respones.DefRsp;
import com.draledor.wedsmart.http.respones.CustomerListByFollowRsp;
import com.draledor.wedsmart.http.respones.CustomerListRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class CustomerListModel implements ICustomerListModel {

    private Context mContext;
    /**
     * Snapshot taken at construction. If the stored token changes later, this instance keeps
     * sending the old one until it is rebuilt.
     */
    private String tokenNo;

    public CustomerListModel(Context context){
        this.mContext = context;
        tokenNo = SharePreferencesUtil.getString(context, "TOKEN","");
    }

    @Override
    public void getCustomerList(long brandId, Integer storeStatus, IHttpForObjectResult<CustomerListRsp> callback) {
        CustomerListReq req = new CustomerListReq();
        req.setBrandId(brandId);
        req.setTokenNo(tokenNo);
        // Start 0 and end Integer.MAX_VALUE ask for the whole range in one request, items 0 up to
        // 2147483647, rather than a single page.
        req.setStart(0);
        req.setEnd(Integer.MAX_VALUE);
        // storeStatus is a boxed Integer passed through unchanged, so a null argument reaches the
        // request as null.
        req.setStoreStatus(storeStatus);
        HttpForObject<CustomerListReq,CustomerListRsp> request = new HttpForObject<>(mContext, req, new CustomerListRsp(), ComUrl.LISTCUSTOMER_BYBRAND, callback);
        request.execute();
    }

    @Override
    public void enquireCustomer(long customerId, long storeId, Integer type, IHttpForObjectResult<DefRsp> callback) {
        AcceptOrRejectAskReq req = new AcceptOrRejectAskReq();
        req.setTokenNo(tokenNo);
        req.setCustomerId(customerId);
        // type is also a boxed Integer sent as given; the caller picks the value that stands for
        // accepting or rejecting.
        req.setType(type);
        req.setStoreId(storeId);
        HttpForObject<AcceptOrRejectAskReq,DefRsp> request = new HttpForObject<>(mContext, req, new DefRsp(), ComUrl.ACCEPTORREJECTASK, callback);
        request.execute();
    }

    @Override
    public void getCustomerListByFollow(long brandId, IHttpForObjectResult<CustomerListByFollowRsp> callback){
        CustomerListByFollowReq cusReq = new CustomerListByFollowReq();
        cusReq.setTokenNo(tokenNo);
        // The request holds the brand id as text, so the long is turned into its decimal form; for
        // example, 42 becomes "42".
        cusReq.setBrandId(brandId+"");
        HttpForObject<CustomerListByFollowReq,CustomerListByFollowRsp> request = new HttpForObject<>(mContext, cusReq, new CustomerListByFollowRsp(), ComUrl.LISTCUSTOMER_BYBRANDFOLLOW, callback);
        request.execute();
    }

    @Override
    public void getCustomerListByOrder(long brandId, IHttpForObjectResult<CustomerListByFollowRsp> callback) {
        CustomerListByFollowReq cusReq = new CustomerListByFollowReq();
        cusReq.setTokenNo(tokenNo);
        cusReq.setBrandId(brandId+"");
        HttpForObject<CustomerListByFollowReq,CustomerListByFollowRsp> request = new HttpForObject<>(mContext, cusReq, new CustomerListByFollowRsp(), ComUrl.LISTCUSTOMER_BYBRANDORDER, callback);
        request.execute();
    }

    @Override
    public void getCustomerListByInvalid(String brandId, IHttpForObjectResult<CustomerListByFollowRsp> callback) {
        CustomerListByFollowReq req = new CustomerListByFollowReq();
        req.setTokenNo(tokenNo);
        // Here the caller already supplies the brand id as a string, so it is sent as is, without
        // the conversion used by the follow and order lists.
        req.setBrandId(brandId);
        HttpForObject<CustomerListByFollowReq,CustomerListByFollowRsp> request = new HttpForObject<>(mContext, req, new CustomerListByFollowRsp(), ComUrl.CUSTOMERLIST_BYINVALID, callback);
        request.execute();
    }
}
