/*
 * Sends a feedback text and fetches the feedback list for the current account. Both calls read
 * ACCOUNTID and TOKEN from shared preferences each time, so they follow the latest stored values.
 * They are keyed by ACCOUNTID rather than by the ID key used by the collect and client-feedback
 * models.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.FeedBackListReq;
import com.draledor.wedsmart.http.request.FeedBackReq;
import com.draledor.wedsmart.http.respones.FeedBackListRsp;
import com.draledor.wedsmart.http.respones.FeedBackRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class FeedBackModel implements IFeedBackModel {

    private Context context;
    public FeedBackModel(Context con){
        this.context = con;
    }

    /**
     * The callback is raw, so the FeedBackRsp result type is not checked at compile time. The
     * content is sent as given, with no trimming or length check.
     */
    @Override
    public void sendFeedBack(String content, IHttpForObjectResult callback) {
        FeedBackReq obj = new FeedBackReq();
        obj.setAccountId(SharePreferencesUtil.getString(context,"ACCOUNTID",""));
        obj.setFeedbackContent(content);
        obj.setTokenNo(SharePreferencesUtil.getString(context, "TOKEN",""));
        HttpForObject<FeedBackReq,FeedBackRsp> request = new HttpForObject<>(
                context,
                obj,
                new FeedBackRsp(),
                ComUrl.FEEDBACK,
                callback);
        request.execute();

    }

    @Override
    public void getFeedBackList(IHttpForObjectResult callback) {
        // The list request carries only the account id and token, so a missing ACCOUNTID key
        // leaves an empty account id in the request.
        FeedBackListReq obj = new FeedBackListReq();
        obj.setAccountId(SharePreferencesUtil.getString(context,"ACCOUNTID",""));
        obj.setTokenNo(SharePreferencesUtil.getString(context, "TOKEN",""));
        HttpForObject<FeedBackListReq,FeedBackListRsp> request = new HttpForObject<>(
                context,
                obj,
                new FeedBackListRsp(),
                ComUrl.FEEDBACK_LIST,
                callback);
        request.execute();
    }
}
