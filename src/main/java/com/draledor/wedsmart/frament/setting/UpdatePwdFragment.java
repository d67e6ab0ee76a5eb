/*
 * Change-password screen: the title-bar right button collects the old, new and confirmation text
 * and hands all three to UpdatePwdPresenter, which reports back through succeed or fail. On
 * success, the host is registered with the application, allFinish is called, and login opens with
 * a PUSH_LEFT animation.
 */
package com.draledor.wedsmart.frament.setting;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.mvp.presenter.UpdatePwdPresenter;
import com.draledor.wedsmart.mvp.view.IUpdatePwdView;
import com.draledor.wedsmart.utils.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 修改密码
 */
@EFragment(R.layout.fragment_update_pwd)
public class UpdatePwdFragment extends Fragment implements View.OnClickListener,IUpdatePwdView {

    @ViewById
    RelativeLayout rlBack;

    @ViewById
    ImageView ivLeft;

    @ViewById
    TextView tvTitle,tvRight;

    @ViewById
    EditText etOldpwd,etNewpwd,etAffirmPwd;

    /**
     * Created in afterViews with this fragment as its IUpdatePwdView.
     */
    private UpdatePwdPresenter updatePwdPresenter;

    @Click(R.id.rl_back)
    void back(){
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @AfterViews
    void afterViews(){

        updatePwdPresenter  = new UpdatePwdPresenter(getActivity(),this);

        tvTitle.setText("修改密码");
        tvRight.setText("确定");

        // Only tvRight gets this listener, so the switch in onClick has a single case.
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.tv_right:
                String oldpwd = etOldpwd.getText().toString();
                String newpwd = etNewpwd.getText().toString();
                String affirmpwd = etAffirmPwd.getText().toString();

                // The three inputs are passed exactly as typed, including empty strings; no check
                // is made here.
                updatePwdPresenter.updatePwd(oldpwd, newpwd, affirmpwd);
                break;
        }
    }

    @Override
    public void succeed() {
        ToastUtils.show(getActivity(),"修改成功！");
        WebSmartApplication webSmartApplication = WebSmartApplication.getInstance();
        // Registers the host so that allFinish includes it before login is started.
        webSmartApplication.addActivity((BaseActivity) getActivity());
        webSmartApplication.allFinish();
        ((BaseActivity) getActivity()).startActivity(LoginActivity.class, BaseActivity.ActivityAnimation.PUSH_LEFT);
    }

    @Override
    public void fail(String errStr) {
        // Shows the presenter's error text; the fields keep their contents for another try.
        ToastUtils.show(getActivity(), errStr);
    }
}
