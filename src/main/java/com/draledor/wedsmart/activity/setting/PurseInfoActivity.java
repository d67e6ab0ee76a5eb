/*
 * Hosts the purse information screen: on first creation it registers with the application
 * singleton and places a PurseInfoFragment_ in the container, which does the screen's work.
 */
package com.draledor.wedsmart.activity.setting;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.setting.PurseInfoFragment_;

/**
 * 钱包信息
 */
public class PurseInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purse_info);
        // Guarded so a recreated activity keeps the fragment the fragment manager restored instead
        // of replacing it with a new one.
        if (savedInstanceState == null) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_purse_info, new PurseInfoFragment_())
                    .commit();
        }
    }
}
