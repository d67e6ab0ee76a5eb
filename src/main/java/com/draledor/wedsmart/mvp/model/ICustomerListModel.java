package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.DefRsp;
import com.draledor.wedsmart.http.respones.CustomerListByFollowRsp;
import com.draledor.wedsmart.http.respones.CustomerListRsp;

/**
 * Customer list queries; by-follow and by-order both answer with CustomerListByFollowRsp.
 */
public interface ICustomerListModel {

    /**
     * sts is a boxed Integer, so callers may pass null.
     */
    void getCustomerList(long accountId, Integer sts, IHttpForObjectResult<CustomerListRsp> callBack);

    void getCustomerListByFollow(long advisorId, IHttpForObjectResult<CustomerListByFollowRsp> callBack);

    void getCustomerListByOrder(long advisorId, IHttpForObjectResult<CustomerListByFollowRsp> callBack);

    /**
     * Takes the account ID as a String, unlike the long IDs above.
     */
    void getCustomerListByInvalid(String accountId, IHttpForObjectResult<CustomerListByFollowRsp> callBack);

    void enquireCustomer(long advisorId, long storeId, Integer integer, IHttpForObjectResult<DefRsp> callBack);
}
