/*
 * Declares changing a password from old to new, reporting through an untyped callback.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;

public interface IUpdatePwdModel {

    void updatePwd(String oldPwd, String newPwd, IHttpForObjectResult result);

}
