/*
 * Hosts the purse screen: on first creation it registers itself with the application singleton and
 * places a PurseFragment_ in its layout container.
 */
package com.draledor.wedsmart.activity.setting;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.setting.PurseFragment_;

public class PurseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purse);
        // On recreation savedInstanceState is non-null, so registration and the fragment swap are
        // skipped and the restored fragment stays.
        if (savedInstanceState == null) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_purse, new PurseFragment_())
                    .commit();
        }
    }
}
