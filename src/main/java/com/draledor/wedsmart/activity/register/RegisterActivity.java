/*
 * Runs a two-step registration in one container by swapping a first-step and a second-step
 * fragment. Both fragments are created on every onCreate and get this activity as their callback.
 * The first step calls toNextFragment and the second calls toBackFragment, and each call replaces
 * what the container shows.
 */
package com.draledor.wedsmart.activity.register;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.register.RegisterFragment;
import com.draledor.wedsmart.frament.register.RegisterFragment_;
import com.draledor.wedsmart.frament.register.RegisterTwoFragment;
import com.draledor.wedsmart.frament.register.RegisterTwoFragment_;

public class RegisterActivity extends BaseActivity implements
		RegisterFragment.OnFragmentToNext, RegisterTwoFragment.OnFragmentBack {

	private RegisterFragment_ registerFragmentOne;
	private RegisterTwoFragment_ registerFragmentTwo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		registerFragmentOne = new RegisterFragment_();
		registerFragmentOne.setmOnFragmentToNext(this);
		
		registerFragmentTwo = new RegisterTwoFragment_();
		registerFragmentTwo.setmOnFragmentBack(this);
		// Only a fresh start registers with the application and shows step one; after recreation
		// the fragment manager restores the step that was showing.
		if (savedInstanceState == null) {
			WebSmartApplication.getInstance().addActivity(this);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.framentRigster, registerFragmentOne).commit();
		}

	}

	@Override
	public void toNextFragment() {
		// Replace keeps one step in the container and reuses the instance built in onCreate, so
		// its callback is already set.
		getSupportFragmentManager()
				.beginTransaction()
				.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
				.replace(R.id.framentRigster, registerFragmentTwo).commit();
	}
	
	@Override
	public void toBackFragment() {
		getSupportFragmentManager()
				.beginTransaction()
				.setCustomAnimations(R.anim.push_right_out, R.anim.push_right_in)
				.replace(R.id.framentRigster, registerFragmentOne).commit();
		
	}
}
