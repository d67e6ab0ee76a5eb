/*
 * Lets the user create or change the gesture lock pattern drawn on a LocusPassWordView. afterViews
 * installs a completion listener and then checks whether a pattern is already stored. If none is
 * stored, the first pattern drawn is saved at once. Otherwise the user must first redraw the
 * current pattern, which sets needverify to false, and the next drawing is saved and closes the
 * host. The Save button is a second path that stores whatever is held in password. needverify and
 * isSetPwd are set at the end of afterViews, before any drawing can finish.
 */
package com.draledor.wedsmart.frament.setting;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.utils.StringUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.draledor.wedsmart.view.LocusPassWordView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 设置手势密码
 */
@EFragment(R.layout.fragment_set_lock_password)
public class SetLockPasswordFragment extends Fragment implements View.OnClickListener {

    @ViewById
    LocusPassWordView mLocusPassWordView;

    @ViewById
    TextView tvTitle,tvTip;

    @ViewById
    Button tvSave,tvReset;

    @ViewById
    RelativeLayout rlBack;

    /**
     * Last pattern reported by the view; reset to "" after each verification attempt, so the Save
     * button cannot store the pattern that was only drawn to verify.
     */
    private String password;
    /**
     * True while the stored pattern must be redrawn before a new one is accepted; becomes false
     * when no pattern is stored or after a correct redraw.
     */
    private boolean needverify = true;

    /**
     * 是否为首次设置密码（否则为修改密码）。
     */
    private boolean isSetPwd;

    @Click(R.id.rl_back)
    void back(){
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @AfterViews
    void afterViews(){
        tvTitle.setText("设置密码");
        tvTip.setText(R.string.set_lockpwd_tip_default);

        tvReset.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        mLocusPassWordView.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {

            @Override
            public void onComplete(String mPassword) {
                password = mPassword;
                if (needverify) {
                    // Verification step: a match moves on to the save step, while a mismatch keeps
                    // needverify true so the user can retry; both branches clear the drawn trail.
                    if (mLocusPassWordView.verifyPassword(mPassword)) {
                        // 密码相同
                        tvTip.setText(R.string.set_lockpwd_tip_ok_pwd);
                        mLocusPassWordView.clearPassword();
                        needverify = false;
                        password = "";
                    } else {
                        // 密码不同
                        tvTip.setText(R.string.set_lockpwd_tip_error_pwd);
                        mLocusPassWordView.clearPassword();
                        password = "";
                    }
                } else {
                    // 判断是哪种设置方式
                    mLocusPassWordView.resetPassWord(password);
                    mLocusPassWordView.clearPassword();
                    if (isSetPwd) {
                        ToastUtils.show(getActivity(),
                                R.string.set_lockpwd_tip_setsuccess);
                    } else {
                        ToastUtils.show(getActivity(),
                                R.string.set_lockpwd_tip_updatesuccess);
                    }
                    ((BaseActivity) getActivity()).finish();
                }
            }

            @Override
            public void onErr(String errStr) {
                // Puts the error text reported by the view into the tip line.
                tvTip.setText(errStr);
            }
        });

        // 是否为设置密码
        boolean isEmpty = LocusPassWordView.isPasswordEmpty(getActivity());
        // No stored pattern, so verification is skipped and the first drawing is saved directly.
        if (isEmpty) {
            // 设置密码
            needverify = false;
            tvTip.setText(R.string.set_lockpwd_tip_addpwd);
            isSetPwd = true;
        } else {
            isSetPwd = false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Reset only clears the drawn trail; password and needverify keep their values.
            case R.id.tvReset:
                // 清空密码
                mLocusPassWordView.clearPassword();
                break;
            case R.id.tvSave:
                // 更新密码
                if (StringUtil.isNotEmpty(password)) {
                    mLocusPassWordView.resetPassWord(password);
                    mLocusPassWordView.clearPassword();
                    ToastUtils.show(getActivity(), R.string.set_lockpwd_tip_updatesuccess);
                    ((BaseActivity) getActivity()).finish();
                } else {
                    mLocusPassWordView.clearPassword();
                    ToastUtils.show(getActivity(), R.string.set_lockpwd_tip_pwdnull);
                }
                break;
        }
    }
}
