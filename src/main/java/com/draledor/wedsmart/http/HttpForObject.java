/*
 * Concrete request task that callers instantiate directly. headDispose stops the task before any
 * network call when the device has no usable connection, and tailDispose hands a successful reply
 * to gsonToResult. Its own type parameters are not passed on; the superclass is bound to the base
 * DTO types.
 */
package com.draledor.wedsmart.http;

import android.app.Activity;
import android.content.Context;

import com.draledor.wedsmart.http.request.AbstractReqDto;
import com.draledor.wedsmart.http.respones.AbstractRspDto;

import java.io.File;
import java.util.Map;

public class HttpForObject<T extends AbstractReqDto, X extends AbstractRspDto> extends
        AbstractHttpForObject<AbstractReqDto, AbstractRspDto> {

    public  HttpForObject(final Context context, final AbstractReqDto reqDto, final AbstractRspDto respDto, final String httpPath, final IHttpForObjectResult callBack, Map<String, File> file){
        super(context, reqDto, respDto, httpPath, callBack,file);
    }


    public HttpForObject(final Context context, final AbstractReqDto reqDto, final AbstractRspDto respDto, final String httpPath,
                      final IHttpForObjectResult callBack) {
        super(context, reqDto, respDto, httpPath, callBack);
    }

    public HttpForObject(final Context context, final AbstractReqDto reqDto, final AbstractRspDto respDto,
            final String httpPath) {
        super(context, reqDto, respDto, httpPath);

    }
    @Override
    void headDispose() {
        // Cancelling from onPreExecute means doInBackground does not run and AsyncTask calls
        // onCancelled instead of onPostExecute, so the dialog has to be dismissed here rather than
        // in onPostExecute.
        if (!checkNetWork(mContext)) { // 無網絡直接返回
            mResult.fail(mNetwork);
            if (dialog != null) {
                if (dialog.isShowing()) {
                    if (mContext instanceof Activity) {
                        if (!((Activity) mContext).isFinishing()) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
            }
            cancel(true);
        }
    }

    @Override
    void tailDispose(String result) {
        // Requires gson, which onPostExecute creates just before calling this hook.
        gsonToResult(result);
    }

}
