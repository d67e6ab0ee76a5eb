// A stand-in for the JPush push SDK's entry point (the SDK is not served). There is no push
// server here: the device never gets a registration id, an alias is accepted at once, and
// starting, stopping or styling push changes nothing.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

	public static void setDebugMode(boolean debugMode) {
	}

	public static void init(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void stopPush(Context context) {
	}

	public static void resumePush(Context context) {
	}

	/**
	 * No registration with a push server happens, so there is no id: "".
	 */
	public static String getRegistrationID(Context context) {
		return "";
	}

	/**
	 * Reports success (code 0) to the callback at once.
	 */
	public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
		callback.gotResult(0, alias, tags);
	}

	public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
	}

	public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
	}
}
