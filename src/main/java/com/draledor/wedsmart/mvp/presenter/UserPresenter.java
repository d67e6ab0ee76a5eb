/*
 * Sends a user update through a UserModel built from the context and reports plain success or the
 * error text to the view.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.UserReq;
import com.draledor.wedsmart.http.respones.UserRsp;
import com.draledor.wedsmart.mvp.model.IUserModel;
import com.draledor.wedsmart.mvp.model.UserModel;
import com.draledor.wedsmart.mvp.view.IUserView;

public class UserPresenter {
    private Context context;
    private IUserView userView;
    private IUserModel userModel;

    public UserPresenter(Context context, IUserView userView) {
        this.context = context;
        this.userView = userView;
        userModel = new UserModel(context);
    }


    public void updateUser(UserReq userReq) {
        userModel.updateUser(userReq, new IHttpForObjectResult<UserRsp>() {
            @Override
            public void success(UserRsp userResponse) {
                // The response is ignored; the view only learns that the update succeeded.
                userView.succeed();
            }

            @Override
            public void fail(String error) {
                userView.fail(error);
            }
        });
    }
}
