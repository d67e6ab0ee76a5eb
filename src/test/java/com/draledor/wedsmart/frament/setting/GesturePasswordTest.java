/*
 * Covers gesture unlock and gesture setup. draw turns point indexes of the 3 by 3 grid into touch
 * events on the screen's LocusPassWordView. The unlock tests first store the pattern "0125"
 * through a throwaway LocusPassWordView and then draw on LockLoginAct. The setup test draws on
 * SetLockPasswordAct twice, once to set and once to change, and checks the stored pattern at the
 * end.
 */
package com.draledor.wedsmart.frament.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.BusinessMainActivity;
import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.setting.LockLoginAct;
import com.draledor.wedsmart.activity.setting.SetLockPasswordAct;
import com.draledor.wedsmart.view.LocusPassWordView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GesturePasswordTest extends BackendTestBase {

    /** Drags over the given points (0 to 8, row by row) of the screen's pattern view. */
    private static void draw(Activity activity, int... points) {
        LocusPassWordView view = activity.findViewById(R.id.m_locus_pass_word_view);
        // The grid is a square of three cells on the shorter side. Worked example: a 480 by 800
        // view gives a cell of 160, left 0 and top (800 - 480) / 2 = 160.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - 3 * cell) / 2, top = (view.getHeight() - 3 * cell) / 2;
        for (int i = 0; i < points.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    left + cell * (points[i] % 3 + .5f), top + cell * (points[i] / 3 + .5f), 0));
        }
        // The first point is sent as DOWN and the rest as MOVE; this final UP ends the gesture,
        // and its coordinates are not used by the helper.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** A wrong pattern shows the error; the right one opens the planner's main screen. */
    @Test
    public void thePlannersPatternUnlocksTheMainScreen() throws Exception {
        login(ADVISOR);
        // The stored pattern "0125" matches drawing points 0, 1, 2, 5; the attempt that follows
        // differs only in its last point.
        new LocusPassWordView(context, null).resetPassWord("0125");
        LockLoginAct lock = open(LockLoginAct.class);
        draw(lock, 0, 1, 2, 4);
        assertEquals(context.getString(R.string.locklogin_error), text(lock, R.id.tv_tip));
        draw(lock, 0, 1, 2, 5);
        // next is compared with the class name of the next started activity; for the advisor it is
        // MainActivity.
        assertEquals(MainActivity.class.getName(), next(lock));
    }

    /** The brand's pattern opens the brand's main screen. */
    @Test
    public void theBrandsPatternUnlocksTheBusinessScreen() throws Exception {
        login(BRAND);
        new LocusPassWordView(context, null).resetPassWord("0125");
        LockLoginAct lock = open(LockLoginAct.class);
        draw(lock, 0, 1, 2, 5);
        assertEquals(BusinessMainActivity.class.getName(), next(lock));
    }

    /** The first pattern is saved; changing it needs the old pattern first, then a new one before 保存. */
    @Test
    public void aPatternIsSetThenChangedAfterTheOldOne() throws Exception {
        SetLockPasswordAct set = open(SetLockPasswordAct.class);
        draw(set, 0, 1, 2, 5);
        assertEquals(context.getString(R.string.set_lockpwd_tip_setsuccess), ShadowToast.getTextOfLatestToast());
        SetLockPasswordAct change = open(SetLockPasswordAct.class);
        draw(change, 3, 4, 5, 8);
        // On a second open a pattern is already set, so the screen first asks for the old one and
        // rejects a different pattern.
        assertEquals(context.getString(R.string.set_lockpwd_tip_error_pwd), text(change, R.id.tv_tip));
        draw(change, 0, 1, 2, 5);
        assertEquals(context.getString(R.string.set_lockpwd_tip_ok_pwd), text(change, R.id.tv_tip));
        click(change, R.id.tvSave);
        // Saving before any new pattern is drawn shows the empty-pattern toast.
        assertEquals(context.getString(R.string.set_lockpwd_tip_pwdnull), ShadowToast.getTextOfLatestToast());
        draw(change, 3, 4, 5, 8);
        assertEquals(context.getString(R.string.set_lockpwd_tip_updatesuccess), ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        // The new pattern drawn as 3, 4, 5, 8 is stored as "3458".
        assertTrue(new LocusPassWordView(context, null).verifyPassword("3458"));
    }
}
