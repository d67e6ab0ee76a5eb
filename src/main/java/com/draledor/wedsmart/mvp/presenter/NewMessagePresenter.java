/*
 * Loads the list of new messages through the message model and passes the message payload to one
 * view, with model errors sent to the same view.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.NewMessageRsp;
import com.draledor.wedsmart.mvp.model.INewMessageModel;
import com.draledor.wedsmart.mvp.model.NewMessageModel;
import com.draledor.wedsmart.mvp.view.INewMessageView;

public class NewMessagePresenter {
    private INewMessageModel newMessageModel;
    private INewMessageView newMessageView;

    private Context mContext;
    public NewMessagePresenter(Context mContext, INewMessageView newMessageView) {
        this.mContext = mContext;
        this.newMessageView = newMessageView;
        this.newMessageModel = new NewMessageModel(mContext);
    }

    /**
     * Unlike the list presenters, a null response or message produces no callback at all. The view
     * hears nothing in that case, and only errors the model reports reach fail.
     */
    public void getMessageList() {
        newMessageModel.getMessageList(new IHttpForObjectResult<NewMessageRsp>() {
            @Override
            public void success(NewMessageRsp result) {
                if (result!= null  && result.getMsg()!=null) {
                    // The message object is passed whole, not unwrapped further.
                    newMessageView.succeed(result.getMsg());
                }
            }

            @Override
            public void fail(String errStr) {
                newMessageView.fail(errStr);
            }
        });
    }
}
