/*
 * Shows images full screen in one of two modes chosen by the intent action: a single image or a
 * swipeable pager. Each mode registers the activity with the application singleton and puts its
 * fragment into frament_fullscreen. There is no saved-state check, so the chosen transaction runs
 * on every onCreate, including after recreation.
 */
package com.draledor.wedsmart.activity.fullscreen;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.business.fullscreen.FullScreenFragment;
import com.draledor.wedsmart.frament.main.business.fullscreen.FullScreenFragment_;
import com.draledor.wedsmart.frament.main.business.fullscreen.ImageViewPageFragment;
import com.draledor.wedsmart.frament.main.business.fullscreen.ImageViewPageFragment_;

public class FullScreenPicActivity extends BaseActivity {
	/**
	 * Read from the "resId" extra on every creation; it is 0 when the extra is absent.
	 */
	private int resId;
	/**
	 * Taken from the "title" extra; it is null when the intent carries none.
	 */
	private String title;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullscreenpic);
		resId = getIntent().getIntExtra("resId", 0);
		title = getIntent().getStringExtra("title");
		String action = getIntent().getAction();
		// Comparing from the constant side means a null action matches neither branch, so no
		// fragment is added and the activity is not registered.
		if ("ONEIMAGE".equals(action)){
			WebSmartApplication app=WebSmartApplication.getInstance();			// register this activity with the application's activity list
			app.addActivity(FullScreenPicActivity.this);
			FullScreenFragment fullScreenFragment = new FullScreenFragment_();
			FragmentManager fm = getSupportFragmentManager();
			fm.beginTransaction().replace(R.id.frament_fullscreen, fullScreenFragment).commit();
		}else if ("VIEWPAGE".equals(action)){
			WebSmartApplication app=WebSmartApplication.getInstance();			// register this activity with the application's activity list
			app.addActivity(FullScreenPicActivity.this);
			ImageViewPageFragment imageViewPageFragment = new ImageViewPageFragment_();
			FragmentManager fm = getSupportFragmentManager();
			fm.beginTransaction().replace(R.id.frament_fullscreen, imageViewPageFragment).commit();
		}
	}


}
