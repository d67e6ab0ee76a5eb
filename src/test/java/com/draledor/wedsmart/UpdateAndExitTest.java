/*
 * Tests two behaviours of the main screens: the update popup for an installed version older than
 * the server's, whose confirm button starts DownloadService with the APK url, and the double Back
 * that leaves the business screen. Both run against the seeded backend after logging in.
 */
package com.draledor.wedsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.draledor.wedsmart.service.DownloadService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class UpdateAndExitTest extends BackendTestBase {

    /** An installed version older than the server's brings the update popup; 升级 starts the download. */
    @Test
    public void anOlderInstalledVersionOffersTheUpdate() throws Exception {
        // Version code 0 makes the installed app older than the version the server reports.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 0;
        login(ADVISOR);
        MainActivity main = open(MainActivity.class);
        // Advances the main looper clock by 2 s, so work that MainActivity posted with a delay
        // runs; await then finishes any request that work started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        await();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("1. 新增婚礼学堂\n2. 修复已知问题", ((TextView) popup.findViewById(R.id.content)).getText().toString());
        popup.findViewById(R.id.btn_confirm).performClick();
        // Confirming starts a service, not an activity, so the started service is checked.
        Intent download = shadowOf(main).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("https://update.example/apk/wedsmart-1.0.apk", download.getStringExtra("url"));
    }

    /** The first Back only warns; a second one within 2 s leaves. */
    @Test
    public void aSecondBackWithinTwoSecondsExits() throws Exception {
        login(BRAND);
        BusinessMainActivity main = open(BusinessMainActivity.class);
        // Only the key-down event is sent; the two presses come well within 2 s of each other, so
        // the second one finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
