/*
 * Adds, removes and lists the advisor's saved stores. Each call builds a new request, stamps it
 * with the TOKEN and ID read from shared preferences at that moment, wraps it with a fresh
 * response object and a ComUrl endpoint in HttpForObject, and executes it. The outcome reaches the
 * caller only through the callback.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.CollectListRep;
import com.draledor.wedsmart.http.request.CollectOptReq;
import com.draledor.wedsmart.http.respones.CollectListRsp;
import com.draledor.wedsmart.http.respones.CollectOptRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

/**
 * 收藏相关
 */

public class CollectModel implements ICollectModel {

    /**
     * Held for the preference reads and passed to each HttpForObject.
     */
    private Context context;

    public CollectModel(Context con) {
        this.context = con;
    }

    @Override
    public void addCollect(String storeId, IHttpForObjectResult<CollectOptRsp> callback) {
        CollectOptReq req = new CollectOptReq();
        req.setStoreId(storeId);
        req.setTokenNo(SharePreferencesUtil.getString(context, "TOKEN", ""));
        req.setAdvisorId(SharePreferencesUtil.getString(context, "ID", ""));
        HttpForObject<CollectOptReq, CollectOptRsp> request = new HttpForObject<>(
                context,
                req,
                new CollectOptRsp(),
                ComUrl.ADD_COLLECT,
                callback);
        request.execute();
    }

    /**
     * Sends exactly the same request shape as addCollect, so only the endpoint tells the two
     * apart. Swapping the ComUrl constants between them would invert the action.
     */
    @Override
    public void delCollect(String storeId, IHttpForObjectResult<CollectOptRsp> callback) {
        CollectOptReq req = new CollectOptReq();
        req.setStoreId(storeId);
        req.setTokenNo(SharePreferencesUtil.getString(context, "TOKEN", ""));
        req.setAdvisorId(SharePreferencesUtil.getString(context, "ID", ""));
        HttpForObject<CollectOptReq, CollectOptRsp> request = new HttpForObject<>(
                context,
                req,
                new CollectOptRsp(),
                ComUrl.DEL_COLLECT,
                callback);
        request.execute();
    }

    @Override
    public void listCollect(IHttpForObjectResult<CollectListRsp> callback) {
        // The list takes no store id: the advisor ID and token are the only values sent, and an
        // empty stored ID still produces a request.
        CollectListRep req = new CollectListRep();
        req.setTokenNo(SharePreferencesUtil.getString(context, "TOKEN", ""));
        req.setAdvisorId(SharePreferencesUtil.getString(context, "ID", ""));
        HttpForObject<CollectListRep, CollectListRsp> request = new HttpForObject<>(
                context,
                req,
                new CollectListRsp(),
                ComUrl.LIST_COLLECT,
                callback);
        request.execute();
    }
}
