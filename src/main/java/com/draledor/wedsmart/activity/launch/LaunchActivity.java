/*
 * Splash screen that decides where the app starts. It shows the launch fragment and, 600 ms after
 * initData, checks the stored credentials. When credentials are present, LoginPresenter logs in
 * and calls back here through succeed or fail. Otherwise a first-run flag picks the welcome or
 * login screen. After login, the user role either opens the client main screen or fetches the
 * brand's store list, whose success callback opens the business main screen. JPush and Umeng
 * lifecycle calls are paired across onResume and onPause.
 */
package com.draledor.wedsmart.activity.launch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.draledor.wedsmart.BusinessMainActivity;
import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.activity.setting.LockLoginAct;
import com.draledor.wedsmart.activity.welcome.WelcomeAct;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.Brand;
import com.draledor.wedsmart.frament.launch.LaunchFragment;
import com.draledor.wedsmart.http.respones.BrandStoreListRsp;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.presenter.LoginPresenter;
import com.draledor.wedsmart.mvp.view.IBrandStoreListView;
import com.draledor.wedsmart.mvp.view.ILoginView;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.draledor.wedsmart.view.LocusPassWordView;
import com.umeng.analytics.MobclickAgent;

public class LaunchActivity extends BaseActivity implements ILoginView, IBrandStoreListView {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction().replace(R.id.framentLaunch, new LaunchFragment()).commit();
        }

        // Runs on every creation, including restores, unlike the fragment placement above.
        MobclickAgent.updateOnlineConfig(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // jpush
        JPushInterface.onResume(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the JPush and Umeng resume calls in onResume.
        JPushInterface.onPause(this);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Message 300 is the only code mHandler handles; the 600 ms delay keeps the splash visible
        // before any navigation or login starts.
        mHandler.sendEmptyMessageDelayed(300, 600);
    }

    @Override
    protected void initAction() {

    }

    /**
     * A Handler built without a Looper binds to the constructing thread, which is the main thread
     * for an activity field, so handleMessage can start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 300:
                    String accountId = SharePreferencesUtil.getString
                            (LaunchActivity.this, "ACCOUNTID", "");
                    String pwd = SharePreferencesUtil.getString
                            (LaunchActivity.this, "PWD", "");
                    // "".endsWith(accountId) is true only for an empty accountId, so this branch
                    // needs both a stored account id and a stored password. For example, "u1" with
                    // an empty password falls to the else branch.
                    if (!"".endsWith(accountId) && !"".equals(pwd)) {
                        LoginPresenter presenter = new LoginPresenter(LaunchActivity.this, LaunchActivity.this);
                        presenter.login(accountId, pwd);
                    } else {
                        // "first" defaults to false, so a fresh install shows the welcome screen
                        // and sets the flag; later starts without credentials go to login.
                        boolean isFirstIn = SharePreferencesUtil.getBoolean(LaunchActivity.this, "first", false);
                        if (isFirstIn) {
                            startActivity(LoginActivity.class, ActivityAnimation.PUSH_LEFT);
                        } else {
                            startActivity(WelcomeAct.class, ActivityAnimation.PUSH_LEFT);
                            SharePreferencesUtil.addBoolean(LaunchActivity.this, "first", true);
                        }
                        // Only the no-credential path finishes here; the login path waits for
                        // succeed or fail, which call finish.
                        finish();
                    }
                    break;

            }
        }
    };

    @Override
    public void succeed() {
        // When the check reports no stored password, the route depends on the saved role.
        // Otherwise the lock login screen opens. A role that matches neither constant starts
        // nothing.
        if (LocusPassWordView.isPasswordEmpty(LaunchActivity.this)) {
            String userRole = SharePreferencesUtil.getString(LaunchActivity.this, "USERROLE", "");
            if (PublicKey.CLIENT.equals(userRole)) {
                startActivity(MainActivity.class, ActivityAnimation.PUSH_LEFT);
                finish();
            } else if (PublicKey.BUSINESS.equals(userRole)) {
                BusinessPresenter presenter = new BusinessPresenter(LaunchActivity.this, LaunchActivity.this);
                // The id of the brand saved under "BRAND" selects which store list is requested;
                // the answer comes back through success.
                Brand brand = (Brand) SharePreferencesUtil.getObject(LaunchActivity.this, "BRAND", Brand.class);
                presenter.getBrandStoreList(brand.getId());

            }
        } else {
            startActivity(LockLoginAct.class);
        }
        // Reached on every path, so in the business branch the splash is finished before the store
        // list arrives.
        finish();
    }

    @Override
    public void success(BrandStoreListRsp result) {
        // The store list is handed on through this preference entry; the intent that starts the
        // business main screen carries no extras.
        SharePreferencesUtil.addObject(LaunchActivity.this, "STORELIST", result.getMsg());
        startActivity(BusinessMainActivity.class, ActivityAnimation.PUSH_LEFT);
    }

    /**
     * Any failure reported here opens the login screen, shows errStr and closes the splash.
     */
    @Override
    public void fail(String errStr) {
        startActivity(LoginActivity.class, ActivityAnimation.PUSH_LEFT);
        ToastUtils.show(LaunchActivity.this,errStr);
        finish();
    }
}
