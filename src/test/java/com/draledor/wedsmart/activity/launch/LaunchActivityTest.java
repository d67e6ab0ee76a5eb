package com.draledor.wedsmart.activity.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.activity.welcome.WelcomeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void firstStartOpensTheWelcomeGuideLaterStartsTheLogin() {
        assertEquals(WelcomeAct.class.getName(), screenAfterSplash());
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    private static String screenAfterSplash() {
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
