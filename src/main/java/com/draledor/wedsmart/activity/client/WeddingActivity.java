/*
 * Shows the wedding screen by placing its fragment into frament_wedding on first creation, after
 * registering the activity with the application singleton.
 */
package com.draledor.wedsmart.activity.client;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.client.WeddingFragment_;

public class WeddingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wedding);
        // Skipping this block on restore avoids putting a second fragment over the one the
        // fragment manager brought back.
        if (savedInstanceState == null) {
            WebSmartApplication app = WebSmartApplication.getInstance();
            app.addActivity(WeddingActivity.this);

            getSupportFragmentManager().beginTransaction().replace(R.id.frament_wedding, new WeddingFragment_()).commit();
        }
    }
}
