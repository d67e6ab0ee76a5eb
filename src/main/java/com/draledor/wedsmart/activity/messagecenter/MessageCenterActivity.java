/*
 * Inflates activity_message_center and, on first creation only, calls addActivity and places
 * MessageCenterFragment_ into frament_message_center.
 */
package com.draledor.wedsmart.activity.messagecenter;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.messagecenter.MessageCenterFragment_;

/**
 * Hosts the push record list.
 */
public class MessageCenterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        // Restored instances skip this because the fragment manager has already reattached the
        // fragment.
        if (null == savedInstanceState) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_message_center, new MessageCenterFragment_()).commit();
        }
    }
}
