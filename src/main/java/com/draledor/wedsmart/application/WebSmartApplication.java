/*
 * Prepares process-wide services when the app process starts: the crash handler, analytics and
 * JPush debug logging, JPush with a custom notification style, and the shared ImageLoader. It then
 * stops push if the saved push setting is off. The instance stores itself in a static field during
 * onCreate, so other code reaches the download flag and the activity list through getInstance.
 * JPush is initialised before the notification builder is registered and before stopPush is
 * called, since both act on the started push service. allFinish finishes each activity that was
 * registered through addActivity and not yet removed.
 */
package com.draledor.wedsmart.application;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.utils.CrashHandler;
import com.draledor.wedsmart.utils.LogUtils;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.LinkedList;

public class WebSmartApplication extends Application {

	/**
	 * Set only in onCreate, so getInstance returns null if it is called before the application
	 * object has been created.
	 */
	private static WebSmartApplication instance;
	/**
	 * Reset to false on each process start; nothing here saves it, so the flag lasts only as long
	 * as the process.
	 */
	private boolean isDownload;

	/**
	 * Holds strong references to the activities until removeActivity is called for them; it is a
	 * plain LinkedList with no locking.
	 */
	private LinkedList<BaseActivity> mBaseActivityList = new LinkedList<BaseActivity>();

	@Override
	public void onCreate() {
		super.onCreate();
		isDownload = false;
		instance = this;

		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(getApplicationContext());
		MobclickAgent.setDebugMode(true);
		// 集成推送 极光用法
		JPushInterface.setDebugMode(true); // 设置开启日志
		// Must run before customPushNotification and the stopPush check below, because both work
		// with the started JPush service.
		JPushInterface.init(this); // 初始化 JPush
		// 个性化的通知栏样式
		customPushNotification();
		// 初始化ImageLoader
		initImageLoader();

		// 先判断用户是否开启此功能
		boolean pushEnable = SharePreferencesUtil.getBoolean(this,
				PublicKey.PUSH_STATUS, true);
		// 如果为off,就关闭推送
		if (!pushEnable) {
			// Runs only when the stored value is false; when nothing has been saved yet the
			// default true applies and push stays on.
			JPushInterface.stopPush(this);
		}
	}

	private void initImageLoader() {
		// 初始化图片缓存
		File cacheDir = StorageUtils
				.getCacheDirectory(getApplicationContext());
		// maxMemory() is in bytes, so memoryClass is the heap limit in KB. LruMemoryCache counts
		// bytes: a 256 MB heap gives 262144 KB, and memoryCacheSize becomes 262144 / 8 * 1024 (32 MB).
		int memoryClass = (int) (Runtime.getRuntime().maxMemory() / 1024);
		// The division happens before the multiply, so the KB figure is first truncated to a whole
		// eighth and then scaled to bytes.
		int memoryCacheSize = memoryClass / 8 * 1024;
		// Three download threads at slightly reduced priority take tasks first in, first out; only
		// one decoded size per image URI is kept in memory, and the disk cache in the app cache
		// directory names files by hash code and is set to 1 GB and 500 files.
		ImageLoaderConfiguration defaultConfiguration = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new LruMemoryCache(memoryCacheSize))
				.memoryCacheSize(memoryCacheSize)
				.memoryCacheSizePercentage(13).diskCache(new UnlimitedDiskCache(cacheDir))
				.diskCacheSize(1024 * 1024 * 1024)// 1G
				.diskCacheFileCount(500)
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.imageDownloader(new BaseImageDownloader(getApplicationContext()))
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.build();

		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(defaultConfiguration);
	}

	/**
	 * Builds a plain notification style with the launcher icon, auto-cancel on tap, and default
	 * vibration, sound and lights, and makes it JPush's default builder.
	 */
	private void basicPushNotification() {
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(
				this);
		builder.statusBarDrawable = R.mipmap.ic_launcher;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
		builder.notificationDefaults = Notification.DEFAULT_VIBRATE
				| Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
		JPushInterface.setDefaultPushNotificationBuilder(builder);
	}

	/**
	 * Registers a layout-based notification style under builder id 2, binding the icon, title and
	 * text views of the custom layout, then reads and stores the device's JPush registration ID.
	 */
	private void customPushNotification() {
		CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(
				this, R.layout.customer_notitfication_layout,
				R.id.icon, R.id.title, R.id.text);
		builder.layoutIconDrawable = R.mipmap.ic_launcher;
		builder.developerArg0 = "developerArg2";
		JPushInterface.setPushNotificationBuilder(2, builder);
		// 获取registrationID
		String registrationID = JPushInterface.getRegistrationID(this);
		// The null check only guards the log call; the value saved on the next line is the raw
		// one, null included.
		LogUtils.e(registrationID == null ? "" : registrationID);
		SharePreferencesUtil.addString(this,
				"RegistrationID", registrationID);
	}

	public static WebSmartApplication getInstance() {
		return instance;
	}
	
	public boolean isDownload() {
		return isDownload;
	}

	public void setIsDownload(boolean isDownload) {
		this.isDownload = isDownload;
	}

	// add Activity
	public void addActivity(BaseActivity activity) {
		mBaseActivityList.add(activity);
	}

	public void removeActivity(BaseActivity activity) {
		mBaseActivityList.remove(activity);
	}

	// 遍历所有Activity并finish
	public void allFinish() {
		// Null entries are skipped; finished activities stay in the list unless they also call
		// removeActivity.
		for (Activity activity : mBaseActivityList) {
			if (null != activity) {
				activity.finish();
			}
		}
	}

}
