/*
 * Shows a three-page welcome pager and, once the last page is selected, a button that opens the
 * login screen and closes this activity. onCreate inflates the page layouts, hands them to
 * ViewPagerAdapter, and wires the pager into ColorAnimationView together with the page count and
 * background colours. Page changes reach the anonymous listener given to colorAnimationView, which
 * shows the button only on the last page. The activity's own OnPageChangeListener methods apply
 * the same visibility rule.
 */
package com.draledor.wedsmart.activity.welcome;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.adapter.ViewPagerAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.view.ColorAnimationView;

import java.util.ArrayList;
import java.util.List;

public class WelcomeAct extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
	private static final String TAG = WelcomeAct.class.getSimpleName();
	/**
	 * Kept as a field so the page-change callbacks and onClick can reach the same button after
	 * onCreate returns.
	 */
	Button btnExperience;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.welcome);
		btnExperience=(Button)findViewById(R.id.btn_experience);
		final ColorAnimationView colorAnimationView=(ColorAnimationView)findViewById(R.id.ColorAnimationView);
		btnExperience.setOnClickListener(WelcomeAct.this);
		final ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
		List<View> views = new ArrayList<>();

		// 初始化引导页视图列表
		View view3 = getLayoutInflater().inflate(R.layout.welcome_itme_3, null);
		View view2 = getLayoutInflater().inflate(R.layout.welcome_itme_2, null);
		View view1 = getLayoutInflater().inflate(R.layout.welcome_itme_1, null);
		views.add(view1);
		views.add(view2);
		views.add(view3);
		ViewPagerAdapter adpter = new ViewPagerAdapter(views);
		viewPager.setAdapter(adpter);
		colorAnimationView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				Log.e("TAG","onPageScrolled");
			}

			@Override
			public void onPageSelected(int position) {
				Log.e("TAG","onPageSelected");
				// Index 2 is the last page only because views holds exactly three pages. Adding or
				// removing a page means changing this number here and in onPageSelected below.
				if (position == 2) {
					btnExperience.setVisibility(View.VISIBLE);
				} else {
					btnExperience.setVisibility(View.GONE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				Log.e("TAG","onPageScrollStateChanged");
			}
		});
		// The page count comes from views.size(), which is 3. The colours are passed in the order
		// w1, w2, w2, w3, w3.
		colorAnimationView.setmViewPager(viewPager, views.size(), getResources().getColor(R.color.w1), getResources().getColor(R.color.w2), getResources().getColor(R.color.w2), getResources().getColor(R.color.w3), getResources().getColor(R.color.w3));
	}
	@Override
	public void onClick(View v) {
		//切换至登录界面
		startActivity(LoginActivity.class);
		// Finishing here means Back from the login screen does not return to the welcome pages.
		finish();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		if (position == 2) {
			btnExperience.setVisibility(View.VISIBLE);
		} else {
			btnExperience.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
