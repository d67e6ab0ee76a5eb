/*
 * Builds store, banquet hall, material, schedule and customer-store requests. It sends each one by
 * wrapping it in an HttpForObject together with a fresh empty response object of the matching type
 * and an endpoint from ComUrl, then calling execute. The login token is read from shared
 * preferences once, in the constructor, and stamped on every request except the store list. The
 * store list instead gets the advisor id, read fresh on each call. Each method returns void, so
 * its outcome reaches the caller only through the callback it passes in.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.AllMaterialListReq;
import com.draledor.wedsmart.http.request.BanquetHallListReq;
import com.draledor.wedsmart.http.request.BrandStoreListReq;
import com.draledor.wedsmart.http.request.BrandOrderReq;
import com.draledor.wedsmart.http.request.ScheduleListReq;
import com.draledor.wedsmart.http.request.StoreListByCustomerReq;
import com.draledor.wedsmart.http.request.StoreListReq;
import com.draledor.wedsmart.http.respones.AllMaterialListRsp;
import com.draledor.wedsmart.http.respones.BrandOrderRsp;
import com.draledor.wedsmart.http.respones.BanquetHallListRsp;
import com.draledor.wedsmart.http.respones.BrandStoreListRsp;
import com.draledor.wedsmart.http.respones.MaterialListRsp;
import com.draledor.wedsmart.http.respones.ScheduleListRsp;
import com.draledor.wedsmart.http.respones.StoreListByCustomerRsp;
import com.draledor.wedsmart.http.respones.StoreListByReceiptRsp;
import com.draledor.wedsmart.http.respones.StoreListRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.TimeUtils;

public class BusinessModel implements IBusinessModel {


    /**
     * Snapshot of the stored TOKEN taken at construction, or an empty string if none was stored. A
     * later change to the stored value is not seen by this instance, so a new BusinessModel is
     * needed to pick it up.
     */
    private String token;

    /**
     * Passed to every HttpForObject and used for preference reads; held for the life of this
     * object.
     */
    private Context mContext;

    public BusinessModel (Context context){
        this.mContext = context;
        token = SharePreferencesUtil.getString(context, "TOKEN","");
    }

    /**
     * The caller's request object is changed in place. Any advisor id it already held is replaced
     * by the stored ID, or by an empty string when none is stored.
     */
    @Override
    public void getBusinessList(StoreListReq storeListReq, IHttpForObjectResult callback) {
        /**
         * 顾问ID
         */
        storeListReq.setAdvisorId(SharePreferencesUtil.getString(mContext, "ID", ""));
        // A new empty StoreListRsp goes with each call, so no response object is shared between
        // requests. The callback parameter is raw, so its result type is not checked at compile
        // time.
        HttpForObject<StoreListReq,StoreListRsp> request = new HttpForObject<>(mContext, storeListReq, new StoreListRsp(), ComUrl.STORE_LIST, callback);
        request.execute();
    }


    @Override
    public void getBanquetHallList(String storeId, IHttpForObjectResult callback) {
        BanquetHallListReq banquetHallListReq = new BanquetHallListReq();
        banquetHallListReq.setStoreId(storeId);
        banquetHallListReq.setTokenNo(token);
        HttpForObject<BanquetHallListReq, BanquetHallListRsp> request = new HttpForObject<>(mContext, banquetHallListReq, new BanquetHallListRsp(), ComUrl.BANQUEHALL_LIST, callback);
        request.execute();
    }


    @Override
    public void getMaterialList(String storeId, IHttpForObjectResult<MaterialListRsp> callback) {
        // Reuses the banquet hall request type for the material list. The same storeId and token
        // fields are sent, and only the endpoint and response type differ from getBanquetHallList.
        BanquetHallListReq materialListReq = new BanquetHallListReq();
        materialListReq.setTokenNo(token);
        materialListReq.setStoreId(storeId);
        HttpForObject<BanquetHallListReq, MaterialListRsp> request = new HttpForObject<>(mContext, materialListReq, new MaterialListRsp(), ComUrl.MATERIAL_LIST, callback);
        request.execute();
    }

    @Override
    public void getScheduleList(String hallId, IHttpForObjectResult<ScheduleListRsp> callback) {
        ScheduleListReq scheduleListReq = new ScheduleListReq();
        scheduleListReq.setTokenNo(token);
        scheduleListReq.setBanquetHallId(hallId);
        // Sends only the current month as yyyy-MM, so the fifth month goes out as the year, a
        // hyphen and "05".
        scheduleListReq.setScheduleTime(TimeUtils.getCurrentTimeForMat("yyyy-MM"));
        HttpForObject<ScheduleListReq, ScheduleListRsp> request = new HttpForObject<>(mContext, scheduleListReq, new ScheduleListRsp(), ComUrl.SCHEDULE_LIST, callback);
        request.execute();
    }

    @Override
    public void getAllMaterialByHallId(String hallId, IHttpForObjectResult<AllMaterialListRsp> callback) {
        AllMaterialListReq allMaterialListReq = new AllMaterialListReq();
        allMaterialListReq.setTokenNo(token);
        allMaterialListReq.setBanquetHallId(hallId);
        HttpForObject<AllMaterialListReq, AllMaterialListRsp> request = new HttpForObject<>(mContext, allMaterialListReq, new AllMaterialListRsp(), ComUrl.ALLMATERIAL_BYHALLID, callback);
        request.execute();
    }


    @Override
    public void getBrandStoreList(long brandId, IHttpForObjectResult<BrandStoreListRsp> callback) {
        BrandStoreListReq brandStoreListReq = new BrandStoreListReq();
        brandStoreListReq.setTokenNo(token);
        // The brand id stays a long here, unlike CustomerListModel, which turns its brand id into
        // a string before sending.
        brandStoreListReq.setBrandId(brandId);
        HttpForObject<BrandStoreListReq, BrandStoreListRsp> request = new HttpForObject<>(mContext, brandStoreListReq, new BrandStoreListRsp(), ComUrl.BRANDSTORE_LIST, callback);
        request.execute();
    }

    /**
     * Sends the three ids exactly as the caller gives them. Here the advisor id comes from the
     * argument, not from preferences as in getBusinessList, and the store id goes into the field
     * set by setStore.
     */
    @Override
    public void askBrand(String customerId, String advisorId, String storeId, IHttpForObjectResult<BrandOrderRsp> callback) {
        BrandOrderReq askBrandReq = new BrandOrderReq();
        askBrandReq.setTokenNo(token);
        askBrandReq.setCustomerId(customerId);
        askBrandReq.setAdvisorId(advisorId);
        askBrandReq.setStore(storeId);
        HttpForObject<BrandOrderReq, BrandOrderRsp> request = new HttpForObject<>(mContext, askBrandReq, new BrandOrderRsp(), ComUrl.ASKBRAND, callback);
        request.execute();
    }

    @Override
    public void getStoreListByCustomer(String maxTable, String maxPrice, String customerId, String advisorId, String status, IHttpForObjectResult<StoreListByCustomerRsp> callback) {
        StoreListByCustomerReq storeListByCustomerReq = new StoreListByCustomerReq();
        storeListByCustomerReq.setCustomerId(customerId);
        storeListByCustomerReq.setTokenNo(token);
        storeListByCustomerReq.setAdvisorId(advisorId);
        storeListByCustomerReq.setStatus(status);
        // maxTable and maxPrice are passed through as strings without parsing or range checks, so
        // a blank or non-numeric value reaches the request unchanged.
        storeListByCustomerReq.setMaxTable(maxTable);
        storeListByCustomerReq.setMaxPrice(maxPrice);
        HttpForObject<StoreListByCustomerReq, StoreListByCustomerRsp> request = new HttpForObject<>(mContext, storeListByCustomerReq, new StoreListByCustomerRsp(), ComUrl.STORELISTBYCUSTOMER, callback);
        request.execute();
    }

    @Override
    public void getStoreListByReceipt(String maxTable, String maxPrice, String customerId, String advisorId, String status, IHttpForObjectResult<StoreListByReceiptRsp> callback) {
        // Builds the same request type with the same six values as getStoreListByCustomer. Only
        // the endpoint and the response type differ, so any change to the shared request shape
        // affects both calls.
        StoreListByCustomerReq storeListByReceiptReq = new StoreListByCustomerReq();
        storeListByReceiptReq.setAdvisorId(advisorId);
        storeListByReceiptReq.setCustomerId(customerId);
        storeListByReceiptReq.setStatus(status);
        storeListByReceiptReq.setTokenNo(token);
        storeListByReceiptReq.setMaxPrice(maxPrice);
        storeListByReceiptReq.setMaxTable(maxTable);
        HttpForObject<StoreListByCustomerReq, StoreListByReceiptRsp> request = new HttpForObject<>(mContext, storeListByReceiptReq, new StoreListByReceiptRsp(), ComUrl.STORELIST_BYRECEIPT, callback);
        request.execute();
    }
}
