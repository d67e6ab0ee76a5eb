/*
 * Asks the server about the installed app build. updateApk sends the installed version code and
 * the token from PublicMethod.getToken to ComUrl.UPDATE_APK, and reports through the given
 * callback.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.UpdateApkReq;
import com.draledor.wedsmart.http.respones.UpdateApkRsp;
import com.draledor.wedsmart.utils.DeviceHelper;
import com.draledor.wedsmart.utils.PublicMethod;

public class UpdateApk implements IUpdateApk {
    private Context context;

    public UpdateApk(Context context) {
        this.context = context;
    }

    @Override
    public void updateApk(IHttpForObjectResult<UpdateApkRsp> result) {
        UpdateApkReq updateReq = new UpdateApkReq();
        // Concatenating with an empty string turns the numeric version code from DeviceHelper into
        // the String the request setter takes.
        updateReq.setVersionCode("" + DeviceHelper.getVersionCode(context));
        updateReq.setTokenNo(PublicMethod.getToken(context));
        HttpForObject<UpdateApkReq, UpdateApkRsp> http = new HttpForObject<>(context, updateReq,
                new UpdateApkRsp(), ComUrl.UPDATE_APK, result);
        http.execute();
    }
}
