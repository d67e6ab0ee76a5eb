/*
 * Gesture-lock login screen. afterViews attaches a completion listener to the LocusPassWordView,
 * then calls show, which either offers to set a gesture password when none is stored or shows the
 * pad. A matching gesture opens the merchant or the regular main screen, depending on the stored
 * role. The tv_pwd link falls back to password login. Each exit path finishes the host activity.
 */
package com.draledor.wedsmart.frament.setting;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.BusinessMainActivity;
import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.activity.setting.SetLockPasswordAct;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.view.LocusPassWordView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_lock_login)
public class LockLoginFragment extends Fragment {
    @ViewById
    TextView tvTitle, tvPwd, tvTip;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    View tvNoSetPassword;
    //手势容器
    @ViewById
    LocusPassWordView mLocusPassWordView;
    @AfterViews
    void afterViews() {
        mLocusPassWordView.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {

            @Override
            public void onComplete(String mPassword) {
                // On a mismatch the tip shows the error string and the drawn path is cleared so
                // the user can try again. onErr shows whatever message the view reports.
                if (mLocusPassWordView.verifyPassword(mPassword)) {
                    // 跳转到主界面
                    boolean brand = PublicKey.BUSINESS.equals(SharePreferencesUtil.getString(getActivity(), "USERROLE", ""));
                    ((BaseActivity)getActivity()).startActivity(brand ? BusinessMainActivity.class : MainActivity.class, BaseActivity.ActivityAnimation.PUSH_LEFT);
                    ((BaseActivity)getActivity()).finish();
                } else {
                    tvTip.setText(R.string.locklogin_error);
                    mLocusPassWordView.clearPassword();
                }
            }

            @Override
            public void onErr(String errStr) {
                tvTip.setText(errStr);
            }
        });
        show();
    }

    private void show() {
        // With no stored gesture the pad is hidden, and tvNoSetPassword leads to
        // SetLockPasswordAct instead.
        if (LocusPassWordView.isPasswordEmpty(getActivity())) {
            mLocusPassWordView.setVisibility(View.GONE);
            tvNoSetPassword.setVisibility(View.VISIBLE);
            tvNoSetPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity)getActivity()).startActivity(SetLockPasswordAct.class, BaseActivity.ActivityAnimation.PUSH_LEFT);
                    ((BaseActivity)getActivity()).finish();
                }
            });
        } else {
            tvTip.setText(R.string.locklogin_null);
            mLocusPassWordView.setVisibility(View.VISIBLE);
            tvNoSetPassword.setVisibility(View.GONE);
        }
    }

    @Click(R.id.tv_pwd)
    void toLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setAction("lock");
        ((BaseActivity)getActivity()).startActivityes(intent);
        getActivity().finish();
    }
}
