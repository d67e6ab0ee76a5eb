/*
 * Picks one of two feedback fragments from the intent action and places it into client_feedback on
 * first creation, after registering the activity with the application singleton.
 */
package com.draledor.wedsmart.activity.client.note;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.feedback.FeedBackFragment_;
import com.draledor.wedsmart.frament.feedback.PlannerFeedBackFragment_;

public class FeedbackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        if (savedInstanceState == null) {
            WebSmartApplication app = WebSmartApplication.getInstance();
            app.addActivity(FeedbackActivity.this);

            // Only the presence of an action matters, not its value: no action shows the client
            // feedback form, while any action, for example "X", shows the planner feedback form.
            if (getIntent().getAction() == null){
                getSupportFragmentManager().beginTransaction().replace(R.id.client_feedback, new FeedBackFragment_()).commit();
            }else {
                getSupportFragmentManager().beginTransaction().replace(R.id.client_feedback, new PlannerFeedBackFragment_()).commit();
            }
        }
    }


}
