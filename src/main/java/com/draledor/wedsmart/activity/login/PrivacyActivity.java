package com.draledor.wedsmart.activity.login;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseActivity;

/**
 * Privacy page: a fixed text under a title bar whose back button closes it.
 */
public class PrivacyActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);
		setBackAction();
	}
}
