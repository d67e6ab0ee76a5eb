/*
 * Runs one form POST as an Android AsyncTask and hands the JSON reply to callbacks. The
 * constructors flatten the request DTO into reqMap and build mPath from the shared base address.
 * onPreExecute optionally shows a cancellable progress dialog and then calls the subclass hook
 * headDispose. doInBackground posts reqMap, plus any files, off the UI thread. onPostExecute reads
 * the "res" field and either calls tailDispose, starts a re-login from stored credentials, or
 * reports mResult.fail; it also creates the Gson instance that gsonToResult later needs.
 */
package com.draledor.wedsmart.http;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.http.request.AbstractReqDto;
import com.draledor.wedsmart.http.respones.AbstractRspDto;
import com.draledor.wedsmart.mvp.presenter.LoginPresenter;
import com.draledor.wedsmart.mvp.view.ILoginView;
import com.draledor.wedsmart.utils.HttpClientUtil;
import com.draledor.wedsmart.utils.LogUtils;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.draledor.wedsmart.view.CustomProgressDialog;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the request DTO flattened in initHttp and X is the response DTO whose runtime class drives
 * Gson parsing; the task's result is the raw reply text, and the class doubles as the login view
 * for the token-expired re-login.
 */
public abstract class AbstractHttpForObject<T extends AbstractReqDto, X extends AbstractRspDto> extends
        AsyncTask<String, Integer, String>implements ILoginView {
    /**
     * Runs on the UI thread at the end of onPreExecute, after any dialog is shown, so a subclass
     * can still cancel the task before the network call.
     */
    abstract void headDispose();

    /**
     * Reached only when mResult is set and the reply's "res" equals ComKey.SUCCEED, receiving the
     * unparsed reply text.
     */
    abstract void tailDispose(String result);

    protected IHttpForObjectResult mResult;
    protected IHttpForDataListResult mDataListResult;
    /**
     * Form-field name to upload file; when non-null doInBackground passes it to
     * HttpClientUtil.post alongside reqMap.
     */
    protected Map<String, File> file = null;
    protected CustomProgressDialog dialog = null;
    protected boolean isShowProgressBar = true;
    /**
     * Self-reference set in initHttp so the anonymous dialog cancel listener can cancel this task.
     */
    protected AsyncTask<String, Integer, String> mTask;
    protected String mNetwork;
    protected String mPath;
    public Map<String,String> reqMap ;
    protected Context mContext;
    /**
     * Used only for its runtime class, which tells Gson in gsonToResult what type to build.
     */
    protected X mRespDto;
    protected Gson gson;

    public AbstractHttpForObject(final Context context, final T reqDto, final X respDto, final String httpPath) {
        initHttp(context, reqDto, respDto, httpPath);
    }

    /**
     * A null callBack leaves mResult null, in which case onPostExecute only dismisses the dialog
     * and neither tailDispose nor fail runs.
     */
    public AbstractHttpForObject(final Context context, final T reqDto, final X respDto, final String httpPath,
            final IHttpForObjectResult callBack) {
        initHttp(context, reqDto, respDto, httpPath);
        if (callBack != null) {
            setResultCallBack(callBack);
        }

    }

    public AbstractHttpForObject(final Context context, final T reqDto, final X respDto, final String httpPath,
            final IHttpForObjectResult callBack, Map<String, File> file) {
        initHttp(context, reqDto, respDto, httpPath);
        if (callBack != null) {
            setResultCallBack(callBack);
        }
        if (file != null) {
            setFile(file);
        }
    }

    public void setDataListResult(IHttpForDataListResult callBack) {
        mDataListResult = callBack;
    }

    public void setFile(Map<String, File> file) {
        this.file = file;
    }

    public void setShowProgressBar(boolean isShowProgressBar) {
        this.isShowProgressBar = isShowProgressBar;
    }

    /**
     * Every constructor funnels here; because it forces isShowProgressBar back to true,
     * setShowProgressBar must be called after construction and before execute.
     */
    protected void initHttp(final Context context, final T reqDto, final X respDto, final String httpPath) {
        mTask = this;
        mContext = context;
         LogUtils.e("initHttp  begin");
         reqMap =AbstractReqDto.getMap(reqDto);
         LogUtils.e("initHttp  end");
         mRespDto = respDto;

        // For example, httpPath ComUrl.LOGIN gives PUBLIC_URL followed by "login/login".
        mPath = ComUrl.PUBLIC_URL + httpPath;
        mNetwork = context.getString(R.string.no_network_err);
        this.isShowProgressBar = true;

    }

    protected void setResultCallBack(IHttpForObjectResult callback) {
        mResult = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isShowProgressBar){
            dialog = CustomProgressDialog.createDialog(mContext);
            // Cancelling the dialog, for example with the back key, cancels the task with
            // interruption of the worker thread.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    mTask.cancel(true);
                }
            });
            dialog.show();
        }
        LogUtils.e("headDispose begin");
        headDispose();
        LogUtils.e("headDispose end");
    }

    @Override
    protected String doInBackground(final String... params) {
		LogUtils.e("doInBackground");
        String result;
        // Any exception, including a failed connection, is replaced by the localized http_err
        // text, so onPostExecute always receives a string rather than an exception.
        try {
            if(file!=null){
                result=HttpClientUtil.post(mPath, reqMap, file);
            }else{
                result=HttpClientUtil.post(mPath, reqMap, null);
            }
        } catch (Exception e) {
			LogUtils.e("Exception:"+e.getMessage());
            result =mContext.getString(R.string.http_err);
        }
		LogUtils.e("result="+result);
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.e("AbstractHttpForObject", " Http  - result :"+result);
        if (mResult != null) {
            gson = new Gson();
            try {
                JSONObject data = new JSONObject(result);
                // "res" must arrive as a JSON string such as "0"; a numeric 0 comes back from get
                // as an Integer, which never equals the String constant and ends up in the final
                // else branch.
                if (data.get(ComKey.RESULT).equals(ComKey.SUCCEED)) {
                    tailDispose(result);
                } else if (data.get(ComKey.RESULT).equals(ComKey.APP_TOKENNO_DISABLED)) {
                    String accountId = SharePreferencesUtil.getString(mContext, "ACCOUNTID", "");
                    String pwd = SharePreferencesUtil.getString(mContext, "PWD", "");
                    if(!("".endsWith(accountId)) &&  !("".equals(pwd))){
                        LoginPresenter loginPresenter = new LoginPresenter(mContext, this);
                        loginPresenter.login(accountId, pwd);
                    }

                } else {
                    // getString throws JSONException when "msg" is absent, which the catch below
                    // turns into NETWORK_SPEED_ERR.
                    mResult.fail(data.getString(ComKey.MSG));
                }

            } catch (JSONException e) {
                mResult.fail(HttpClientUtil.NETWORK_SPEED_ERR);
            } finally {
                // Runs on every path, including tailDispose throwing nothing or JSON failing; the
                // dialog is left alone when its Activity is finishing so a window being torn down
                // is not touched.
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
            }
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        cancel(true);
    }

    /**
     * True only when an active network exists and reports itself available; this says nothing
     * about whether the server itself can be reached.
     */
    protected static boolean checkNetWork(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetInfo != null && activeNetInfo.isAvailable());
    }


    /**
     * The re-login result is not used to resend the original request; that request's callbacks
     * have already been skipped.
     */
    @Override
    public void succeed() {

    }

    @Override
    public void fail(String MsgStr) {
        ToastUtils.show(mContext,MsgStr);
    }

    /**
     * If the reply is not JSON, demoJson stays null and mResult.success is called with null. When
     * mDataListResult is set it takes priority over object parsing, so rspDto also stays null.
     * This relies on gson having been created in onPostExecute before tailDispose.
     */
    protected void gsonToResult(String result) {
        X rspDto = null;
        JSONObject demoJson = null;
        try {
            demoJson = new JSONObject(result);
        } catch (JSONException e) {
        }
        String dataList = null;
        if (demoJson != null) {
            if (mDataListResult != null) {
                mDataListResult.dataListStr(dataList);
            } else if (mRespDto != null) {
                // The whole reply, not just a data field, is mapped onto mRespDto's class.
                rspDto = (X) gson.fromJson(result, mRespDto.getClass());
            }
        }

        if (mResult != null) {
            mResult.success(rspDto);
        }
    }

}
