/*
 * Base activity that defers view setup: onCreate posts a runnable that calls initView, initData
 * and initAction in that order, and subclasses override those hooks. Because the runnable runs on
 * a later pass of the main looper, a subclass's own onCreate, including setContentView after
 * super.onCreate, completes before initView looks up views. The startActivity and finish helpers
 * all end in the platform startActivity(Intent) or finish(), and back presses are routed through
 * finishActivity.
 */
package com.draledor.wedsmart.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.draledor.wedsmart.R;

public class BaseActivity extends FragmentActivity{

	/**
	 * Always this activity, so the casts to Activity in the display-size methods hold.
	 */
	protected Context mContext = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A Handler created here binds to the main thread's looper, so the hooks run on the UI
		// thread, just after onCreate returns.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				initView();
				initData();
				initAction();
			}
		});
	}
	
	protected void setBackAction(){
		// The current layout must contain a view with id rl_back; otherwise findViewById returns
		// null and setOnClickListener throws.
		View view = findViewById(R.id.rl_back);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	protected void initView() {
	}

	protected void initData() {
	}

	protected void initAction() {
	}

	@SuppressWarnings("deprecation")
	public int getDisplayWidth() {
		return ((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getWidth();
	}

	@SuppressWarnings("deprecation")
	public int getDisplayHeight() {
		return ((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getHeight();
	}
	
	// 启动activity
		public void startActivity(Class<?> cls, ActivityAnimation animId) {
			Intent intent = new Intent();
			intent.setClass(mContext, cls);
			this.startActivity(intent);
		}
		
		// 启动activity
		public void startActivity(Intent intent, ActivityAnimation animId) {
			this.startActivity(intent);
		}
		
		public void startActivity(Class<?> cls) {
			startActivity(cls, ActivityAnimation.PUSH_LEFT);
		}
		
		public void startActivityes(Intent intent) {
			startActivity(intent, ActivityAnimation.PUSH_LEFT);
		}
		
		// 关闭Activity
		public void finishActivity() {
			finishActivity(ActivityAnimation.PUSH_RIGHT);
		}

		public void finishActivity(ActivityAnimation animId) {
			finish();
		}

		public void onBackpressed(ActivityAnimation animId) {
			finishActivity(animId);
		}

		@Override
		public void onBackPressed() {
			finishActivity(ActivityAnimation.PUSH_RIGHT);
		}

		/**
		 * 参数枚举
		 * 
		 */
		public enum ActivityAnimation {
			FADE_HOLD, SCALE_ALPHA, SCALE_ROTATE_ALPHA, SCALE_TRANSLATE_ROTATE_ALPHA, SCALE_TRANSLATE_ALPHA, HYPERSPACE, PUSH_LEFT, PUSH_RIGHT, PUSH_UP, SLIDE_LEFT, WAVE_SCALE_ALPHA, ZOOM_ENTER,SLIDE_UP
		}
		
}
