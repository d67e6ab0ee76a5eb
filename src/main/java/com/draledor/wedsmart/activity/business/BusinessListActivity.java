/*
 * Hosts the business list screen: on first creation the activity registers itself with the
 * application singleton and puts a new list fragment into its container.
 */
package com.draledor.wedsmart.activity.business;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.business.BusinessListFragment_;

public class BusinessListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        // A restored state means the fragment manager has already recreated the fragment, so
        // replacing it again would make a second instance and register the activity twice.
        if(null == savedInstanceState){
            WebSmartApplication app = WebSmartApplication.getInstance();
            app.addActivity(BusinessListActivity.this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_business_list,new BusinessListFragment_()).commit();
        }
    }
}
