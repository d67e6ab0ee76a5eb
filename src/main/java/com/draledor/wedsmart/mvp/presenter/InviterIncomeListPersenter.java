/*
 * Fetches the income records of one account through a dedicated model. It takes the list out of
 * the response and hands it to a single view, with error text going to the same view.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.InviterIncomeListRsp;
import com.draledor.wedsmart.mvp.model.InviterIncomeListModel;
import com.draledor.wedsmart.mvp.view.IInviterIncomeListView;

public class InviterIncomeListPersenter {
    /**
     * Typed as the concrete model class rather than an interface.
     */
    private InviterIncomeListModel inviterIncomeListModel;
    private IInviterIncomeListView inviterIncomeListView;

    private Context mContext;
    public InviterIncomeListPersenter(Context mContext, IInviterIncomeListView inviterIncomeListView) {
        this.mContext = mContext;
        this.inviterIncomeListView = inviterIncomeListView;
        this.inviterIncomeListModel = new InviterIncomeListModel(mContext);
    }

    /**
     * The accountId is given to the model unchanged. Results arrive asynchronously through the
     * callback.
     */
    public void getIncomeList (String accountId) {
        inviterIncomeListModel.getIncomeList(accountId, new IHttpForObjectResult<InviterIncomeListRsp>() {
            @Override
            public void success(InviterIncomeListRsp result) {
                // A missing response or message produces success(null), not fail, so the view must
                // treat null as an empty result.
                if (result!= null && result.getMsg()!=null) {
                    // Only the income list inside the message is forwarded.
                    inviterIncomeListView.success(result.getMsg().getIncomeList());
                }else {
                    inviterIncomeListView.success(null);
                }
            }

            @Override
            public void fail(String errStr) {
                inviterIncomeListView.fail(errStr);
            }
        });
    }
}
