// A stand-in for the JPush push SDK's basic notification style (the SDK is not served). It only
// holds the settings the project assigns; no push arrives to be shown with it.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

	public int statusBarDrawable;
	public int notificationFlags;
	public int notificationDefaults;
	public String developerArg0;

	public BasicPushNotificationBuilder(Context context) {
	}
}
