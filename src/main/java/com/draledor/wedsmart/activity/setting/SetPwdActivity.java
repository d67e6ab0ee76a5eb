/*
 * Hosts the password screen: on first creation it registers itself with the application singleton
 * and puts an UpdatePwdFragment_ into its container, which handles the password change.
 */
package com.draledor.wedsmart.activity.setting;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.setting.UpdatePwdFragment_;

/**
 * 设置密码
 */
public class SetPwdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        // Skipped after recreation because the fragment manager restores the earlier fragment and
        // the activity was registered when first created.
        if (savedInstanceState == null) {
            WebSmartApplication application = WebSmartApplication.getInstance();
            application.addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_pwd, new UpdatePwdFragment_())
                    .commit();
        }
    }
}
