/*
 * Shows the store detail screen by placing BusinessDetailFragment_ into the
 * activity_business_detail layout on first creation only.
 */
package com.draledor.wedsmart.activity.business;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.business.BusinessDetailFragment_;

/**
 * Hosts the store detail. The fragment reads the action and the extras from this activity's intent.
 */
public class BusinessDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_detail);
        // A restored activity gets its fragment back from the fragment manager, so adding another
        // here would stack a duplicate. addActivity is likewise called only on first creation.
        if (null == savedInstanceState) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_business_detail, new BusinessDetailFragment_()).commit();
        }
    }
}
