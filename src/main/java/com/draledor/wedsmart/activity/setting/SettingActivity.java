/*
 * Settings host built with AndroidAnnotations: @EActivity supplies the layout, then
 * initContentView registers with the application and places a SettingFragment_ in the container.
 */
package com.draledor.wedsmart.activity.setting;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.setting.SettingFragment_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

/**
 * 功能：设置页
 */
@EActivity(R.layout.activity_setting)
public class SettingActivity extends BaseActivity {
	
	/**
	 * Runs once the views are bound; there is no savedInstanceState check, so after recreation the
	 * fragment is replaced again.
	 */
	@AfterViews
	void initContentView() {
		WebSmartApplication application = WebSmartApplication.getInstance();
		application.addActivity(this);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.frament_setting, new SettingFragment_())
				.commit();
	}
}
