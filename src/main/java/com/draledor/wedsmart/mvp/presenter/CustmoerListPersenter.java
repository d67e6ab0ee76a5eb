/*
 * Wraps the customer-list model for two kinds of screen: list screens that receive customer data,
 * and a screen that submits an enquiry on one customer. Each public method passes its arguments to
 * the model together with an anonymous callback. The callback unwraps the response and forwards
 * either the data or the error text to a view. Only one view field is set, depending on the
 * constructor. The list methods touch only customerListView and enquireCustomer touches only
 * cumoterEnquireView, so each method needs a presenter built with the matching constructor, or it
 * dereferences a null field.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.ComKey;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.DefRsp;
import com.draledor.wedsmart.http.respones.CustomerListByFollowRsp;
import com.draledor.wedsmart.http.respones.CustomerListRsp;
import com.draledor.wedsmart.mvp.model.CustomerListModel;
import com.draledor.wedsmart.mvp.model.ICustomerListModel;
import com.draledor.wedsmart.mvp.view.ICumoterEnquireView;
import com.draledor.wedsmart.mvp.view.ICustomerListView;

public class CustmoerListPersenter {
    /**
     * Created by both constructors from the same context, so it is set whichever constructor is
     * used.
     */
    private ICustomerListModel customerListModel;
    private ICustomerListView customerListView;

    /**
     * Left null by the list-view constructor; set only by the second constructor.
     */
    private ICumoterEnquireView cumoterEnquireView;

    private Context mContext;
    public CustmoerListPersenter(Context mContext, ICustomerListView customerListView) {
        this.mContext = mContext;
        this.customerListView = customerListView;
        this.customerListModel = new CustomerListModel(mContext);
    }

    public CustmoerListPersenter(Context mContext, ICumoterEnquireView cumoterEnquireView) {
        this.mContext = mContext;
        this.cumoterEnquireView = cumoterEnquireView;
        this.customerListModel = new CustomerListModel(mContext);
    }

    /**
     * status is boxed, so a null is passed to the model unchanged. When the response or its
     * message is missing, the view still gets success(null) rather than fail, so it must handle a
     * null list.
     */
    public void getCustomerList(long brandId, Integer status) {
        this.customerListModel.getCustomerList(brandId, status, new IHttpForObjectResult<CustomerListRsp>() {
            @Override
            public void success(CustomerListRsp result) {
                if (result!= null && result.getMsg()!=null) {
                    // Only the data list inside the message reaches the view, not the whole
                    // response.
                    customerListView.success(result.getMsg().getDataList());
                }else {
                    customerListView.success(null);
                }
            }

            @Override
            public void fail(String errStr) {
                customerListView.fail(errStr);
            }
        });
    }

    /**
     * When the response object itself is null, no view method is called, so the enquire screen
     * receives no callback at all in that case.
     */
    public void enquireCustomer(long customerId, long storeId, Integer type) {
        customerListModel.enquireCustomer(customerId, storeId, type, new IHttpForObjectResult<DefRsp>() {
            @Override
            public void success(DefRsp result) {
                if (result!=null) {
                    // The res value of the response is compared with ComKey.SUCCEED. Both outcomes
                    // reach the view through succeed with different text. fail is used only for
                    // errors that the model reports through its own fail callback.
                    if (result.getRes().equals(ComKey.SUCCEED)) {
                        cumoterEnquireView.succeed("处理成功");
                    } else {
                        cumoterEnquireView.succeed("处理失败");
                    }
                }
            }

            @Override
            public void fail(String errStr) {
                cumoterEnquireView.fail(errStr);
            }
        });
    }

    /**
     * Unlike getCustomerList, the whole message object goes to the view rather than a list taken
     * out of it. A null response or message again yields success(null).
     */
    public void getCustomerListByFollow(long brandId) {
        this.customerListModel.getCustomerListByFollow(brandId,new IHttpForObjectResult<CustomerListByFollowRsp>() {
            @Override
            public void success(CustomerListByFollowRsp result) {
                if (result!= null && result.getMsg()!=null) {
                    customerListView.success(result.getMsg());
                }else {
                    customerListView.success(null);
                }
            }

            @Override
            public void fail(String errStr) {
                customerListView.fail(errStr);
            }
        });
    }


    /**
     * Uses the same response type and unwrapping as getCustomerListByFollow; only the model call
     * differs.
     */
    public void getCustomerListByOrder(long brandId) {
        this.customerListModel.getCustomerListByOrder(brandId, new IHttpForObjectResult<CustomerListByFollowRsp>() {
            @Override
            public void success(CustomerListByFollowRsp result) {
                if (result != null && result.getMsg() != null) {
                    customerListView.success(result.getMsg());
                } else {
                    customerListView.success(null);
                }
            }

            @Override
            public void fail(String errStr) {
                customerListView.fail(errStr);
            }
        });
    }
    /**
     * The brand id is a String here, unlike the long taken by the sibling methods, and it is
     * passed through unchanged.
     */
    public void getCustomerListByInvalid(String brandId) {
        this.customerListModel.getCustomerListByInvalid(brandId,new IHttpForObjectResult<CustomerListByFollowRsp>() {
            @Override
            public void success(CustomerListByFollowRsp result) {
                if (result!= null && result.getMsg()!=null) {
                    customerListView.success(result.getMsg());
                }else {
                    customerListView.success(null);
                }
            }

            @Override
            public void fail(String errStr) {
                customerListView.fail(errStr);
            }
        });
    }
}
