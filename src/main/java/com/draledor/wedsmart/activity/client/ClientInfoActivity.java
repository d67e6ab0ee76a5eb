/*
 * One activity serves several client screens: the intent action picks which fragment fills
 * frament_client_info. The activity registers with the application singleton and makes this choice
 * only on first creation. On recreation the fragment manager restores whichever fragment was
 * chosen before.
 */
package com.draledor.wedsmart.activity.client;

import android.content.Intent;
import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.client.ClientInfoFragment_;
import com.draledor.wedsmart.frament.main.client.DistributeFragment_;
import com.draledor.wedsmart.frament.main.client.LookClientInfoFragment_;
import com.draledor.wedsmart.frament.main.client.PlannerFragment_;
import com.draledor.wedsmart.frament.message.CustomerInfoFragment_;

public class ClientInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info);
        if (savedInstanceState == null) {
            WebSmartApplication app = WebSmartApplication.getInstance();
            app.addActivity(ClientInfoActivity.this);
            Intent intent = getIntent();
            // The action must be non-null because equals is called on it directly. It is matched
            // against five fixed strings: looking at a client, adding a client, an unassigned
            // client, a customer opened from the customer list, or planner info. Any other value
            // leaves the container empty.
            String action = intent.getAction();
            if (action.equals("LOOKCLIENT")) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frament_client_info, new LookClientInfoFragment_()).commit();
            } else if (action.equals("ADD_CLIENT")) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frament_client_info, new ClientInfoFragment_()).commit();
            } else if (action.equals("UNBIDDEN_CLIENT")) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frament_client_info, new DistributeFragment_()).commit();
            } else if (action.equals("CustomerListFragment")) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frament_client_info, new CustomerInfoFragment_()).commit();

            } else if (action.equals("PLANNER_INFO")) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frament_client_info,new PlannerFragment_()).commit();
            }

        }
    }

}
