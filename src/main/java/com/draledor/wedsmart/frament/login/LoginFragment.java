/*
 * Handles sign-in by sending the entered name and an MD5 digest of the password to LoginPresenter,
 * whose callbacks route the user by the role saved in shared preferences. Client accounts go
 * straight to MainActivity. Business accounts first load their brand's store list through
 * BusinessPresenter, store it, then go to BusinessMainActivity. Text watchers swap each field's
 * icon and colour between empty and filled states, and the links open the reset, register and
 * privacy screens.
 */
package com.draledor.wedsmart.frament.login;

import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.draledor.wedsmart.BusinessMainActivity;
import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.forgetpwd.ForgetPwdActivity;
import com.draledor.wedsmart.activity.login.PrivacyActivity;
import com.draledor.wedsmart.activity.register.RegisterActivity;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.Brand;
import com.draledor.wedsmart.http.respones.BrandStoreListRsp;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.presenter.LoginPresenter;
import com.draledor.wedsmart.mvp.view.IBrandStoreListView;
import com.draledor.wedsmart.mvp.view.ILoginView;
import com.draledor.wedsmart.utils.MD5;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.draledor.wedsmart.view.LocusPassWordView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_login)
public class LoginFragment extends Fragment implements View.OnClickListener, ILoginView, IBrandStoreListView {

    @ViewById
    Button btnLogin;
    @ViewById
    TextView tvForgetpwd, tvRegister;
    @ViewById
    ImageButton ibtnUsername, ibtnPassword;
    @ViewById
    EditText etUsername, etPassword;


    private LoginPresenter loginPresenter;
    private BusinessPresenter businessPresenter;

    @AfterViews
    void afterViews() {
        btnLogin.setOnClickListener(this);
        tvForgetpwd.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        etUsername.setOnClickListener(this);
        etPassword.setOnClickListener(this);
        etUsername.addTextChangedListener(new MyTextWatcher(1));
        etPassword.addTextChangedListener(new MyTextWatcher(2));
        // businessPresenter is created later, in succeed, and only for business accounts.
        loginPresenter = new LoginPresenter(this.getActivity(), this);

        String userName = PublicMethod.getAccountId(this.getActivity());
        // Pre-fills the saved account id. A null result becomes an empty field.
        etUsername.setText(userName == null ? "" : userName);
    }

    @Override
    public void succeed() {
        // USERROLE defaults to an empty string, which matches neither branch, so no screen is
        // opened in that case.
        String userRole = SharePreferencesUtil.getString(this.getActivity(), "USERROLE", "");
        if (PublicKey.CLIENT.equals(userRole)) {
            ((BaseActivity) LoginFragment.this.getActivity()).startActivity(MainActivity.class, BaseActivity.ActivityAnimation.PUSH_LEFT);
            this.getActivity().finish();
        } else if (PublicKey.BUSINESS.equals(userRole)) {
            // The business path needs the BRAND object from preferences for its id. Navigation
            // then waits for the store-list request to call success or fail.
            Brand brand = (Brand) SharePreferencesUtil.getObject(this.getActivity(), "BRAND", Brand.class);
            businessPresenter = new BusinessPresenter(this.getActivity(), this);
            // The result arrives in success below, which stores it and navigates.
            businessPresenter.getBrandStoreList(brand.getId());
        }
        // An intent action of "lock" makes a successful login also clear the saved gesture
        // password. This check runs after the role branch, so it applies to both roles.
        if (this.getActivity().getIntent().getAction() != null && "lock".equals(this.getActivity().getIntent().getAction())) {
            LocusPassWordView.clearPassword(this.getActivity());
            ToastUtils.show(this.getActivity(), "手势密码已清空,可重新设置手势密码。");
        }
    }

    @Override
    public void success(BrandStoreListRsp brandStoreListRsp) {
        // The store-list payload is kept under STORELIST before the business main screen opens.
        // This activity is then finished, so going back does not return to login.
        SharePreferencesUtil.addObject(this.getActivity(), "STORELIST", brandStoreListRsp.getMsg());
        ((BaseActivity) LoginFragment.this.getActivity()).startActivity(BusinessMainActivity.class, BaseActivity.ActivityAnimation.PUSH_LEFT);
        this.getActivity().finish();
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(this.getActivity(), errStr);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                String name = etUsername.getText().toString();
                String pwd = etPassword.getText().toString();
                // Only the digest of the password is handed to the presenter, never the raw text.
                loginPresenter.login(name, MD5.encode(pwd));
                break;
            case R.id.tv_forgetpwd:
                ((BaseActivity) LoginFragment.this.getActivity()).startActivity(ForgetPwdActivity.class, BaseActivity.ActivityAnimation.PUSH_LEFT);
                break;
            case R.id.tv_register:
                ((BaseActivity) LoginFragment.this.getActivity()).startActivity(RegisterActivity.class, BaseActivity.ActivityAnimation.PUSH_LEFT);
                break;
            default:
                break;
        }
    }

    @Click(R.id.tv_privacy)
    void toPrivacy() {
        ((BaseActivity) LoginFragment.this.getActivity()).startActivity(PrivacyActivity.class);
    }

    /**
     * One watcher is made per field: index 1 styles the username row and index 2 the password row.
     * Any other index does nothing.
     */
    class MyTextWatcher implements TextWatcher {
        private int mIndex;

        public MyTextWatcher(int index) {
            mIndex = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mIndex == 1) {
                // Non-empty text switches to the "click" icon and colour, and empty text switches
                // back to the defaults. For example, deleting the last character restores the
                // default look.
                if (s.length() > 0) {
                    ibtnUsername.setBackgroundResource(R.mipmap.username_click);
                    etUsername.setTextColor(LoginFragment.this.getResources().getColor(R.color.logon_et_username_click));
                } else {
                    ibtnUsername.setBackgroundResource(R.mipmap.username_default);
                    etUsername.setTextColor(LoginFragment.this.getResources().getColor(R.color.logon_et_username_defaule));
                }
            } else if (mIndex == 2) {
                if (s.length() > 0) {
                    ibtnPassword.setBackgroundResource(R.mipmap.password_click);
                    // The password field reuses the username colour resources.
                    etPassword.setTextColor(LoginFragment.this.getResources().getColor(R.color.logon_et_username_click));
                } else {
                    ibtnPassword.setBackgroundResource(R.mipmap.password_default);
                    etPassword.setTextColor(LoginFragment.this.getResources().getColor(R.color.logon_et_username_defaule));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
