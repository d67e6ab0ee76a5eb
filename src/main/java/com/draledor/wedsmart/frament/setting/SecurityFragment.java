/*
 * Account-security screen: one row opens the gesture-lock setup, another opens the password change
 * screen, and the back row closes the host, with every action cast to BaseActivity.
 */
package com.draledor.wedsmart.frament.setting;

import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.setting.SetLockPasswordAct;
import com.draledor.wedsmart.activity.setting.SetPwdActivity;
import com.draledor.wedsmart.base.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 账户安全
 */
@EFragment(R.layout.fragment_security)
public class SecurityFragment extends Fragment {

    @ViewById
    RelativeLayout rlBack;

    @ViewById
    ImageView ivLeft;

    @ViewById
    TextView tvTitle;

    @AfterViews
    void afterViews(){
        tvTitle.setText("账户安全");
    }


    /**
     * Opens SetLockPasswordAct through BaseActivity's class-based startActivity overload.
     */
    @Click(R.id.llGPwd)
    void toGPwd(){
        ((BaseActivity) getActivity()).startActivity(SetLockPasswordAct.class);

    }

    @Click(R.id.llPwd)
    void toPwd(){
        ((BaseActivity) getActivity()).startActivity(SetPwdActivity.class);
    }

    /**
     * Same back behaviour as the other setting fragments: the host finishes with PUSH_RIGHT.
     */
    @Click(R.id.rl_back)
    void back(){
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }
}
