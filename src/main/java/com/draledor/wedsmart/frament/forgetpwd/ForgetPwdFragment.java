/*
 * Drives a password-reset screen through a RegisterPresenter, which reports back via the
 * IRegisterView callbacks. The phone field feeds an SMS code request, and the code, phone and both
 * password fields feed a reset request. When countDown is called, a background Timer ticks once a
 * second and posts to a Handler, which relabels the code button with the remaining seconds and
 * re-enables it at zero. onDestroy stops the timer and drops queued ticks so that no tick touches
 * views after the fragment is gone.
 */
package com.draledor.wedsmart.frament.forgetpwd;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.request.ForgetPwdReq;
import com.draledor.wedsmart.http.request.VerifySmsReq;
import com.draledor.wedsmart.mvp.presenter.RegisterPresenter;
import com.draledor.wedsmart.mvp.view.IRegisterView;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_forget_pwd)
public class ForgetPwdFragment extends Fragment  implements View.OnClickListener,IRegisterView {

    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    Button btnAuthcode, btnNext;
    @ViewById
    EditText etPhone, etAuthcode, etPassword, etPasswordAffirm;
    @ViewById
    ImageButton ibtnPhone, ibtnAuthcode, ibtnPassword, ibtnPasswordAffirm;
    @ViewById
    RelativeLayout rlNickname;

    /**
     * A new Timer is created on each countDown call. It is cancelled either by the Handler at zero
     * or in onDestroy.
     */
    private Timer timer;
    /**
     * Seconds shown on the code button. The first tick shows 59, and the count runs down to 0.
     */
    private int time = 59;
    public static final int COUNT_DOWN = 1;

    private RegisterPresenter presenter;

    @AfterViews
    void afterViews() {
        rlNickname.setVisibility(View.GONE);
        tvTitle.setText(R.string.title_forgetpwd);
        btnNext.setText(R.string.btn_register);

        rlBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnAuthcode.setOnClickListener(this);

        // Listeners are attached above, but clicks are delivered on the main thread after this
        // method returns, so the presenter is set by then.
        presenter = new RegisterPresenter(getActivity(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                ((BaseActivity)ForgetPwdFragment.this.getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_LEFT);
                break;
            case R.id.btn_next:
                ForgetPwdReq req = new ForgetPwdReq();
                req.setValidCode(etAuthcode.getText().toString());
                req.setAccountId(etPhone.getText().toString());
                req.setNewPassword(etPassword.getText().toString());
                req.setConfirmPassword(etPasswordAffirm.getText().toString());

                presenter.forgetPwdReq(req);
                break;
            case R.id.btn_authcode:
                // Only the phone field is read for the code request. The literal "2" is passed
                // through unchanged as the message type.
                VerifySmsReq authcodeReq = new VerifySmsReq();
                authcodeReq.setMobile(etPhone.getText().toString());
                authcodeReq.setMsgType("2");

                presenter.verification(authcodeReq);
                break;
            default:
                break;
        }
    }

    @Override
    public void verification() {

    }

    @Override
    public void succeed() {
        ToastUtils.show(ForgetPwdFragment.this.getActivity(), "修改密码成功");
        ((BaseActivity)ForgetPwdFragment.this.getActivity()).startActivity(LoginActivity.class);
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(ForgetPwdFragment.this.getActivity(), errStr);
    }

    @Override
    public void countDown() {
        // Passing true makes the timer thread a daemon, so it does not keep the process alive.
        timer = new Timer(true);
        // Disabling clicks blocks a second code request while the countdown is running.
        btnAuthcode.setClickable(false);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so it only posts a message and
                // leaves the view updates to the Handler.
                mhandler.sendEmptyMessage(COUNT_DOWN);
            }
        };
        // A zero delay fires the first tick at once, then one every 1000 ms.
        timer.schedule(task, 0, 1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Removing queued COUNT_DOWN messages stops a tick that was posted before the cancel from
        // updating destroyed views.
        mhandler.removeMessages(COUNT_DOWN);
    }

    /**
     * Built with no Looper argument, so it handles messages on the thread that constructs the
     * fragment.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNT_DOWN:
                    btnAuthcode.setText(String.format(getString(R.string.txt_time_resend), time));
                    // Trace: the ticks show 59, 58 … 0. On the tick showing 0, the timer is
                    // cancelled, the button is reset and time is set to 60, so the decrement below
                    // leaves 59 ready for the next countdown.
                    if (time == 0) {
                        timer.cancel();
                        btnAuthcode.setClickable(true);
                        btnAuthcode.setText(R.string.get_authcode);
                        time = 60;
                    }
                    time--;
                    break;
            }
        }
    };
}
