/*
 * Opens the recommend list, which is served by the fragment that lists businesses by receipt; the
 * activity registers itself with the application singleton and adds that fragment on first
 * creation.
 */
package com.draledor.wedsmart.activity.business;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.business.BusinessListByReceiptFragment_;

public class RecommendListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_list);
        // Skipped when restoring, so the fragment restored by the fragment manager is not replaced
        // by a fresh one.
        if(null == savedInstanceState){
            WebSmartApplication app = WebSmartApplication.getInstance();
            app.addActivity(RecommendListActivity.this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_recommend_list,new BusinessListByReceiptFragment_()).commit();
        }
    }
}
