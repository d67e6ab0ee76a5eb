/*
 * Draws a vertical wheel of the adapter's items and turns it by touch: GestureDetector drags feed
 * doScroll directly, while flings drive a Scroller whose positions computeScroll feeds to doScroll
 * as deltas. doScroll keeps scrollOffset within half an item of rest by stepping currentItem each
 * time a whole item passes the middle, and it wraps or clamps at the ends depending on cyclic.
 * finishScrolling snaps the offset back to 0 and tells the listeners once per gesture, either when
 * the finger lifts with no fling running or when the fling ends. onDraw paints the rows around
 * currentItem, shifted by scrollOffset.
 */
package com.draledor.wedsmart.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.draledor.wedsmart.adapter.wheel.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of the adapter's items: the current item sits in the middle band, with its
 * label beside it. Dragging or flinging turns it; it always comes to rest on an item.
 */
public class WheelView extends View {

	/**
	 * The measured height is five item heights.
	 */
	private static final int VISIBLE_ITEMS = 5;
	private static final int TEXT_COLOR = 0xFF999999;
	private static final int CURRENT_TEXT_COLOR = 0xFF222222;
	private static final int CENTER_COLOR = 0xFFF2F2F2;

	private WheelAdapter adapter;
	private int currentItem;
	private boolean cyclic;
	private String label;
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Twice the text size; with a scaledDensity of 2 the text is 36 px and each row is 72 px.
	 */
	private final int itemHeight;
	/** How far, in px, the items are moved down from their rest position. */
	private int scrollOffset;
	/**
	 * Set by the first onScroll or onFling of a gesture and cleared by finishScrolling, so each
	 * listener hears one start and one finish per gesture.
	 */
	private boolean scrolling;
	private final Scroller scroller;
	/**
	 * The fling's previous y, so computeScroll can pass only the change since the last frame to
	 * doScroll.
	 */
	private int lastScrollY;
	private final GestureDetector gestureDetector;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
		paint.setTextAlign(Paint.Align.CENTER);
		itemHeight = (int) (paint.getTextSize() * 2);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Touching the wheel catches a running fling; returning true lets the detector see
				// the rest of the gesture.
				scroller.forceFinished(true);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				startScrolling();
				// distanceY is the last y minus the current y, so a finger moving down gives a
				// negative value; negating it moves the items down.
				doScroll((int) -distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				startScrolling();
				lastScrollY = 0;
				// The fling starts at y 0, matching lastScrollY above. The half-range bounds leave
				// it practically unlimited, and the difference of any two positions in that range
				// fits in an int.
				scroller.fling(0, 0, 0, (int) velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
				invalidate();
				return true;
			}
		});
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// A shorter list (e.g. fewer days in the month) keeps the current item in range.
		if (currentItem >= adapter.getItemsCount()) {
			// An empty adapter gives index 0.
			currentItem = Math.max(0, adapter.getItemsCount() - 1);
		}
		scrollOffset = 0;
		requestLayout();
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * A cyclic wheel wraps the index; otherwise an index out of range is ignored.
	 */
	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		if (cyclic) {
			// Wraps negatives too: index -1 with 12 items gives (-1 + 12) % 12 = 11.
			index = (index % count + count) % count;
		} else if (index < 0 || index >= count) {
			return;
		}
		currentItem = index;
		scrollOffset = 0;
		invalidate();
	}

	private void startScrolling() {
		if (!scrolling) {
			scrolling = true;
			for (OnWheelScrollListener l : scrollingListeners) {
				l.onScrollingStarted(this);
			}
		}
	}

	private void finishScrolling() {
		// Snapping to 0 makes the wheel rest exactly on currentItem, even when no scrolling was
		// flagged.
		scrollOffset = 0;
		invalidate();
		if (scrolling) {
			scrolling = false;
			for (OnWheelScrollListener l : scrollingListeners) {
				l.onScrollingFinished(this);
			}
		}
	}

	/**
	 * Moves the items by dy px; whenever an item passes the middle it becomes the current one.
	 */
	private void doScroll(int dy) {
		// Reached from touch, which is ignored while the adapter is empty, and from a running
		// fling.
		int count = adapter.getItemsCount();
		int half = itemHeight / 2;
		scrollOffset += dy;
		// Each whole item passed moves the current item one back; with itemHeight 72 (half 36), an
		// offset of 100 becomes item minus 1 with offset 28.
		while (scrollOffset > half) {
			// At the first item of a non-cyclic wheel, the offset stops at half an item and any
			// fling is stopped.
			if (!cyclic && currentItem == 0) {
				scrollOffset = half;
				scroller.forceFinished(true);
				break;
			}
			currentItem = (currentItem - 1 + count) % count;
			scrollOffset -= itemHeight;
		}
		while (scrollOffset < -half) {
			if (!cyclic && currentItem == count - 1) {
				scrollOffset = -half;
				scroller.forceFinished(true);
				break;
			}
			currentItem = (currentItem + 1) % count;
			scrollOffset += itemHeight;
		}
		invalidate();
	}

	@Override
	public void computeScroll() {
		// Called while the view draws; invalidating keeps it running on each frame until the fling
		// ends.
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			doScroll(y - lastScrollY);
			lastScrollY = y;
			if (scroller.isFinished()) {
				finishScrolling();
			} else {
				invalidate();
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return false;
		}
		gestureDetector.onTouchEvent(event);
		int action = event.getActionMasked();
		// A fling finishes in computeScroll; anything else comes to rest when the finger lifts.
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
			finishScrolling();
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width, in digit widths, is the adapter's longest item plus twice the label length (2
		// when there is no adapter), plus one itemHeight of padding.
		int chars = (adapter == null ? 2 : adapter.getMaximumLength()) + (label == null ? 0 : label.length() * 2);
		int width = (int) (paint.measureText("0") * chars) + itemHeight;
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		float centerX = getWidth() / 2f;
		int centerY = getHeight() / 2;
		paint.setColor(CENTER_COLOR);
		canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);

		// ascent is negative, so this offset centres the text vertically on the y it is given.
		float baseline = -(paint.ascent() + paint.descent()) / 2;
		// Enough rows to cover half the height, plus one for a partly shown row; a height of 360
		// with rows of 72 gives 360/72/2+1 = 3, so rows -3 to 3 are drawn.
		int range = getHeight() / itemHeight / 2 + 1;
		for (int i = -range; i <= range; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = (index % count + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			paint.setColor(i == 0 ? CURRENT_TEXT_COLOR : TEXT_COLOR);
			canvas.drawText(adapter.getItem(index), centerX, centerY + i * itemHeight + scrollOffset + baseline, paint);
		}
		if (label != null) {
			paint.setColor(CURRENT_TEXT_COLOR);
			paint.setTextAlign(Paint.Align.LEFT);
			// The label starts right of the current item's text, after a gap of a sixth of a row.
			// The alignment is set back to CENTER afterwards because the same paint draws the
			// items.
			float x = centerX + paint.measureText(adapter.getItem(currentItem)) / 2 + itemHeight / 6f;
			canvas.drawText(label, x, centerY + baseline, paint);
			paint.setTextAlign(Paint.Align.CENTER);
		}
	}
}
