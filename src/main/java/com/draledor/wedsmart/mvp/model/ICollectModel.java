package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.CollectListRsp;
import com.draledor.wedsmart.http.respones.CollectOptRsp;

/**
 * addCollect takes an advisor ID while delCollect takes an account ID; listing takes none.
 */
public interface ICollectModel {

    void addCollect(String advisorId, IHttpForObjectResult<CollectOptRsp> callBack);

    void delCollect(String accountId, IHttpForObjectResult<CollectOptRsp> callBack);

    void listCollect(IHttpForObjectResult<CollectListRsp> callBack);
}
