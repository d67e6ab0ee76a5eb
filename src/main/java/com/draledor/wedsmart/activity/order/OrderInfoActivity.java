/*
 * Inflates activity_order_info and, on first creation, calls addActivity and puts
 * OrderInfoFragment_ into frament_order_info. The intent keeps its "storeId" for the fragment.
 */
package com.draledor.wedsmart.activity.order;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.order.OrderInfoFragment_;

/**
 * Hosts the order screen. The fragment reads "storeId" from this activity's intent.
 */
public class OrderInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        // Skipped after recreation, where the saved fragment is restored and a new one would
        // replace it.
        if (null == savedInstanceState) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_order_info, new OrderInfoFragment_()).commit();
        }
    }
}
