/*
 * The service reads its extras both when it is started and when it is bound, and
 * DownloadBinder.start() runs the transfer on a new thread. The download streams into app storage
 * and updates one notification as it goes. The worker then either opens the installer or shows a
 * failure, and in both cases clears the busy flag and stops the service. The url is copied before
 * the thread starts, so later extras do not change a running download.
 */
package com.draledor.wedsmart.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK named by the "url" extra, shows the progress in a notification titled by the
 * "title" extra, then opens the installer. WebSmartApplication.isDownload marks a download in
 * progress, so a second start() meanwhile does nothing.
 */
public class DownloadService extends Service {

	/**
	 * Every notify uses this one id, so each progress update replaces the previous notification
	 * instead of adding another.
	 */
	private static final int NOTIFY_ID = 200;

	private String url;
	private String title;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		readExtras(intent);
		// If the process is killed, the system does not restart the service with a null intent.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		readExtras(intent);
		return new DownloadBinder();
	}

	private void readExtras(Intent intent) {
		// Extras are kept only when a url is present, so an intent without one leaves the earlier
		// url and title in place.
		if (intent != null && intent.getStringExtra("url") != null) {
			url = intent.getStringExtra("url");
			title = intent.getStringExtra("title");
		}
	}

	public class DownloadBinder extends Binder {

		public void start() {
			final WebSmartApplication app = WebSmartApplication.getInstance();
			if (app.isDownload()) {
				return;
			}
			// Set on the calling thread before the worker starts, so a second start() right after
			// this sees the flag.
			app.setIsDownload(true);
			final String from = url;
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						File apk = download(from);
						notifyProgress(100, "下载完成");
						Intent install = new Intent(Intent.ACTION_VIEW);
						install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
						install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(install);
					} catch (Exception e) {
						LogUtils.e("download failed: " + e);
						notifyProgress(0, "下载失败");
					} finally {
						// Cleared in finally so a failed download does not block later ones;
						// stopSelf then ends the service whatever the outcome.
						app.setIsDownload(false);
						stopSelf();
					}
				}
			}).start();
		}
	}

	private File download(String from) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(from).openConnection();
		conn.setConnectTimeout(20 * 1000);
		conn.setReadTimeout(20 * 1000);
		// A non-200 answer, such as a redirect or a 404, fails here before any file is created.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + conn.getResponseCode());
		}
		// This is -1 when the server sends no length, and the loop then reports 0% throughout.
		long total = conn.getContentLength();
		File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		// The file takes the url's last path segment, for example app-2.apk for a url ending in
		// /files/app-2.apk. It goes in app-specific external storage, or in internal files when
		// that is unavailable.
		File apk = new File(dir != null ? dir : getFilesDir(), Uri.parse(from).getLastPathSegment());
		InputStream in = conn.getInputStream();
		OutputStream out = new FileOutputStream(apk);
		try {
			byte[] buf = new byte[8192];
			long done = 0;
			int shown = -1;
			for (int n; (n = in.read(buf)) != -1; ) {
				out.write(buf, 0, n);
				done += n;
				// Example: with total 1,000,000 and done 123,456 this gives 12; the long
				// arithmetic avoids int overflow on large files.
				int percent = total > 0 ? (int) (done * 100 / total) : 0;
				// Notifies only when the whole percent changes, so there are at most about 101
				// updates rather than one per 8 KB chunk.
				if (percent != shown) {
					shown = percent;
					notifyProgress(percent, percent + "%");
				}
			}
		} finally {
			out.close();
			in.close();
			conn.disconnect();
		}
		return apk;
	}

	@SuppressWarnings("deprecation")
	private void notifyProgress(int percent, String text) {
		Notification notification = new Notification.Builder(this)
				.setSmallIcon(R.mipmap.ic_launcher)
				.setContentTitle(title)
				.setContentText(text)
				.setProgress(100, percent, false)
				.build();
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFY_ID, notification);
	}
}
