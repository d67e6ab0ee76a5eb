package com.draledor.wedsmart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocusPassWordViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private LocusPassWordView view;

    @Before
    public void setUp() {
        view = new LocusPassWordView(context, null);
        view.layout(0, 0, 300, 300); // points at 50, 150, 250 on each axis
        view.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String password) {
                events.add("ok " + password);
            }

            @Override
            public void onErr(String errStr) {
                events.add("err");
            }
        });
    }

    /** Drags through the given points (0 to 8, row by row). */
    private void draw(int... points) {
        for (int i = 0; i < points.length; i++) {
            float x = 50 + 100 * (points[i] % 3);
            float y = 50 + 100 * (points[i] / 3);
            view.onTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void aDrawnPatternIsStoredVerifiedAndCleared() {
        draw(0, 1, 2, 5);
        assertEquals("ok 0125", events.get(0));
        assertTrue(LocusPassWordView.isPasswordEmpty(context));
        view.resetPassWord("0125");
        assertFalse(LocusPassWordView.isPasswordEmpty(context));
        assertTrue(view.verifyPassword("0125"));
        assertFalse(view.verifyPassword("0124"));
        LocusPassWordView.clearPassword(context);
        assertTrue(LocusPassWordView.isPasswordEmpty(context));
        assertFalse(view.verifyPassword("0125"));
    }

    @Test
    public void aPatternOfThreePointsIsAnError() {
        draw(0, 1, 2);
        assertEquals("[err]", events.toString());
    }
}
