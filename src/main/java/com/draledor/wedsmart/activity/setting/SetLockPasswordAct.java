/*
 * Hosts the lock-password setup screen: on first creation it registers with the application and
 * places a SetLockPasswordFragment_ in its container. The screen's logic lives in that fragment
 * rather than in this activity's methods.
 */
package com.draledor.wedsmart.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.setting.SetLockPasswordFragment_;
import com.draledor.wedsmart.view.LocusPassWordView;

/**
 * 密码锁
 */
public class SetLockPasswordAct extends BaseActivity {



	private TextView mTvTip;
	private LocusPassWordView lpwv;
	private boolean needverify = true;
	private String password;
	private boolean isSetPwd;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_set_password_activity);
		// A non-null bundle means the fragment manager already restored the fragment, so
		// registering again and replacing it are skipped.
		if (savedInstanceState == null) {
			WebSmartApplication.getInstance().addActivity(this);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.framentSetLockPassword, new SetLockPasswordFragment_())
					.commit();
		}

	}




}
