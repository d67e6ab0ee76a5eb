/*
 * Runs the first registration screen. It collects nickname, phone, SMS code, password, invitation
 * and password confirmation, and hands them to RegisterPresenter. The auth-code button asks the
 * presenter to send an SMS for the typed phone. Success shows a toast and starts LoginActivity.
 * countDown drives a resend countdown: a one-second Timer posts messages to mhandler, which
 * rewrites the auth button's text and enables the button again at zero. onDestroy cancels that
 * timer.
 */
package com.draledor.wedsmart.frament.register;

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
import com.draledor.wedsmart.http.request.RegisterReq;
import com.draledor.wedsmart.http.request.VerifySmsReq;
import com.draledor.wedsmart.mvp.presenter.RegisterPresenter;
import com.draledor.wedsmart.mvp.view.IRegisterView;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_register)
public class RegisterFragment extends Fragment implements View.OnClickListener,
        IRegisterView {
    /**
     * Message code shared by the timer task that sends it and the handler that acts on it.
     */
    public static final int COUNT_DOWN = 1;
    @ViewById
    TextView tvTitle;
    @ViewById
    ImageButton ibtnNickname;
    @ViewById
    EditText etNickname;
    @ViewById
    EditText etPhone;
    @ViewById
    EditText etAuthcode;
    @ViewById
    EditText etPassword;
    @ViewById
    EditText etInvitation;
    @ViewById
    EditText etPasswordAffirm;
    @ViewById
    Button btnAuthcode;
    @ViewById
    Button btnNext;
    @ViewById
    RelativeLayout rlBack;

    private RegisterPresenter presenter;

    @AfterViews
    void afterView() {
        presenter = new RegisterPresenter(getActivity(), this);

        tvTitle.setText(R.string.title_register);

        // All three views route to onClick, which picks the action by view id.
        rlBack.setOnClickListener(this);
        btnAuthcode.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                ((BaseActivity) getActivity())
                        .finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
                break;
            case R.id.btn_authcode:// 获取验证码
                VerifySmsReq req = new VerifySmsReq();
                // The phone is sent exactly as typed, with message type "1".
                req.setMobile(etPhone.getText().toString());
                req.setMsgType("1");
                presenter.verification(req);
                break;
            case R.id.btn_next:// 注册第一步
                RegisterReq registerReq = new RegisterReq();
                registerReq.setAr_nickName(etNickname.getText().toString());
                registerReq.setUr_accountId(etPhone.getText().toString());
                registerReq.setValidCode(etAuthcode.getText().toString());
                registerReq.setUr_password(etPassword.getText().toString());
                registerReq.setUr_inviter(etInvitation.getText().toString());
                // The confirmation password is not part of the request; it travels as a separate
                // argument to the presenter.
                presenter.register(registerReq, etPasswordAffirm.getText()
                        .toString());

                break;

            default:
                break;
        }
    }

    /**
     * The callback has an empty body, so this fragment changes nothing on screen when it is
     * called.
     */
    @Override
    public void verification() {

    }

    @Override
    public void succeed() {
        ToastUtils.show(getActivity(), "注册成功");
        ((BaseActivity) getActivity()).startActivity(LoginActivity.class);

    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);

    }

    /**
     * Seconds shown on the auth button. Each tick displays the value and then decrements it, so
     * one run shows 59 down to 0 over 60 ticks.
     */
    private int time = 59;
    /**
     * Created without a Looper, the Handler binds to the thread that builds the fragment.
     * Timer-thread messages are handled there, where the views may be touched.
     */
    Handler mhandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {
                case COUNT_DOWN:
                    btnAuthcode.setText(String.format(getString(R.string.txt_time_resend), time));

                    // The zero tick cancels the timer, enables the button and restores its normal
                    // text.
                    if (time == 0) {
                        timer.cancel();
                        btnAuthcode.setClickable(true);
                        btnAuthcode.setText(R.string.get_authcode);

                        // Set to 60 because the decrement below still runs, leaving 59 for the
                        // next countdown.
                        time = 60;
                    }
                    time--;
                    break;
            }

        }

        ;
    };

    private Timer timer;

    public void countDown() {
        // true makes the Timer thread a daemon, so it does not keep the process alive.
        timer = new Timer(true);
        btnAuthcode.setClickable(false);
        TimerTask task = new TimerTask() {
            public void run() {
                mhandler.sendEmptyMessage(COUNT_DOWN);
            }
        };
        // The first tick fires with no delay, then one every 1000 ms.
        timer.schedule(task, 0, 1000);
    }

    private OnFragmentToNext mOnFragmentToNext;

    public void setmOnFragmentToNext(OnFragmentToNext mOnFragmentToNext) {
        this.mOnFragmentToNext = mOnFragmentToNext;
    }

    /**
     * Callback for moving to the next registration step; the host supplies it through
     * setmOnFragmentToNext.
     */
    public interface OnFragmentToNext {
        void toNextFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps ticks from reaching the handler after the fragment and its
        // views are gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
