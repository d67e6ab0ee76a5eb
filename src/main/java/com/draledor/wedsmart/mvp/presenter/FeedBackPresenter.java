/*
 * Sends user feedback and loads the feedback history through the feedback model, and reports both
 * results to one feedback view. Both callbacks use the raw IHttpForObjectResult type, so responses
 * arrive as AbstractRspDto and are cast where their content is needed.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.AbstractRspDto;
import com.draledor.wedsmart.http.respones.FeedBackListRsp;
import com.draledor.wedsmart.mvp.model.FeedBackModel;
import com.draledor.wedsmart.mvp.model.IFeedBackModel;
import com.draledor.wedsmart.mvp.view.IFeedBackView;

public class FeedBackPresenter {
    private IFeedBackModel feedBackModel;
    private IFeedBackView feedBackView;
    private Context context;
    public FeedBackPresenter(Context context, IFeedBackView feedBackView ) {
        this.feedBackView = feedBackView;
        this.context = context;
        this.feedBackModel = new FeedBackModel(context);
    }

    /**
     * Any success from the model is reported as sent. The response body is not inspected.
     */
    public void sendFeedBack (String feedBackContent) {
        feedBackModel.sendFeedBack(feedBackContent, new IHttpForObjectResult() {
            @Override
            public void success(AbstractRspDto result) {
                feedBackView.sendSucceed();
            }

            @Override
            public void fail(String errStr) {
                feedBackView.fail(errStr);
            }
        });
    }

    public void getFeedBackList() {
        feedBackModel.getFeedBackList(new IHttpForObjectResult() {
            @Override
            public void success(AbstractRspDto result) {
                // The cast assumes the model delivers a FeedBackListRsp for this request; any
                // other subtype throws ClassCastException. A null result casts to null and goes to
                // the else branch.
                FeedBackListRsp feedBackListRsp = (FeedBackListRsp) result;
                // The response, its message and its data list must all be non-null. Otherwise the
                // view gets fail with a fixed text, so an absent list is reported like an error.
                // The view receives the whole response, not just the list.
                if (feedBackListRsp!=null && feedBackListRsp.getMsg()!=null && feedBackListRsp.getMsg().getDataList()!=null) {
                    feedBackView.getSucceed(feedBackListRsp);
                } else {
                    feedBackView.fail("请输入您的反馈建议");
                }

            }

            @Override
            public void fail(String errStr) {
                feedBackView.fail(errStr);
            }
        });
    }

}
