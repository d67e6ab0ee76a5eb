/*
 * Turns order screen actions into order requests: sending an order, completing one, fetching a
 * customer's order, brand orders, accepting or rejecting an order, and the company account. It
 * also uploads a file, and routes each request's success or failure back to a view. Each
 * constructor stores the context, builds an OrderModel from it and sets exactly one of the five
 * view fields, leaving the others null. A method must therefore be called on an instance built
 * with the view its callbacks use. Every method except uploadFile delegates to orderModel.
 * uploadFile builds its own HttpForObject request.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.OrderModifyReq;
import com.draledor.wedsmart.http.request.UploadFileReq;
import com.draledor.wedsmart.http.respones.AcceptOrRejectOrderRsp;
import com.draledor.wedsmart.http.respones.BrandOrderRsp;
import com.draledor.wedsmart.http.respones.CompanyAccountRsp;
import com.draledor.wedsmart.http.respones.OrderAddRsp;
import com.draledor.wedsmart.http.respones.OrderCustListRsp;
import com.draledor.wedsmart.http.respones.OrderModifyRsp;
import com.draledor.wedsmart.http.respones.UploadFileRsp;
import com.draledor.wedsmart.mvp.model.IOrderModel;
import com.draledor.wedsmart.mvp.model.OrderModel;
import com.draledor.wedsmart.mvp.view.IBrandOrderView;
import com.draledor.wedsmart.mvp.view.ICompanyAccountView;
import com.draledor.wedsmart.mvp.view.IOrderAddView;
import com.draledor.wedsmart.mvp.view.IOrderModifyView;
import com.draledor.wedsmart.mvp.view.IUploadFileView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OrderPresenter {

    private IOrderAddView orderAddView;//发单
    private IOrderModifyView orderModifyView;//成单
    private ICompanyAccountView companyAccountView;
    /**
     * Built by every constructor from the same context as mContext; all order calls except
     * uploadFile go through it.
     */
    private IOrderModel orderModel;
    private Context mContext;
    private IBrandOrderView brandOrderView;
    private IUploadFileView uploadFileView;

    /**
     * Instance for the order-sending screen; only addOrder reports to this view.
     */
    public OrderPresenter(Context context, IOrderAddView orderAddView) {
        this.mContext = context;
        this.orderAddView = orderAddView;
        orderModel = new OrderModel(context);
    }

    /**
     * Both modify and getOrderById report to this view, so one instance serves the whole
     * order-completion screen.
     */
    public OrderPresenter(Context context, IOrderModifyView orderModifyView) {
        this.mContext = context;
        this.orderModifyView = orderModifyView;
        orderModel = new OrderModel(context);
    }

    /**
     * Only uploadFile reports to this view.
     */
    public OrderPresenter(Context context, IUploadFileView uploadFileView) {
        this.mContext = context;
        this.uploadFileView = uploadFileView;
        orderModel = new OrderModel(context);
    }


    /**
     * addBrandOrder and acceptOrRejectOrder both call the same succeed and fail on this view.
     */
    public OrderPresenter(Context context, IBrandOrderView brandOrderView) {
        this.mContext = context;
        this.brandOrderView = brandOrderView;
        orderModel = new OrderModel(context);
    }

    /**
     * Only getCompanyAccount reports to this view.
     */
    public OrderPresenter(Context context, ICompanyAccountView companyAccountView) {
        this.mContext = context;
        this.companyAccountView = companyAccountView;
        orderModel = new OrderModel(context);
    }

    /**
     * 发单
     *
     * @param customerId
     * @param accountId
     * @param order_brandId
     * @param order_storeId
     */
    public void addOrder(String customerId, String accountId, String order_brandId, String order_storeId) {
        orderModel.addOrder(customerId, accountId, order_brandId, order_storeId, new IHttpForObjectResult<OrderAddRsp>() {
            @Override
            public void success(OrderAddRsp orderAddResponse) {
                // Success reaches the view only when both the response and its msg are non-null;
                // otherwise the view hears neither success nor failure.
                if (orderAddResponse != null) {
                    if (orderAddResponse.getMsg() != null) {
                        // The view gets a fixed confirmation text; nothing from the response body
                        // is passed on.
                        orderAddView.addSucceed("发单成功");
                    }
                }
            }

            @Override
            public void fail(String error) {
                orderAddView.fail(error);
            }
        });
    }

    /**
     * 成单
     */
    public void modify(OrderModifyReq orderModifyReq, File file) {
        orderModel.modifyOrder(orderModifyReq, file, new IHttpForObjectResult<OrderModifyRsp>() {
            @Override
            public void success(OrderModifyRsp response) {
                // Logs a Umeng analytics event with the context before notifying the view; the
                // response itself is never inspected.
                MobclickAgent.onEvent(mContext, "成单");
                orderModifyView.modifySucceed("成单成功");
            }

            @Override
            public void fail(String error) {
                orderModifyView.fail(error);
            }
        });
    }

    public void getOrderById(String customerId, String storeId, String advisorId) {
        orderModel.getOrder(customerId, storeId, advisorId, new IHttpForObjectResult<OrderCustListRsp>() {
            @Override
            public void success(OrderCustListRsp orderCustListResponse) {
                if (orderCustListResponse != null) {
                    if (orderCustListResponse.getMsg() != null) {
                        // Unwraps the order from msg, so the view never sees the outer response.
                        orderModifyView.getSucceed(orderCustListResponse.getMsg().getOrder());
                    }
                }
            }

            @Override
            public void fail(String error) {
                orderModifyView.fail(error);
            }
        });
    }

    /**
     * Skips orderModel and builds the HTTP request here, posting to ComUrl.UPLOADFILE with
     * mContext.
     */
    public void uploadFile(File file) {

        // The request object carries no fields; the file travels through the map set below.
        UploadFileReq uploadFileReq = new UploadFileReq();

        HttpForObject<UploadFileReq, UploadFileRsp> http;
        http = new HttpForObject<UploadFileReq, UploadFileRsp>(mContext, uploadFileReq, new UploadFileRsp()
                , ComUrl.UPLOADFILE, new IHttpForObjectResult<UploadFileRsp>() {
            @Override
            public void success(UploadFileRsp uploadFileRsp) {
                if (uploadFileRsp!=null){
                    if (uploadFileRsp.getMsg()!=null){
                        // Only msg is handed to the view, and only when it and the response are
                        // non-null; otherwise the view is not called at all.
                        uploadFileView.succeed(uploadFileRsp.getMsg());
                    }
                }
            }

            @Override
            public void fail(String error) {
                uploadFileView.fail(error);
            }
        });

        Map<String, File> map = new HashMap<String, File>();
        // The file is registered under the key "file"; a null file is put into the map as-is.
        map.put("file",file);
        http.setFile(map);
        // The upload runs with the progress bar turned off.
        http.setShowProgressBar(false);
        // Called last, after the file map and progress setting are in place on the request.
        http.execute();

    }

    public void addBrandOrder(String customerId, String advisorId, String storeId) {
        orderModel.addBrandOrder(customerId, advisorId, storeId, new IHttpForObjectResult<BrandOrderRsp>() {
            @Override
            public void success(BrandOrderRsp brandOrderResponse) {
                if (brandOrderResponse != null) {
                    // Unlike addOrder, only the response is null-checked, and the view's succeed
                    // takes no data.
                    brandOrderView.succeed();
                }
            }

            @Override
            public void fail(String error) {
                brandOrderView.fail(error);
            }
        });
    }

    public void acceptOrRejectOrder(String customerId, String brandId, String storeId, String advisorId, String type) {
        orderModel.acceptOrRejectOrder(customerId, brandId, storeId, advisorId, type, new IHttpForObjectResult<AcceptOrRejectOrderRsp>() {
            @Override
            public void success(AcceptOrRejectOrderRsp acceptOrRejectOrderResponse) {
                // The response is not checked, and the same succeed as addBrandOrder is called, so
                // the view cannot tell the two requests apart.
                brandOrderView.succeed();
            }

            @Override
            public void fail(String error) {
                brandOrderView.fail(error);
            }
        });
    }
    public void getCompanyAccount(String ca_accountId){
        orderModel.getCompanyAccount(ca_accountId, new IHttpForObjectResult<CompanyAccountRsp>() {
            @Override
            public void success(CompanyAccountRsp companyAccountResponse) {
                // The whole response object is passed straight through, unchecked.
                companyAccountView.succeed(companyAccountResponse);
            }
            @Override
            public void fail(String error) {
                companyAccountView.fail(error);
            }
        });
    }
}
