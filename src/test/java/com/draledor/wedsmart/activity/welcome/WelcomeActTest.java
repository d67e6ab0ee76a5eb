/*
 * Checks the three-page welcome guide. The experience button is visible on the last page and
 * hidden on the others, and clicking it starts the login and finishes the guide.
 */
package com.draledor.wedsmart.activity.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActTest {

    /** The experience button shows on the last of three pages only and leads to the login. */
    @Test
    public void theLastPageLeadsToTheLogin() {
        WelcomeAct welcome = Robolectric.buildActivity(WelcomeAct.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.viewPager);
        View experience = welcome.findViewById(R.id.btn_experience);
        // Turning to page 2, then 1, then 2 again checks that the button's visibility follows the
        // page both ways.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, experience.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, experience.getVisibility());
        pager.setCurrentItem(2);
        experience.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
