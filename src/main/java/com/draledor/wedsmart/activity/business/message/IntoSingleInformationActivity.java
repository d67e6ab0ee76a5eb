/*
 * Shows the single-information entry screen by registering with the application singleton and
 * placing its fragment into the container the first time the activity is created.
 */
package com.draledor.wedsmart.activity.business.message;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.message.IntoSingleInformationFragment_;

public class IntoSingleInformationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_into_single_information);
        // When restoring, the fragment manager rebuilds the fragment itself, so this block runs
        // only when there is no saved state.
        if (savedInstanceState == null) {
            WebSmartApplication app = WebSmartApplication.getInstance();
            app.addActivity(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.frament_info_single_information, new IntoSingleInformationFragment_()).commit();
        }
    }
}
