/*
 * Receives JPush results for setting an alias and tags, and retries on timeout. Code 6002 with a
 * live network schedules a handler message that, 60 seconds later, calls setAliasAndTags again
 * with this same object as callback, so repeated timeouts keep retrying. The retry passes null
 * tags, so only the alias is resent.
 */
package com.draledor.wedsmart.notifiter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.draledor.wedsmart.utils.LogUtils;

import java.util.Set;

public class TagAliasCallback implements cn.jpush.android.api.TagAliasCallback {

	private Context context;
	private TagAliasCallback mAliasCallback;

	private static final int MSG_SET_ALIAS = 1001;

	/**
	 * A Handler built without a Looper argument binds to the constructing thread's Looper, so this
	 * object must be created on a thread that has one.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case MSG_SET_ALIAS:
				JPushInterface.setAliasAndTags(context,
						(String) msg.obj, null,
						mAliasCallback);
				break;
			default:
				break;
			}
		}
	};

	public TagAliasCallback(Context context) {
		this.context = context;
		mAliasCallback = this;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		String logs;
		switch (code) {
		case 0:
			logs = "Set tag and alias success";
			LogUtils.e(logs);

			break;

		case 6002:
			logs = "Failed to set alias and tags due to timeout. Try again after 60s.  alias=" + alias;
			LogUtils.e(logs);
			if (isConnected(context)) {
				// The retry delay is 1000 * 60 = 60000 ms, and the alias travels in msg.obj to the
				// handler.
				mHandler.sendMessageDelayed(mHandler.obtainMessage( MSG_SET_ALIAS, alias), 1000 * 60);
			} else {
				LogUtils.e(logs);
			}
			break;

		default:
			logs = "Failed with errorCode = " + code;
			LogUtils.e(logs);
		}
	}

	public static boolean isConnected(Context context) {
		ConnectivityManager conn = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which makes this method
		// return false.
		NetworkInfo info = conn.getActiveNetworkInfo();

		return (info != null && info.isConnected());
	}

}
