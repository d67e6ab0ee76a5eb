/*
 * Fills tv_about_version from the about_page_version string, formatted with the installed
 * package's version name, under a title bar with a back action.
 */
package com.draledor.wedsmart.activity.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseActivity;

/**
 * About page: the app name and the version name of the installed package.
 */
public class AboutActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		setBackAction();
		String version;
		// If the package lookup fails, the format still runs with an empty version rather than
		// leaving the text unset.
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			version = "";
		}
		((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.about_page_version, version));
	}
}
