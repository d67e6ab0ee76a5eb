/*
 * Changes the password after two local checks and sends MD5 hashes of the old and new passwords
 * through an UpdatePwdModel. Each call ends in exactly one view callback.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.AbstractRspDto;
import com.draledor.wedsmart.mvp.model.IUpdatePwdModel;
import com.draledor.wedsmart.mvp.model.UpdatePwdModel;
import com.draledor.wedsmart.mvp.view.IUpdatePwdView;
import com.draledor.wedsmart.utils.MD5;

public class UpdatePwdPresenter {

    private Context context;
    private IUpdatePwdView updatePwdView;
    private IUpdatePwdModel updatePwdModel;

    public UpdatePwdPresenter(Context context, IUpdatePwdView updatePwdView) {
        this.context = context;
        this.updatePwdView = updatePwdView;
        updatePwdModel = new UpdatePwdModel(context);
    }

    /***
     *
     * @param oldPwd      旧密码
     * @param newPwd      新密码
     * @param affirmpwd   再次确认密码
     */
    public void updatePwd(String oldPwd, String newPwd, String affirmpwd) {
        // Compared as plain text before any hashing; old "abc" and new "abc" fail here even if the
        // confirmation also reads "abc". A null oldPwd would throw here.
        if (oldPwd.equals(newPwd)) {
            updatePwdView.fail("与原始密码一致");
            return;
        } else if (!newPwd.equals(affirmpwd)) {
            updatePwdView.fail("新密码两次输入不一致");
            return;
        } else {
            // The callback is the raw IHttpForObjectResult type, so success receives the base
            // AbstractRspDto and the view learns nothing from it.
            updatePwdModel.updatePwd(MD5.encode(oldPwd), MD5.encode(newPwd), new IHttpForObjectResult() {
                @Override
                public void success(AbstractRspDto abstractRspDto) {
                    updatePwdView.succeed();
                }

                @Override
                public void fail(String error) {
                    updatePwdView.fail(error);
                }
            });
        }

    }
}
