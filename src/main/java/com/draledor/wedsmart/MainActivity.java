/*
 * Runs the client home screen: five bottom text tabs swap a fragment into rl_content, with push
 * login and update check jobs queued at startup. Initial setup and taps call startFragment(flag).
 * A new intent calls the two-argument form, which also passes an index extra to a fresh client
 * fragment. Both forms reset every tab to its default look, highlight the chosen one and replace
 * the content. A main-thread handler runs the push login one second after creation and the update
 * check a second later, using the presenter from onCreate. Back must be pressed twice within two
 * seconds to finish.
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
import com.draledor.wedsmart.frament.main.BusinessFragment_;
import com.draledor.wedsmart.frament.main.ClientFragment;
import com.draledor.wedsmart.frament.main.ClientFragment_;
import com.draledor.wedsmart.frament.main.LearnFragment_;
import com.draledor.wedsmart.frament.main.MineFragment_;
import com.draledor.wedsmart.frament.main.client.PlannerListFragment_;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.UpdateApkRsp;
import com.draledor.wedsmart.mvp.model.UpdateApk;
import com.draledor.wedsmart.mvp.presenter.LoginPresenter;
import com.draledor.wedsmart.mvp.view.ILoginView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户端主页
 *
 */

public class MainActivity extends BaseActivity implements View.OnClickListener,ILoginView{
    private TextView mTvBusiness;
    private TextView mTvMine;
    private TextView mTvClient;
    private TextView mTvPlanner;
    private TextView mTvLearn;
    /**
     * Collects the five tab views in initData. The references are copied at that moment, so
     * initView must run before initData or nulls are stored.
     */
    private List<TextView> mTextViewList = new ArrayList<>();
    private FragmentTransaction mFragmentTransaction;
    /**
     * Time in ms of the last back press that showed the toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    // 100: 推送登录, 200: 检查更新
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 100:
                    // Runs one second after onCreate, by which time loginPresenter has been
                    // assigned even though its field is declared below this handler.
                    loginPresenter.loginPush(PublicMethod.getAccountId(MainActivity.this),PublicMethod.getToken(MainActivity.this));
                    break;
                case 200:
                    // A new UpdateApk is made for each check. A failure is dropped, and only
                    // success shows the upgrade popup.
                    UpdateApk apk =new UpdateApk(MainActivity.this);
                    apk.updateApk(new IHttpForObjectResult<UpdateApkRsp>() {
                        @Override
                        public void success(UpdateApkRsp result) {
                            // mTvBusiness serves only as the popup's anchor view. The remark text
                            // is the message, and the last two strings are the button labels.
                            PublicMethod.showDefPopwindow( MainActivity.this,
                                    mTvBusiness,
                                    result.getMsg().getRemark(),
                                    new PublicMethod.DefPopwindowListen() {
                                        @Override
                                        public void onConfirm() {
                                            // The download address from the response is appended
                                            // directly to the fixed prefix, with no separator, and
                                            // the result goes to PublicMethod.updateApk.
                                            String url = "https://update.example"+result.getMsg().getDownloadAddress();
                                            PublicMethod.updateApk(MainActivity.this,url);
                                        }

                                        // A refusal is not recorded, so the prompt can appear
                                        // again the next time this activity is created.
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
    /**
     * Reassigned each time the client tab is opened by either startFragment form.
     */
    ClientFragment clientFragment ;
    private LoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WebSmartApplication webSmartApplication = WebSmartApplication.getInstance();
        webSmartApplication.addActivity(this);
        loginPresenter =new LoginPresenter(this, this);
        // Message 100 (push login) fires after 1 s and message 200 (update check) after 2 s.
        mHandler.sendEmptyMessageDelayed(100,1000);
        mHandler.sendEmptyMessageDelayed(200,2000);
    }

    @Override
    protected void onDestroy() {
        // Removes any still-pending 100 or 200 message. A job then cannot run after destruction,
        // and queued messages stop holding the activity through the handler.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        mTvClient = (TextView) findViewById(R.id.tv_client);
        mTvBusiness = (TextView) findViewById(R.id.tv_business);
        mTvLearn = (TextView) findViewById(R.id.tv_learn);
        mTvMine = (TextView) findViewById(R.id.tv_mine);
        mTvPlanner = (TextView) findViewById(R.id.tv_planner);
    }

    @Override
    protected void initData() {
        // Order of insertion is client, business, learn, mine, planner, which differs from the
        // order of lookups in initView.
        mTextViewList.add(mTvClient);
        mTextViewList.add(mTvBusiness);
        mTextViewList.add(mTvLearn);
        mTextViewList.add(mTvMine);
        mTextViewList.add(mTvPlanner);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The index extra defaults to 0 when absent. Every new intent lands on the client tab,
        // whichever tab was showing.
        startFragment(R.id.tv_client,intent.getIntExtra("index",0));
    }

    @Override
    protected void initAction() {
        // Uses the views set by initView, so initView must already have run.
        mTvClient.setOnClickListener(this);
        mTvBusiness.setOnClickListener(this);
        mTvLearn.setOnClickListener(this);
        mTvMine.setOnClickListener(this);
        mTvPlanner.setOnClickListener(this);
        // The client tab is the initial selection, with no index passed.
        startFragment(R.id.tv_client);
    }

    /**
     * Puts all five tabs back to the default color and icon, so only the tab highlighted next
     * looks selected.
     */
    private void noClickStatus() {
        mTvClient.setTextColor(getResources().getColor(R.color.main_bottom_tv_default));
        mTvClient.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_client_default), null, null);
        mTvPlanner.setTextColor(getResources().getColor(R.color.main_bottom_tv_default));
        mTvPlanner.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_planner_default), null, null);
        mTvBusiness.setTextColor(getResources().getColor(R.color.main_bottom_tv_default));
        mTvBusiness.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_business_default), null, null);
        mTvLearn.setTextColor(getResources().getColor(R.color.main_bottom_tv_default));
        mTvLearn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_learn_default), null, null);
        mTvMine.setTextColor(getResources().getColor(R.color.main_bottom_tv_default));
        mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_mine_default), null, null);
    }

    /**
     * flag is a tab view id. An unknown id leaves all tabs in the default look and drops the begun
     * transaction uncommitted.
     */
    private void startFragment(int flag) {
        noClickStatus();
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (flag) {
            case R.id.tv_business:
                business();
                // All five tabs use commitAllowingStateLoss, so a switch made after the state is
                // saved does not throw, though the change may be lost on restore.
                mFragmentTransaction.replace(R.id.rl_content, new BusinessFragment_()).commitAllowingStateLoss();
                break;
            case R.id.tv_mine:
                mine();
                mFragmentTransaction.replace(R.id.rl_content, new MineFragment_()).commitAllowingStateLoss();
                break;
            case R.id.tv_client:
                client();
                clientFragment = new ClientFragment_();
                // replace removes the current fragment in rl_content and adds a fresh one, so no
                // tab's fragment state survives a switch.
                mFragmentTransaction.replace(R.id.rl_content, new ClientFragment_()).commitAllowingStateLoss();
                break;
            case R.id.tv_planner:
                planner();
                mFragmentTransaction.replace(R.id.rl_content, new PlannerListFragment_()).commitAllowingStateLoss();
                break;
            case R.id.tv_learn:
                learn();
                mFragmentTransaction.replace(R.id.rl_content, new LearnFragment_()).commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Repeats the single-argument switch. Only the client case differs: it sets index on the new
     * fragment and commits that same instance.
     */
    private void startFragment(int flag,int index) {
        noClickStatus();
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (flag) {
            case R.id.tv_business:
                business();
                mFragmentTransaction.replace(R.id.rl_content, new BusinessFragment_()).commitAllowingStateLoss();
                break;
            case R.id.tv_mine:
                mine();
                mFragmentTransaction.replace(R.id.rl_content, new MineFragment_()).commitAllowingStateLoss();
                break;
            case R.id.tv_client:
                client();
                clientFragment = new ClientFragment_();
                // Assigned before the transaction is committed, so the value is already in place
                // when the fragment is added.
                clientFragment.index = index;
                mFragmentTransaction.replace(R.id.rl_content, clientFragment).commitAllowingStateLoss();
                break;
            case R.id.tv_planner:
                planner();
                mFragmentTransaction.replace(R.id.rl_content, new PlannerListFragment_()).commitAllowingStateLoss();
                break;
            case R.id.tv_learn:
                learn();
                mFragmentTransaction.replace(R.id.rl_content, new LearnFragment_()).commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id is the tab flag. Only the five views registered in initAction send
        // clicks here.
        startFragment(v.getId());
    }

    private void client() {
        mTvClient.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
        mTvClient.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_client_select), null, null);
    }

    private void planner() {
        mTvPlanner.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
        mTvPlanner.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_planner_select), null, null);
    }

    private void business() {
        mTvBusiness.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
        mTvBusiness.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_business_select), null, null);
    }

    private void learn() {
        mTvLearn.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
        mTvLearn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_learn_select), null, null);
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
            // Example: with mExitTime 0, a press at t=5000 gives 5000 > 2000, so it shows the
            // toast and stores 5000. A press at 6200 gives 1200 and finishes, while one at 7100
            // gives 2100 and shows the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                //弹出提示
                ToastUtils.show(MainActivity.this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {

                finish();
            }
            // Consumes every back press, so the default back handling never runs for this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Both ILoginView callbacks are empty, so the push login result has no effect on this screen.
     */
    @Override
    public void succeed() {

    }

    @Override
    public void fail(String errStr) {

    }
}
