/*
 * Runs the merchant home screen: three bottom text tabs swap a fragment into the rl_content
 * container, and two startup jobs run after short delays. The initial setup, every tab tap and
 * every new intent go through startFragment. It resets all tabs to their default look, highlights
 * one, then replaces the content fragment. A main-thread handler runs a push login one second
 * after creation and an update check one second after that, using the loginPresenter built in
 * onCreate. Back must be pressed twice within two seconds to finish the activity.
 */
package com.draledor.wedsmart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.business.BusinessDetailFragment;
import com.draledor.wedsmart.frament.main.business.BusinessDetailFragment_;
import com.draledor.wedsmart.frament.message.MessageListFragment_;
import com.draledor.wedsmart.frament.setting.BusinessMineFragment_;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.UpdateApkRsp;
import com.draledor.wedsmart.mvp.model.UpdateApk;
import com.draledor.wedsmart.mvp.presenter.LoginPresenter;
import com.draledor.wedsmart.mvp.view.ILoginView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;

/**
 * 商家主页
 */

public class BusinessMainActivity extends BaseActivity implements View.OnClickListener,ILoginView {
    /**
     * Stored under the Action key of BusinessDetailFragment's arguments when the business tab
     * opens it.
     */
    public static final String BUSINESSMAIN = "BusinessMainActivity";
    private TextView mTvMessage;
    private TextView mTvBusiness;
    private TextView mTvMine;
    /**
     * Begun anew on every startFragment call, because a fragment transaction can be committed only
     * once.
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast.
     */
    private long mExitTime;
    /**
     * Assigned in onCreate. Case 100 of the handler reads it only one second later, so it is set
     * by then.
     */
    private LoginPresenter loginPresenter;
    // 100: 推送登录, 200: 检查更新
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 100:
                    // Hands the stored account id and token to the presenter. This runs one second
                    // after onCreate queued message 100.
                    loginPresenter.loginPush(PublicMethod.getAccountId(BusinessMainActivity.this),PublicMethod.getToken(BusinessMainActivity.this));
                    break;
                case 200:
                    // A new UpdateApk is made for each check. A successful response shows the
                    // prompt, and the empty fail callback drops errors silently.
                    UpdateApk apk =new UpdateApk(BusinessMainActivity.this);
                    apk.updateApk(new IHttpForObjectResult<UpdateApkRsp>() {
                        @Override
                        public void success(UpdateApkRsp result) {
                                // mTvBusiness only anchors the popup. The server's remark is its
                                // message, and the two trailing strings are its button labels.
                                PublicMethod.showDefPopwindow( BusinessMainActivity.this,
                                        mTvBusiness,
                                        result.getMsg().getRemark(),
                                        new PublicMethod.DefPopwindowListen() {
                                            @Override
                                            public void onConfirm() {
                                                // The response's download address is joined straight
                                                // onto the fixed prefix, with no separator added,
                                                // and the result goes to PublicMethod.updateApk.
                                                String url = "https://update.example"+result.getMsg().getDownloadAddress();
                                                PublicMethod.updateApk(BusinessMainActivity.this,url);
                                            }

                                            // Declining does nothing here. No refusal is recorded,
                                            // so the check runs again on the next onCreate.
                                            @Override
                                            public void onCancel() {

                                            }
                                        },
                                        "拒绝",
                                        "升级");
                        }

                        @Override
                        public void fail(String errStr) {

                        }
                    });
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_main);
        WebSmartApplication webSmartApplication = WebSmartApplication.getInstance();
        webSmartApplication.addActivity(this);
        loginPresenter =new LoginPresenter(this, this);
        // Staggers the two jobs: push login at 1 s and update check at 2 s after creation.
        mHandler.sendEmptyMessageDelayed(100,1000);
        mHandler.sendEmptyMessageDelayed(200,2000);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending message 100 or 200 if the activity dies within two seconds. Neither
        // job then runs against a destroyed activity, and the queued messages stop holding it
        // through the handler.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        mTvBusiness = (TextView) findViewById(R.id.tv_business);
        mTvMine = (TextView) findViewById(R.id.tv_mine);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {
        // Dereferences the views looked up in initView, so initView must have run before this.
        mTvBusiness.setOnClickListener(this);
        mTvMessage.setOnClickListener(this);
        mTvMine.setOnClickListener(this);
        // The message tab is the initial selection.
        startFragment(R.id.tv_message);
    }

    /**
     * Sets all three tabs to the default color and icon, so only the tab the caller highlights
     * next ends up selected.
     */
    private void noClickStatus() {
        mTvMessage.setTextColor(getResources().getColor(R.color.main_bottom_tv_default));
        mTvMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.businesmian_message_default), null, null);

        mTvBusiness.setTextColor(getResources().getColor(R.color.main_bottom_tv_default));
        mTvBusiness.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.businesmian_business_default), null, null);

        mTvMine.setTextColor(getResources().getColor(R.color.main_bottom_tv_default));
        mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_mine_default), null, null);
    }

    /**
     * flag is a tab view id. Any other id leaves all tabs reset and discards the begun transaction
     * without changing the content.
     */
    private void startFragment(int flag) {
        noClickStatus();
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (flag) {
            case R.id.tv_message:
                message();
                // replace removes whatever fragment is in rl_content and adds a fresh instance, so
                // a tab's fragment state is not kept across switches.
                mFragmentTransaction.replace(R.id.rl_content, new MessageListFragment_()).commit();
                break;
            case R.id.tv_business:
                business();
                BusinessDetailFragment businessDetailFragment = new BusinessDetailFragment_();
                Bundle bundle = new Bundle();
                bundle.putString("Action",BUSINESSMAIN);
                businessDetailFragment.setArguments(bundle);
                mFragmentTransaction.replace(R.id.rl_content, businessDetailFragment).commit();
                break;
            case R.id.tv_mine:
                mine();
                // commitAllowingStateLoss does not throw when called after the activity's state is
                // saved, but the change may be lost on restore. The other two tabs use plain
                // commit, which does throw in that case.
                mFragmentTransaction.replace(R.id.rl_content, new BusinessMineFragment_()).commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id is used as the tab flag. Only the three tab views registered in
        // initAction send clicks here.
        startFragment(v.getId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new intent delivered to this running instance switches back to the message tab and
        // ignores the intent's extras.
        startFragment(R.id.tv_message);
    }

    private void message() {
        mTvMessage.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
        mTvMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.businesmian_message_click), null, null);
    }

    private void business() {
        mTvBusiness.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
        mTvBusiness.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.businesmian_business_click), null, null);
    }

    private void mine() {
        mTvMine.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
        mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_mine_select), null, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断按下的是否为退出键
        //且2秒内再次被按下
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at t=10000 with mExitTime 0 gives 10000 > 2000, so it shows
            // the toast and stores 10000. A press at 11500 gives 1500 and finishes. A press at
            // 12500 gives 2500 and shows the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                //弹出提示
                ToastUtils.show(BusinessMainActivity.this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {

                finish();
            }
            // Consumes every back press, so the default back handling never runs for this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void succeed() {

    }

    @Override
    public void fail(String errStr) {

    }
}
