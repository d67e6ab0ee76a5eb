package com.draledor.wedsmart.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves a video to the cache folder that VideoViewActivity plays from. Blocking: run it off the
 * main thread.
 */
public class VideoDownloader {

	private static final String DIR = "/sdcard/jiehunquan_video/";

	public VideoDownloader(Context context) {
	}

	/**
	 * The file appears under its name only when complete, so a broken download is never taken
	 * for a cached copy.
	 */
	public void downloadFile(String url, String fileName) {
		File dir = new File(DIR);
		File part = new File(dir, fileName + ".part");
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			try (InputStream in = conn.getInputStream()) {
				// The folder is made only once the video answers.
				dir.mkdirs();
				try (OutputStream out = new FileOutputStream(part)) {
					byte[] buf = new byte[8192];
					int n;
					while ((n = in.read(buf)) != -1) {
						out.write(buf, 0, n);
					}
				}
			}
			part.renameTo(new File(dir, fileName));
		} catch (IOException e) {
			LogUtils.e("video download failed: " + e.getMessage());
			part.delete();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
