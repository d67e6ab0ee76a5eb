/*
 * Declares a single call that fetches the APK update response through a typed callback.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.UpdateApkRsp;

public interface IUpdateApk {
    void updateApk(IHttpForObjectResult<UpdateApkRsp> callBack);
}
