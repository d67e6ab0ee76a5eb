package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.StoreListReq;
import com.draledor.wedsmart.http.respones.AllMaterialListRsp;
import com.draledor.wedsmart.http.respones.BrandOrderRsp;
import com.draledor.wedsmart.http.respones.BrandStoreListRsp;
import com.draledor.wedsmart.http.respones.MaterialListRsp;
import com.draledor.wedsmart.http.respones.ScheduleListRsp;
import com.draledor.wedsmart.http.respones.StoreListByCustomerRsp;
import com.draledor.wedsmart.http.respones.StoreListByReceiptRsp;

/**
 * Store-related requests. Every method returns at once, and results reach only the callback. The
 * first two methods take a raw callback, so their result type is not checked at compile time. In
 * BusinessModel, getScheduleList sends its hallId as a banquet hall id for the current month. The
 * by-customer and by-receipt store lists take identical arguments.
 */
public interface IBusinessModel {

    /**
     * 获取商家列表
     */
    void getBusinessList(StoreListReq storeListReq, IHttpForObjectResult callBack);


    /**
     * 获取宴店大厅
     */
    void getBanquetHallList(String storeId,IHttpForObjectResult callBack);

    /**
     * 获取物料列表
     */
    void getMaterialList(String storeId,IHttpForObjectResult<MaterialListRsp> callBack);

    /**
     * 查询宴会厅日程
     * @param hallId
     * @param iHttpForObjectResult
     */
    void getScheduleList(String hallId, IHttpForObjectResult<ScheduleListRsp> iHttpForObjectResult);

    /**
     * 查询宴会厅所有物料信息
     * @param hallId
     * @param iHttpForObjectResult
     */
    void getAllMaterialByHallId(String hallId, IHttpForObjectResult<AllMaterialListRsp> iHttpForObjectResult);

    /**
     * 根据品牌获取商家列表
     * @param brandId
     * @param iHttpForObjectResult
     */
    void getBrandStoreList(long brandId, IHttpForObjectResult<BrandStoreListRsp> iHttpForObjectResult);

    /**
     * 向品牌询问客户
     * @param customerId
     * @param advisorId
     * @param storeId
     * @param callBack
     */
    void askBrand(String customerId ,String advisorId ,String storeId ,IHttpForObjectResult<BrandOrderRsp> callBack);

    /**
     * 根据成交用户查询成交商家列表
     * @param maxTable
     * @param maxPrice
     * @param customerId
     * @param advisorId
     * @param status
     * @param iHttpForObjectResult
     */
    void getStoreListByCustomer(String maxTable, String maxPrice, String customerId, String advisorId, String status, IHttpForObjectResult<StoreListByCustomerRsp> iHttpForObjectResult);

    /**
     * 根据客户查询接单商家列表
     * @param maxTable
     * @param maxPrice
     * @param customerId
     * @param advisorId
     * @param status
     * @param iHttpForObjectResult
     */
    void getStoreListByReceipt(String maxTable, String maxPrice, String customerId, String advisorId, String status, IHttpForObjectResult<StoreListByReceiptRsp> iHttpForObjectResult);
}
