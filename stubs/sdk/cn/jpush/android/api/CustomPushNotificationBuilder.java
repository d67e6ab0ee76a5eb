// A stand-in for the JPush push SDK's custom-layout notification style (the SDK is not served).
// No push arrives here, so the layout and view ids are not used.
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder extends BasicPushNotificationBuilder {

	public int layoutIconDrawable;

	public CustomPushNotificationBuilder(Context context, int layoutId, int iconViewId, int titleViewId, int textViewId) {
		super(context);
	}
}
