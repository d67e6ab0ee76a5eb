/*
 * Shows the personal centre. The name and phone come from a user object cached in preferences, and
 * the top-right button switches the nickname field between view and edit mode. The first tap makes
 * the name editable and relabels the button. A tap while the button shows the confirm label builds
 * a UserReq from the field plus the stored account id and token, and sends it through
 * UserPresenter. On succeed the screen returns to read-only and the new nickname is saved into the
 * cached object; the other click handlers each open a separate screen through BaseActivity.
 */
package com.draledor.wedsmart.frament.main;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.messagecenter.MessageCenterActivity;
import com.draledor.wedsmart.activity.setting.CollectActivity;
import com.draledor.wedsmart.activity.setting.PurseActivity;
import com.draledor.wedsmart.activity.setting.QRCodeDownloadActivity;
import com.draledor.wedsmart.activity.setting.SettingActivity_;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.request.UserReq;
import com.draledor.wedsmart.http.respones.LoginRsp;
import com.draledor.wedsmart.mvp.presenter.UserPresenter;
import com.draledor.wedsmart.mvp.view.IUserView;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_mine)
public class MineFragment extends Fragment implements IUserView {
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    EditText tvName;
    @ViewById
    TextView tvPhone;
    @ViewById
    TextView tvRight;
    @ViewById
    LinearLayout llDownload;
    @ViewById
    LinearLayout llPurse;
    @ViewById
    LinearLayout llCollect;
    @ViewById
    LinearLayout llSetting;
    /**
     * Reports the outcome of updateUser back to this fragment's succeed and fail.
     */
    UserPresenter user;
    /**
     * Read from preferences under "USER_INFO". It is null when nothing is cached; otherwise
     * succeed() writes it back under the same key.
     */
    LoginRsp.MsgEntity.UserDetailEntity userDetailEntity;

    @AfterViews
    void afterViews() {
        rlBack.setVisibility(View.INVISIBLE);
        tvTitle.setText("个人中心");
        tvRight.setText("修改");
        user = new UserPresenter(getActivity(), this);
        userDetailEntity = (LoginRsp.MsgEntity.UserDetailEntity) SharePreferencesUtil.getObject(getActivity(), "USER_INFO", LoginRsp.MsgEntity.UserDetailEntity.class);
        // When nothing is cached, the name and phone fields keep whatever the layout gives them.
        if (null != userDetailEntity) {
            tvName.setText(userDetailEntity.getNickName());
            tvPhone.setText(userDetailEntity.getMobileNumber());
        }
    }

    @Click(R.id.rl_right)
    void rightClick() {
        UserReq req = new UserReq();
        // The mode is read from the button's own text, so the labels set in the else branch and in
        // succeed act as the state flag. Changing either label string breaks the toggle.
        if (tvRight.getText().equals("确定")) {
            req.setAr_nickName(tvName.getText().toString());
            // A missing account id or token falls back to the default passed here, and the request
            // is still sent.
            req.setUr_accountId(SharePreferencesUtil.getString(getActivity(), "ACCOUNTID", ""));
            req.setTokenNo(SharePreferencesUtil.getString(getActivity(), "TOKEN", ""));
            user.updateUser(req);
        } else {
            // Enters edit mode: the name becomes editable and the next tap on this button submits
            // it.
            tvName.setEnabled(true);
            tvRight.setText("确定");
        }
    }

    @Click(R.id.ll_setting)
    void toSetting() {
        ((BaseActivity) getActivity()).startActivity(SettingActivity_.class);
    }

    @Click(R.id.ll_purse)
    void toPurse() {
        ((BaseActivity) getActivity()).startActivity(PurseActivity.class);
    }

    @Click(R.id.ll_collect)
    void toCollect() {
        ((BaseActivity) getActivity()).startActivity(CollectActivity.class);
    }

    /**
     * The ll_material row opens the message centre screen.
     */
    @Click(R.id.ll_material)
    void toMaterial() {
        ((BaseActivity) getActivity()).startActivity(MessageCenterActivity.class);
    }

    @Click(R.id.ll_download)
    void toDownLoad() {
        ((BaseActivity) getActivity()).startActivity(QRCodeDownloadActivity.class);
    }

    @Override
    public void succeed() {
        // Leaves edit mode: the label goes back so the next tap re-enters editing, and the field
        // is locked again.
        tvRight.setText("修改");
        tvName.setEnabled(false);
        ToastUtils.show(getActivity(), "修改成功");
        // The new nickname is only saved when a cached user was loaded in afterViews; otherwise it
        // is shown but not stored.
        if (null != userDetailEntity) {
            userDetailEntity.setNickName(tvName.getText().toString());
            SharePreferencesUtil.addObject(getActivity(), "USER_INFO", userDetailEntity);
        }
    }

    @Override
    public void fail(String errStr) {
        // Edit mode stays on after a failure: the field remains enabled and the button keeps its
        // submit label, so another tap resends the request.
        ToastUtils.show(getActivity(), errStr);
    }
}
