/*
 * Hosts the follow-up details fragment; the activity registers itself with the application
 * singleton and adds the fragment only on its first creation, not on recreation.
 */
package com.draledor.wedsmart.activity.business.message;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.message.DetailsFollowFragment_;

public class DetailsFollowActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_follow);
        // A non-null state means the fragment already exists again in frament_info_detail_follow,
        // so adding it here would duplicate it.
        if (savedInstanceState == null) {
            WebSmartApplication app = WebSmartApplication.getInstance();
            app.addActivity(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.frament_info_detail_follow, new DetailsFollowFragment_()).commit();
        }
    }


}
