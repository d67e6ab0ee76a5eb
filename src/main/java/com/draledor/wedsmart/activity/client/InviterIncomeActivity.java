/*
 * Hosts the inviter income fragment; on first creation the activity registers itself with the
 * application singleton and places the fragment into frament_inviter_income.
 */
package com.draledor.wedsmart.activity.client;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.client.InviterIncomeFragment_;

public class InviterIncomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inviter_income);
        // On recreation the restored fragment is kept, so the replace runs only without saved
        // state.
        if (savedInstanceState == null) {
            WebSmartApplication app = WebSmartApplication.getInstance();
            app.addActivity(InviterIncomeActivity.this);

            getSupportFragmentManager().beginTransaction().replace(R.id.frament_inviter_income, new InviterIncomeFragment_()).commit();
        }
    }
}
