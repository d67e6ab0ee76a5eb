package com.draledor.wedsmart.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.VideoView;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.fullscreen.FullScreenPicActivity;

import org.junit.Test;

import java.io.File;

public class VideoViewActivityTest extends BackendTestBase {

    /** J35: a hall's video page opens the player, which plays the copy already cached on the sdcard. */
    @Test
    public void aCachedVideoPlaysFromTheLocalFile() throws Exception {
        login(ADVISOR);
        FullScreenPicActivity pager = open(FullScreenPicActivity.class, new Intent("VIEWPAGE").putExtra("id", "401"));
        ((ViewPager) pager.findViewById(R.id.pager)).setCurrentItem(2);
        videoPage(pager.findViewById(R.id.pager)).performClick();
        File root = new File("/sdcard"), dir = new File(root, "jiehunquan_video"), cached = new File(dir, "401_3.mp4");
        boolean made = !root.exists();
        assertTrue(dir.isDirectory() || dir.mkdirs());
        try {
            cached.createNewFile();
            VideoViewActivity player = open(VideoViewActivity.class, shadowOf(pager).getNextStartedActivity());
            assertEquals(cached.getAbsolutePath(), shadowOf((VideoView) player.findViewById(R.id.vv_videoview)).getVideoPath());
        } finally {
            cached.delete();
            if (made) {
                dir.delete();
                root.delete();
            }
        }
    }

    private static View videoPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no video page");
    }
}
