/*
 * Declares one asynchronous call that fetches the inviter income list for a given account ID
 * through a callback.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.InviterIncomeListRsp;

public interface IInviterIncomeModel {

    void getIncomeList(String accountId, IHttpForObjectResult<InviterIncomeListRsp> callBack);
}
