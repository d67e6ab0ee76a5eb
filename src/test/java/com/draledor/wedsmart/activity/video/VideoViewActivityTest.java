/*
 * Follows one hall's material from the full-screen pager to the video player. The test opens the
 * pager for material 401, turns to the video page, clicks it, then opens the started intent and
 * checks the stream path the VideoView received.
 */
package com.draledor.wedsmart.activity.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.VideoView;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.fullscreen.FullScreenPicActivity;

import org.junit.Test;

public class VideoViewActivityTest extends BackendTestBase {

    /** A hall's video page opens the player with that video's stream. */
    @Test
    public void theVideoPageOpensThePlayerOnItsStream() throws Exception {
        login(ADVISOR);
        // The action "VIEWPAGE" and id 401 choose which material the pager shows.
        FullScreenPicActivity pager = open(FullScreenPicActivity.class, new Intent("VIEWPAGE").putExtra("id", "401"));
        ((ViewPager) pager.findViewById(R.id.pager)).setCurrentItem(2);
        videoPage(pager.findViewById(R.id.pager)).performClick();
        // open sets the class on the started intent again and lets the player's first requests
        // finish.
        VideoViewActivity player = open(VideoViewActivity.class, shadowOf(pager).getNextStartedActivity());
        assertEquals("http://b.wedding.example/uploads/material/401_3.mp4",
                shadowOf((VideoView) player.findViewById(R.id.vv_videoview)).getVideoPath());
    }

    /**
     * Picks the pager child that has a click listener, which this test takes to be the video page;
     * it fails loudly if there is none.
     */
    private static View videoPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no video page");
    }
}
