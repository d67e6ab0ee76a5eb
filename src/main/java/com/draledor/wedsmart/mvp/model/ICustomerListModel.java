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
     * storeStatus is a boxed Integer, so callers may pass null.
     */
    void getCustomerList(long brandId, Integer storeStatus, IHttpForObjectResult<CustomerListRsp> callBack);

    void getCustomerListByFollow(long brandId, IHttpForObjectResult<CustomerListByFollowRsp> callBack);

    void getCustomerListByOrder(long brandId, IHttpForObjectResult<CustomerListByFollowRsp> callBack);

    /**
     * Takes the brand ID as a String, unlike the long IDs above.
     */
    void getCustomerListByInvalid(String brandId, IHttpForObjectResult<CustomerListByFollowRsp> callBack);

    void enquireCustomer(long customerId, long storeId, Integer type, IHttpForObjectResult<DefRsp> callBack);
}
