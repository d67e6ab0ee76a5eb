/*
 * Declares two asynchronous user calls: fetching the income list and updating the user from a
 * UserReq, each answering through a typed callback.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.UserReq;
import com.draledor.wedsmart.http.respones.IncomeListRsp;
import com.draledor.wedsmart.http.respones.UserRsp;

public interface IUserModel {

    void incomeList(IHttpForObjectResult<IncomeListRsp> callBack);

    void updateUser(UserReq req, IHttpForObjectResult<UserRsp> callBack);

}
