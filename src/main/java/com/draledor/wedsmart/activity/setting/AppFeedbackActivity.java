/*
 * Shows the feedback screen: on first creation it registers with the application singleton and
 * puts an AppFeedbackFragment_ into its layout container, and the fragment does the work.
 */
package com.draledor.wedsmart.activity.setting;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.setting.AppFeedbackFragment_;

/**
 * 功能：反馈
 */
public class AppFeedbackActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_feedback);
		// A restored instance skips both steps because the fragment manager brings back the
		// earlier fragment.
		if (savedInstanceState == null) {
			WebSmartApplication.getInstance().addActivity(this);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frament_app_feedback, new AppFeedbackFragment_())
					.commit();
		}
	}
}
