/*
 * Wraps the all-material fragment in an activity: on first creation it registers with the
 * application singleton and places the fragment into the framentallmaterial container.
 */
package com.draledor.wedsmart.activity.business.allmaterial;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.business.allmaterial.AllMaterialFragment_;

public class AllMaterialActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_material);
        // Restores reuse the fragment that the fragment manager brought back, so the transaction
        // runs only when there is no saved state.
        if (null == savedInstanceState) {
            WebSmartApplication app = WebSmartApplication.getInstance();
            app.addActivity(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.framentallmaterial,new AllMaterialFragment_()).commit();
        }
    }



}
