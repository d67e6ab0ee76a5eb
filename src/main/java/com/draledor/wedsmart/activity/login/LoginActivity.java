/*
 * Inflates activity_login and, on first creation, passes itself to addActivity and puts
 * LoginFragment_ into frament_login. The intent is left untouched for the fragment to read.
 */
package com.draledor.wedsmart.activity.login;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.login.LoginFragment_;

/**
 * Hosts the login screen. The fragment reads the action ("lock") from this activity's intent.
 */
public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // A null bundle marks first creation, while a restored activity already holds its
        // fragment.
        if (null == savedInstanceState) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_login, new LoginFragment_()).commit();
        }
    }
}
