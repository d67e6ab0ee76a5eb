/*
 * Loads the income list through the user model and hands the response straight to a single income
 * view, with no unwrapping or null checks.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.IncomeListRsp;
import com.draledor.wedsmart.mvp.model.IUserModel;
import com.draledor.wedsmart.mvp.model.UserModel;
import com.draledor.wedsmart.mvp.view.IIncomeInfoView;

public class IncomeInfoPresenter {
    private IUserModel userModel;
    private IIncomeInfoView incomeInfoView;
    private Context context;
    /**
     * A new user model is built from the context for each presenter.
     */
    public IncomeInfoPresenter(Context context, IIncomeInfoView incomeInfoView ) {
        this.incomeInfoView = incomeInfoView;
        this.context = context;
        this.userModel = new UserModel(context);
    }

    public void getIncomeList () {
        userModel.incomeList(new IHttpForObjectResult<IncomeListRsp>() {
            @Override
            public void success(IncomeListRsp result) {
                // The result is passed unchanged and may be null, so any checks are left to the
                // view.
                incomeInfoView.succeed(result);
            }

            @Override
            public void fail(String errStr) {
                incomeInfoView.fail(errStr);
            }
        });
    }
}
