/*
 * Handles favourites for stores. Adding and removing one report a fixed confirmation text to an
 * ICollectOptView, and listing them passes the reply to an ICollectListView. Each constructor sets
 * only one view and the other field stays null, so an instance must only call the methods for its
 * own view. The model does the requests, and this class maps success and failure onto the view.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.CollectListRsp;
import com.draledor.wedsmart.http.respones.CollectOptRsp;
import com.draledor.wedsmart.mvp.model.CollectModel;
import com.draledor.wedsmart.mvp.model.ICollectModel;
import com.draledor.wedsmart.mvp.view.ICollectListView;
import com.draledor.wedsmart.mvp.view.ICollectOptView;

public class CollectPresenter {
    /**
     * Only used to build the model; no method reads it afterwards.
     */
    private Context context;
    private ICollectListView collectListView;
    private ICollectModel collectModel;
    private ICollectOptView collectOptView;

    public CollectPresenter(Context context, ICollectListView collectListView) {
        this.context = context;
        this.collectListView = collectListView;
        collectModel = new CollectModel(context);
    }

    public CollectPresenter(Context context, ICollectOptView collectOptView) {
        this.context = context;
        this.collectOptView = collectOptView;
        collectModel = new CollectModel(context);
    }

    /**
     * The reply is not read; any success produces the same fixed message, and a model error string
     * is passed through unchanged.
     */
    public void addCollect(String stoerId) {
        collectModel.addCollect(stoerId, new IHttpForObjectResult<CollectOptRsp>() {
            @Override
            public void success(CollectOptRsp result) {
                collectOptView.succeed("已收藏成功");
            }

            @Override
            public void fail(String errStr) {
                collectOptView.fail(errStr);
            }
        });
    }

    public void delCollect(String stoerId) {
        collectModel.delCollect(stoerId, new IHttpForObjectResult<CollectOptRsp>() {
            @Override
            public void success(CollectOptRsp result) {
                collectOptView.succeed("已取消收藏");
            }

            @Override
            public void fail(String errStr) {
                collectOptView.fail(errStr);
            }
        });
    }

    /**
     * No id is passed; which favourites are listed is left to the model.
     */
    public void listCollect() {
        collectModel.listCollect(new IHttpForObjectResult<CollectListRsp>() {
            @Override
            public void success(CollectListRsp result) {
                collectListView.succeed(result);
            }

            @Override
            public void fail(String errStr) {
                collectListView.fail(errStr);
            }
        });
    }
}
