/*
 * Touch events build a list of point indices, and onDraw renders it. When the finger lifts,
 * finish() turns the list into a digit string for the listener. Storage is separate: the static
 * helpers, verifyPassword and resetPassWord read and write the pattern under one preference key,
 * so comparing a drawn pattern with the stored one is left to the listener's code. A point joins
 * the path only once, so a pattern has at most nine digits.
 */
package com.draledor.wedsmart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture lock. The points are numbered 0 to 8 row by row; a drawn pattern is reported as the
 * string of its point numbers in drawing order, e.g. "0125". The stored pattern lives in the
 * preferences.
 */
public class LocusPassWordView extends View {

	private static final String KEY = "LOCK_PASSWORD";
	/**
	 * Patterns with fewer points are rejected in finish().
	 */
	private static final int MIN_POINTS = 4;
	private static final int POINT_COLOR = 0xFFCCCCCC;
	private static final int SELECTED_COLOR = 0xFFEF6292;

	public interface OnCompleteListener {
		void onComplete(String password);

		void onErr(String errStr);
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Centres of the nine points, filled in by onSizeChanged; index i is in row i / 3 and column i
	 * % 3.
	 */
	private final float[] xs = new float[9];
	private final float[] ys = new float[9];
	/**
	 * Both the hit radius and the drawn circle size: a quarter of a cell.
	 */
	private float radius;
	/**
	 * Point indices in the order they were touched; no index appears twice.
	 */
	private final List<Integer> path = new ArrayList<>();
	/**
	 * True from finger down until up; only then are points added and the trailing line drawn.
	 */
	private boolean drawing;
	private float touchX, touchY;
	private OnCompleteListener listener;

	public LocusPassWordView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCompleteListener(OnCompleteListener listener) {
		this.listener = listener;
	}

	public static boolean isPasswordEmpty(Context context) {
		// A missing key and a stored empty value both count as no pattern.
		return StringUtil.isEmpty(SharePreferencesUtil.getString(context, KEY, ""));
	}

	/**
	 * Erases the stored pattern.
	 */
	public static void clearPassword(Context context) {
		// Writing null removes the key, so isPasswordEmpty then returns true and verifyPassword
		// returns false.
		SharePreferencesUtil.addString(context, KEY, null);
	}

	/**
	 * Clears the drawn pattern from the screen.
	 */
	public void clearPassword() {
		path.clear();
		drawing = false;
		invalidate();
	}

	public boolean verifyPassword(String password) {
		String stored = SharePreferencesUtil.getString(getContext(), KEY, null);
		// With nothing stored this is false for any input, including null.
		return stored != null && stored.equals(password);
	}

	/**
	 * Stores password as the new pattern.
	 */
	public void resetPassWord(String password) {
		SharePreferencesUtil.addString(getContext(), KEY, password);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Example: a 900x1200 view gives cell 300, left 0 and top 150, so point 4 sits at (450,
		// 600) and the radius is 75.
		float cell = Math.min(w, h) / 3f;
		float left = (w - cell * 3) / 2;
		float top = (h - cell * 3) / 2;
		for (int i = 0; i < 9; i++) {
			xs[i] = left + cell * (i % 3 + 0.5f);
			ys[i] = top + cell * (i / 3 + 0.5f);
		}
		radius = cell / 4;
	}

	private int hit(float x, float y) {
		for (int i = 0; i < 9; i++) {
			// The first point within the radius wins. Circles a quarter of a cell wide in radius
			// never overlap, so at most one matches.
			if (Math.hypot(x - xs[i], y - ys[i]) <= radius) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// A new touch starts a fresh pattern and discards any left from the last one.
				path.clear();
				drawing = true;
				// fall through: the first point may be under the finger
			case MotionEvent.ACTION_MOVE:
				touchX = event.getX();
				touchY = event.getY();
				int point = hit(touchX, touchY);
				// Points already in the path are skipped. Crossing between two points adds only
				// the points actually touched, not those passed over.
				if (drawing && point >= 0 && !path.contains(point)) {
					path.add(point);
				}
				break;
			case MotionEvent.ACTION_UP:
				drawing = false;
				finish();
				break;
		}
		invalidate();
		// Consumes every event so the view keeps receiving the whole gesture.
		return true;
	}

	/**
	 * A pattern of fewer than MIN_POINTS points is wiped and reported as an error.
	 */
	private void finish() {
		// A tap that touched no point, or a view without a listener, reports nothing, and the path
		// then stays on screen.
		if (path.isEmpty() || listener == null) {
			return;
		}
		if (path.size() < MIN_POINTS) {
			// Cleared before onErr so that the invalidate that follows in onTouchEvent draws an
			// empty grid.
			path.clear();
			listener.onErr(getContext().getString(R.string.locus_too_short, MIN_POINTS));
			return;
		}
		// Example: touching top-left, top-middle, top-right, then the centre gives path [0, 1, 2,
		// 4] and reports "0124".
		StringBuilder sb = new StringBuilder();
		for (int p : path) {
			sb.append(p);
		}
		// The path is kept, so the pattern stays drawn until clearPassword() or the next touch.
		listener.onComplete(sb.toString());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(radius / 6);
		paint.setColor(SELECTED_COLOR);
		// Segments between consecutive points are drawn first, so the circles are painted over
		// them.
		for (int i = 1; i < path.size(); i++) {
			canvas.drawLine(xs[path.get(i - 1)], ys[path.get(i - 1)], xs[path.get(i)], ys[path.get(i)], paint);
		}
		if (drawing && !path.isEmpty()) {
			int last = path.get(path.size() - 1);
			// Line from the last point to the finger, drawn only while drawing.
			canvas.drawLine(xs[last], ys[last], touchX, touchY, paint);
		}
		for (int i = 0; i < 9; i++) {
			boolean selected = path.contains(i);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(selected ? SELECTED_COLOR : POINT_COLOR);
			canvas.drawCircle(xs[i], ys[i], radius, paint);
			if (selected) {
				paint.setStyle(Paint.Style.FILL);
				canvas.drawCircle(xs[i], ys[i], radius / 3, paint);
			}
		}
	}
}
