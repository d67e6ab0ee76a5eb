/*
 * Inflates activity_collect and, on first creation only, calls addActivity and places
 * CollectFragment_ into frament_collect.
 */
package com.draledor.wedsmart.activity.setting;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.setting.CollectFragment_;

/**
 * Hosts the list of collected stores.
 */
public class CollectActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        // On recreation the fragment manager restores the fragment, so replacing it again would
        // discard its restored state.
        if (null == savedInstanceState) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_collect, new CollectFragment_()).commit();
        }
    }
}
