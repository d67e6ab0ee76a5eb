/*
 * Settings hub: toggles push notifications, logs out, checks for an app update, and opens the
 * security, feedback, about and gesture-lock screens. afterViews creates the LoginPresenter and
 * binds the push switch to the PUSH_STATUS preference. Logout is confirmed in a popup and then
 * clears the push alias and the stored account and password. After that it registers the host with
 * the application, calls allFinish, and opens login; the presenter reports back through succeed
 * and fail. The update check likewise shows the server's remark in a popup and starts a download
 * only after confirmation.
 */
package com.draledor.wedsmart.frament.setting;

import android.support.v4.app.Fragment;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.activity.setting.AboutActivity;
import com.draledor.wedsmart.activity.setting.AppFeedbackActivity;
import com.draledor.wedsmart.activity.setting.SecurityActivity;
import com.draledor.wedsmart.activity.setting.SetLockPasswordAct;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.UpdateApkRsp;
import com.draledor.wedsmart.mvp.model.UpdateApk;
import com.draledor.wedsmart.mvp.presenter.LoginPresenter;
import com.draledor.wedsmart.mvp.view.ILogoutView;
import com.draledor.wedsmart.notifiter.TagAliasCallback;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.draledor.wedsmart.view.SwitchButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 设置
 */
@EFragment(R.layout.fragment_setting)
public class SettingFragment extends Fragment implements ILogoutView {

    @ViewById
    RelativeLayout rlBack;

    @ViewById
    ImageView ivRight;

    @ViewById
    TextView tvTitle;

    @ViewById
    LinearLayout llExit,llSecurity;

    @ViewById
    SwitchButton sbDefault;

    /**
     * Created in afterViews with this fragment as its ILogoutView, so logout results arrive in
     * succeed and fail below.
     */
    private LoginPresenter loginPresenter;

    @AfterViews
    void afterViews(){

        loginPresenter = new LoginPresenter(getActivity(),this);

        tvTitle.setText("设置");

        // The switch starts from the saved choice; when no value has been saved, push is treated
        // as on.
        boolean flag = SharePreferencesUtil.getBoolean(getActivity(), PublicKey.PUSH_STATUS,true);
        sbDefault.setChecked(flag);

        sbDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the new state before resuming or stopping JPush, so the switch shows the
                // same position next time; the JPush calls use the application context.
                SharePreferencesUtil.addBoolean(getActivity(), PublicKey.PUSH_STATUS, isChecked);
                if (sbDefault.isChecked()) {
                    JPushInterface.resumePush(getActivity().getApplicationContext());

                } else {
                    JPushInterface.stopPush(getActivity().getApplicationContext());
                }
            }
        });

    }

    @Click(R.id.rl_back)
    void back(){
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    //退出当前账户
    @Click(R.id.llExit)
    void toLogin(){
        PublicMethod.showDefPopwindow(getActivity(), llExit,
                "您确定退出当前账户？", new PublicMethod.DefPopwindowListen() {

                    @Override
                    public void onConfirm() {

                        // logout() is called first, then the local state is cleared without
                        // checking its result: the JPush alias is set to empty with no tags, and
                        // the saved ACCOUNTID and PWD are set to null.
                        loginPresenter.logout();
                        JPushInterface.setAliasAndTags(getActivity(), "", null, new TagAliasCallback(getActivity()));
                        SharePreferencesUtil.addString(getActivity(), "ACCOUNTID", null);
                        SharePreferencesUtil.addString(getActivity(), "PWD", null);
                        WebSmartApplication webSmartApplication = WebSmartApplication.getInstance();
                        // The host is added to the application's list before allFinish, so it is
                        // included when the other activities are finished.
                        webSmartApplication.addActivity((BaseActivity) getActivity());
                        webSmartApplication.allFinish();
                        ((BaseActivity)getActivity()).startActivity(LoginActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Click(R.id.llUpdate)
    void toUpdate(){

        UpdateApk apk = new UpdateApk(getActivity());
        // The update check reports back through this callback; on success the server's remark is
        // shown with the buttons 拒绝 and 升级, anchored on llExit.
        apk.updateApk(new IHttpForObjectResult<UpdateApkRsp>() {

            @Override
            public void success(final UpdateApkRsp result) {

                PublicMethod.showDefPopwindow(getActivity(), llExit,
                        result.getMsg().getRemark(), new PublicMethod.DefPopwindowListen() {

                            @Override
                            public void onConfirm() {
                                // The download URL is the fixed host prefix followed by the path
                                // from the response.
                                String url = "https://updates.example" + result.getMsg().getDownloadAddress();
                                PublicMethod.updateApk(getActivity(), url);
                            }

                            @Override
                            public void onCancel() {

                            }
                        },"拒绝","升级");
            }

            @Override
            public void fail(String errStr) {
                // A failed check only toasts the error text.
                ToastUtils.show(getActivity(),errStr);
            }
        });
    }

    /**
     * Logout success needs no UI here, because toLogin already opens the login screen.
     */
    @Override
    public void succeed() {

    }

    @Override
    public void fail(String errStr) {
        // Shows the logout error text; the local clearing done in toLogin is not undone.
        ToastUtils.show(getActivity(), errStr);
    }

    @Click(R.id.llSecurity)
    void toSecurity(){
        ((BaseActivity) getActivity()).startActivity(SecurityActivity.class);
    }

    @Click(R.id.llFeedback)
    void toFeedback(){
        ((BaseActivity) getActivity()).startActivity(AppFeedbackActivity.class);
    }

    @Click(R.id.llAbout)
    void toAbout(){
        ((BaseActivity) getActivity()).startActivity(AboutActivity.class);
    }

    /**
     * Same gesture-lock target as the row in SecurityFragment, reachable directly from settings.
     */
    @Click(R.id.llGPwd)
    void toGPwd(){
        ((BaseActivity) getActivity()).startActivity(SetLockPasswordAct.class);
    }

    /**
     * Empty handler; toggling is done by the listener on sbDefault.
     */
    @Click(R.id.llSwitBtn)
    void toSwitBtn(){

    }
}
