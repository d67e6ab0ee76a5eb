/*
 * Shows the company account screen by placing its fragment into this activity's container on first
 * creation, after registering the activity with the application singleton.
 */
package com.draledor.wedsmart.activity.business;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.setting.CompanyAccountFragment_;

public class CompanyAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_account);
        // Runs only on a fresh start, because on recreation the fragment manager restores the
        // earlier fragment and the activity is already registered.
        if(null == savedInstanceState){
            WebSmartApplication app = WebSmartApplication.getInstance();
            app.addActivity(CompanyAccountActivity.this);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_company_account,new CompanyAccountFragment_()).commit();
        }
    }
}
