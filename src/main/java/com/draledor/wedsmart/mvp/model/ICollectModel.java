/*
 * Declares asynchronous calls that add, remove or list collected entries, answering with
 * CollectOptRsp for add and remove and CollectListRsp for listing, through the callback.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.CollectListRsp;
import com.draledor.wedsmart.http.respones.CollectOptRsp;

/**
 * addCollect and delCollect take a store ID; listing takes none.
 */
public interface ICollectModel {

    void addCollect(String storeId, IHttpForObjectResult<CollectOptRsp> callBack);

    void delCollect(String storeId, IHttpForObjectResult<CollectOptRsp> callBack);

    void listCollect(IHttpForObjectResult<CollectListRsp> callBack);
}
