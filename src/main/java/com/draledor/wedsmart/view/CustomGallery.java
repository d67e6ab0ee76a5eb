package com.draledor.wedsmart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Picture carousel: while shown, it moves on to the next picture every few seconds and starts
 * again from the first after the last.
 */
public class CustomGallery extends Gallery {

	private static final int INTERVAL = 4000;

	private final Runnable advance = new Runnable() {
		@Override
		public void run() {
			if (getCount() > 1) {
				setSelection((getSelectedItemPosition() + 1) % getCount());
			}
			postDelayed(this, INTERVAL);
		}
	};

	public CustomGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		postDelayed(advance, INTERVAL);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(advance);
		super.onDetachedFromWindow();
	}
}
