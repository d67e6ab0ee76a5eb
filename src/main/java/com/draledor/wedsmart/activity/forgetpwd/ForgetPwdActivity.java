/*
 * Inflates activity_forget_pwd and, only when not restored from saved state, calls addActivity and
 * places ForgetPwdFragment_ into frament_forget_pwd.
 */
package com.draledor.wedsmart.activity.forgetpwd;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.forgetpwd.ForgetPwdFragment_;

/**
 * Hosts the forgotten-password screen.
 */
public class ForgetPwdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // On recreation the fragment manager brings the fragment back, so running this branch
        // again would duplicate it.
        if (null == savedInstanceState) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_forget_pwd, new ForgetPwdFragment_()).commit();
        }
    }
}
