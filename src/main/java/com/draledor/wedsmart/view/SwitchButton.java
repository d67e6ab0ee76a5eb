/*
 * Everything is drawn in onDraw from isChecked(). The setChecked override makes any state change,
 * whether from a click or from code, redraw. onMeasure asks for 52x28 dp unless the parent's spec
 * forces another size.
 */
package com.draledor.wedsmart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off toggle: a rounded track, coloured when on, with the knob at the right when on and at
 * the left when off. A click flips it.
 */
public class SwitchButton extends CompoundButton {

	private static final int ON_COLOR = 0xFFEF6292;
	private static final int OFF_COLOR = 0xFFCCCCCC;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without this, clicks would not reach CompoundButton's toggle.
		setClickable(true);
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
				resolveSize((int) (28 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A radius of half the height fully rounds the track's ends, and the knob, at 80% of that
		// radius, sits one radius in from the left or right edge. Example: at 28 dp high, r is 14
		// dp and the knob radius is 11.2 dp.
		float r = getHeight() / 2f;
		track.set(0, 0, getWidth(), getHeight());
		paint.setColor(isChecked() ? ON_COLOR : OFF_COLOR);
		canvas.drawRoundRect(track, r, r, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(isChecked() ? getWidth() - r : r, r, r * 0.8f, paint);
	}
}
