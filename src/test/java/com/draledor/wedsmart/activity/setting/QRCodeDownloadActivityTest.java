/*
 * Opens the QR-code download page on its own, with no backend needed, and checks its title and the
 * URL that its WebView loaded.
 */
package com.draledor.wedsmart.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.draledor.wedsmart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeDownloadActivityTest {

    /** The QR-code page loads the download page in its WebView. */
    @Test
    public void theQrCodePageLoadsTheDownloadPage() {
        QRCodeDownloadActivity page = Robolectric.buildActivity(QRCodeDownloadActivity.class).setup().get();
        assertEquals("二维码下载", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Robolectric's WebView shadow records the last URL passed to it instead of fetching it.
        assertEquals("http://www.marryhub.example/download.html", shadowOf((WebView) page.findViewById(R.id.wedview)).getLastLoadedUrl());
    }
}
