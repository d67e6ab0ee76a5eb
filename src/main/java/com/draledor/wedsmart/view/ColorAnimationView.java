package com.draledor.wedsmart.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background behind a pager whose colour follows the scroll: the colours are spread evenly from the
 * first page to the last and blended in between. It listens to the pager itself and passes every
 * page event on to the listener set here.
 */
public class ColorAnimationView extends View implements ViewPager.OnPageChangeListener {

	private final ArgbEvaluator evaluator = new ArgbEvaluator();
	private ViewPager.OnPageChangeListener listener;
	private int pageCount;
	private int[] colors;

	public ColorAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setmViewPager(ViewPager pager, int pageCount, int... colors) {
		this.pageCount = pageCount;
		this.colors = colors;
		pager.addOnPageChangeListener(this);
		showColor(pager.getCurrentItem());
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * pagePosition runs from 0 (first page) to pageCount - 1 (last page).
	 */
	private void showColor(float pagePosition) {
		int last = colors.length - 1;
		float colorPosition = pageCount > 1 ? pagePosition / (pageCount - 1) * last : 0;
		int index = Math.min((int) colorPosition, last);
		setBackgroundColor(index == last ? colors[last] : (Integer) evaluator.evaluate(colorPosition - index, colors[index], colors[index + 1]));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		showColor(position + positionOffset);
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}
}
