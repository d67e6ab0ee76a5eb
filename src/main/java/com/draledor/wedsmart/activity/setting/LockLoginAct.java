/*
 * Hosts the re-login screen: on first creation it registers with the application and places a
 * LockLoginFragment_ in its container, and the fragment holds the logic.
 */
package com.draledor.wedsmart.activity.setting;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.setting.LockLoginFragment_;

/**
 * 重新登录
 */
public class LockLoginAct extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_login_activity);
		// Skipped on recreation so the fragment restored by the fragment manager is not swapped
		// for a new one.
		if (savedInstanceState == null) {
			WebSmartApplication.getInstance().addActivity(this);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.framentLockLogin, new LockLoginFragment_())
					.commit();
		}

	}
}
