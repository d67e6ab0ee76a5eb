/*
 * Checks the splash screen's routing and the image loader set up at start. The splash is launched
 * twice in one test: the first launch goes to the welcome guide, and because the second launch
 * sees state that the first one left behind, it goes to the login.
 */
package com.draledor.wedsmart.activity.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.activity.welcome.WelcomeAct;
import com.nostra13.universalimageloader.core.ImageLoader;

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

    /** The image loader set up at start keeps a full-screen photo in memory (its cache counts bytes). */
    @Test
    public void theImageMemoryCacheKeepsAFullScreenPhoto() {
        // ARGB_8888 uses 4 bytes per pixel, so this photo is 1080 × 1920 × 4 = 8,294,400 bytes; a
        // cache that counts bytes must have room for it.
        Bitmap photo = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        ImageLoader.getInstance().getMemoryCache().put("photo", photo);
        // assertSame checks that the very bitmap was kept and not evicted.
        assertSame(photo, ImageLoader.getInstance().getMemoryCache().get("photo"));
    }

    private static String screenAfterSplash() {
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Moves the clock past the splash's 600 ms so that it starts its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
