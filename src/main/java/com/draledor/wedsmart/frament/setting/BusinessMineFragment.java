/*
 * Merchant-side "mine" screen: it sets the title, hides the back control, and turns three rows
 * into links to the settings, message center and company account screens. Each click casts the
 * host to BaseActivity and starts the target through its startActivity(Class) helper.
 */
package com.draledor.wedsmart.frament.setting;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.CompanyAccountActivity;
import com.draledor.wedsmart.activity.messagecenter.MessageCenterActivity;
import com.draledor.wedsmart.activity.setting.SettingActivity_;
import com.draledor.wedsmart.base.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 商家我的
 */
@EFragment(R.layout.fragment_busines_mine)
public class BusinessMineFragment extends Fragment {
    @ViewById
    LinearLayout llSetting, llSysmsg, llAccount;
    @ViewById
    TextView tvTitle, tvRight;
    @ViewById
    ImageView ivLeft;
    @ViewById
    RelativeLayout rlBack;


    @AfterViews
    void afterViews() {
        tvTitle.setText("我的");
        // Hidden, so this screen offers no back navigation.
        rlBack.setVisibility(View.GONE);
    }

    @Click(R.id.ll_setting)
    void toSetting() {
        // Navigation goes through BaseActivity's helper, so the host must be a BaseActivity.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.startActivity(SettingActivity_.class);
    }

    @Click(R.id.ll_sysmsg)
    void toSysMsg() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.startActivity(MessageCenterActivity.class);
    }

    @Click(R.id.ll_account)
    void toAccount() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.startActivity(CompanyAccountActivity.class);
    }

}
