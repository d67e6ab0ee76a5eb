/*
 * Posts a status bar notification for a PmVO through a custom RemoteViews layout that shows the
 * app name and the PmVO message text. The NotificationManager is fetched once in the constructor,
 * and each notify call reuses it.
 */
package com.draledor.wedsmart.notifiter;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.bean.PmVO;

public class Notifier {

	/**
	 * Fixed id, so every notify call replaces the notification already showing instead of adding
	 * another one.
	 */
	private static final int NOTIFY_ID = 100;

	private SharedPreferences sharedPrefs;
	private Context context;
	private NotificationManager notificationManager;

	public Notifier(Context context) {
		this.context = context;
		this.notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void notify(PmVO pmVO) {

		Notification mNotify = new Notification();
		// The ongoing flag keeps the notification from being swiped away by the user.
		mNotify.flags = Notification.FLAG_ONGOING_EVENT;
		mNotify.when = System.currentTimeMillis();
		mNotify.icon = R.mipmap.ic_launcher;

		RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.jpush_notification);
		contentView.setTextViewText(R.id.tv_title, context.getResources().getString(R.string.app_name));
		contentView.setTextViewText(R.id.tv_text,pmVO.getMessage());
		contentView.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
		mNotify.contentView = contentView;
		Intent intent = new Intent();
		// Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse one PendingIntent,
		// updating it in place rather than creating a new one.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,intent, PendingIntent.FLAG_UPDATE_CURRENT);
		mNotify.contentIntent = contentIntent;
		notificationManager.notify(NOTIFY_ID, mNotify);
	}
}
