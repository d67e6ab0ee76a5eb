/*
 * Static helpers for Android screens: bottom and drop-down popups, a two-button confirm popup and
 * list popups built on them, phone and contact intents, image-loader options, status-code labels,
 * stored-preference lookups and an APK download service starter. showDefPopwindow,
 * showListPopwindow and the first showPhoneDeal inflate through showPopwindow. The second
 * showPhoneDeal goes through showDropDownPopwindow instead, and each then fills the inflated
 * view's widgets. The download path shares static state: updateApk starts and binds
 * DownloadService through one static ServiceConnection, whose callback stores the binder in a
 * static field and starts it.
 */
package com.draledor.wedsmart.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.adapter.SelectDefAdapter;
import com.draledor.wedsmart.service.DownloadService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublicMethod {

	/**
	 * Set true when the download service connects and false when it disconnects; shared by every
	 * call to updateApk.
	 */
	private static boolean isBinded;
	/**
	 * Binder from the most recent connection to DownloadService, kept statically after
	 * onServiceConnected.
	 */
	private static DownloadService.DownloadBinder binder;

	/**
	 * Inflates the layout with a null parent, wraps it in a full-width, content-height, focusable
	 * popup, and shows it at the bottom of parentView's window with no offset. The caller receives
	 * the already-showing popup to dismiss or query.
	 */
	public static PopupWindow showPopwindow(Context context, int resource,
                                            View parentView) {
		LayoutInflater lay = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = lay.inflate(resource, null);
		PopupWindow mPop = new PopupWindow(v, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		mPop.setFocusable(true);
		// An empty BitmapDrawable background lets the focusable popup close on outside touches and
		// on the back key.
		mPop.setBackgroundDrawable(new BitmapDrawable());
		mPop.setAnimationStyle(R.style.mypopwindow_anim_style);
		mPop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

		return mPop;
	}

	/**
	 * Same popup as showPopwindow but without the animation style, shown directly below
	 * parentView's lower-left corner.
	 */
	public static PopupWindow showDropDownPopwindow(Context context,int resource,
			View parentView){
			LayoutInflater lay = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = lay.inflate(resource, null);
			PopupWindow mPop = new PopupWindow(v, LayoutParams.MATCH_PARENT,
			LayoutParams.WRAP_CONTENT);
			mPop.setFocusable(true);
			mPop.setBackgroundDrawable(new BitmapDrawable());
		    mPop.showAsDropDown(parentView);
			return mPop;
			}


	/**
	 * Shows def_dialog_view at the bottom with the message and two button labels. Each button
	 * calls its listener method first and dismisses afterwards, so the listener runs while the
	 * popup is still showing.
	 */
	public static void showDefPopwindow(Context context, View parentView,
			String message,
			final DefPopwindowListen defPopwindowListen,String leftText,String rigthText) {
		final PopupWindow window = PublicMethod.showPopwindow(context, R.layout.def_dialog_view,
				parentView);
		View contentView = window.getContentView();
		TextView tv_content = (TextView) contentView
				.findViewById(R.id.content);
		Button cancel = (Button) contentView.findViewById(R.id.btn_cancel);
		Button confirm = (Button) contentView.findViewById(R.id.btn_confirm);

		tv_content.setText(message);

		cancel.setText(leftText);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				defPopwindowListen.onCancel();
				window.dismiss();

			}
		});
		
		confirm.setText(rigthText);
		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				defPopwindowListen.onConfirm();
				window.dismiss();
			}
		});

	}

	public static void showDefPopwindow(Context context, View parentView,
			String message, DefPopwindowListen defPopwindowListen) {
		// Uses 取消 and 确定 as the left and right button labels.
		showDefPopwindow(context, parentView, message, defPopwindowListen, "取消", "确定");
	}


	/**
	 * Callbacks for showDefPopwindow: the left button calls onCancel and the right button calls
	 * onConfirm.
	 */
	public interface DefPopwindowListen {
		public void onCancel();

		public void onConfirm();
	}

	/**
	 * 手机号验证
	 * 
	 * @return 验证通过返回true
	 */
	public static boolean isPhone(String str) {
		// Accepts exactly 11 digits starting with 13, 14, 15, 17 or 18. For example, 13812345678
		// matches, while 16812345678 and any 10-digit number do not. A null argument throws from
		// matcher.
		String regex = "^((13[0-9])|(14[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);
		return m.matches();
	}

	/**
	 * 获取默认的图片缓存
	 */
	public static DisplayImageOptions getImageOpt() {
		// Caches in memory and on disk and decodes as RGB_565, which takes 2 bytes per pixel
		// instead of the 4 of ARGB_8888 and drops alpha.
		@SuppressWarnings("deprecation")
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		return options;
	}

	/**
	 * 获取默认的图片缓存
	 */
	public static DisplayImageOptions getImageOpt(int errRes) {
		// Same caching as the no-argument variant, plus errRes shown while loading, for an empty
		// URI and on a failed load.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showImageForEmptyUri(errRes).showImageOnFail(errRes)
				.showImageOnLoading(errRes).build();
		return options;
	}



	/**
	 * 获取Token
	 * 
	 * @return Token
	 */
	public static String getToken(Context context) {
		// Each of these getters reads one key through SharePreferencesUtil, passing an empty
		// string as the fallback when the key is absent.
		return SharePreferencesUtil.getString(context, "TOKEN", "");
	}

	/**
	 * 获取顾问ID
	 * 
	 * @return 顾问ID
	 */
	public static String getAdvisorId(Context context) {
		return SharePreferencesUtil.getString(context, "ID", "");
	}
	public static String getAccountId(Context context) {
        return SharePreferencesUtil.getString(context, "ACCOUNTID", "");
    }
	public static String getCustomerId(Context context){
		return SharePreferencesUtil.getString(context,"customerId","");
	}
	/**
	 * Maps a feedback code to its label. Empty input, as StringUtil.isEmpty judges it, gets the
	 * same label as "0", and codes "0" to "6" each have a label. Any other value is returned
	 * unchanged, e.g. "9" stays "9".
	 */
	public static String getFeedbackStatus(String str) {
		String statusStr = str;
		if(StringUtil.isEmpty(statusStr)){
			statusStr="有效";
		} else if (statusStr.equals("0")) {
			statusStr = "有效";
		} else if (statusStr.equals("1")) {
			statusStr = "有效转无效";
		} else if (statusStr.equals("2")) {
			statusStr = "到店低意向";
		} else if (statusStr.equals("3")) {
			statusStr = "到店高意向";
		} else if (statusStr.equals("4")) {
			statusStr = "到店签单";
		} else if (statusStr.equals("5")) {
			statusStr = "成单";
		} else if (statusStr.equals("6")) {
			statusStr = "到店无效";
		}
		return statusStr;
	}

	/**
	 * Same pattern for follow-up status with codes "0", "1", "2" and "-1": empty input maps like
	 * "0", and unknown codes pass through.
	 */
	public static String getStatus(String str) {
		String statusStr = str;
		if (StringUtil.isEmpty(statusStr)) {
			statusStr = "跟进中";
		} else if (statusStr.equals("0")) {
			statusStr = "跟进中";
		} else if (statusStr.equals("1")) {
			statusStr = "推婚宴";
		} else if (statusStr.equals("2")) {
			statusStr = "已成单";
		} else if (statusStr.equals("-1")) {
			statusStr = "已无效";
		}
		return statusStr;
	}


	/**
	 * Empty, "0" and "3" all give the same label, "1" and "2" have their own, and other values
	 * pass through unchanged.
	 */
	public static String getPlannerStatus(String str){
		String statusStr = str;
		if (StringUtil.isEmpty(statusStr)) {
			statusStr = "在跟访";
		} else if (statusStr.equals("0")) {
			statusStr = "在跟访";
		} else if (statusStr.equals("1")) {
			statusStr = "面谈付意向";
		} else if (statusStr.equals("2")) {
			statusStr = "已签单";
		} else if (statusStr.equals("3")) {
			statusStr = "在跟访";
		}

		return statusStr;
	}

	/**
	 * Gives the ListView an explicit height equal to the sum of its rows plus the dividers between
	 * them, so all rows are laid out at once. Returns without change when no adapter is set.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			// Each row is created fresh from the adapter and measured with unspecified specs (0,
			// 0), giving its natural height rather than one constrained by the list width.
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit only between rows, hence count minus one. For example, 3 rows of 50 px with
		// a 2 px divider give 150 + 2 * 2 = 154.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		((MarginLayoutParams) params).setMargins(10, 10, 10, 10);
		listView.setLayoutParams(params);
	}

	/**
	 * onServiceConnected casts the binder to DownloadService.DownloadBinder and starts it at once,
	 * so the download begins as soon as binding completes.
	 */
	private static ServiceConnection conn = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			isBinded = false;

		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			binder = (DownloadService.DownloadBinder) service;
			System.out.println("服务启动!!!");
			isBinded = true;
			binder.start();
		}
	};

	/**
	 * 更新apk
	 */
	public static void updateApk(Context context, String url) {
		// Passes the download URL and a title string as extras. startService keeps the service
		// running independently of the binding, then bindService delivers the binder to the shared
		// conn; each call binds again through that same connection object.
		Intent it = new Intent(context, DownloadService.class);
		it.putExtra("url", url);
		it.putExtra("title", "正在下载...");
		context.startService(it);
		context.bindService(it, conn, Context.BIND_AUTO_CREATE);

	}


	/**
	 * Both arguments must parse as integers, or Integer.valueOf throws NumberFormatException. A
	 * range one unit wide reads as approximate: ("5", "6") gives "5左右", while ("5", "8") gives
	 * "5--8".
	 */
	public static String getPriceStr(String priceStart,String priceEnd){
		if(Integer.valueOf(priceEnd)-Integer.valueOf(priceStart)==1){
			return priceStart+"左右";
		} else {
			return priceStart+"--"+priceEnd;
		}
	}

	/**
	 * Shows pop_layout_def at the bottom, anchored to a new View built from context, with defList
	 * in its lv_data list. Item clicks go straight to the caller's listener, and the popup is not
	 * dismissed here, so the caller must close it through the returned window.
	 */
	public static PopupWindow showListPopwindow(Context context,List<String> defList, android.widget.AdapterView.OnItemClickListener onItemClickListener) {

		PopupWindow  popupWindow = PublicMethod.showPopwindow(context,
				R.layout.pop_layout_def, new View(context));
		ListView listView = (ListView) popupWindow
				.getContentView().findViewById(R.id.lv_data);

		SelectDefAdapter adapter = new SelectDefAdapter(context, defList);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(onItemClickListener);

		return popupWindow;
	}

	/**
	 * 拨打电话和添加到通讯录
	 */
	public static void showPhoneDeal(final Context context, final String name, final String phone) {

		// Two fixed rows: position 0 places a call, and position 1 opens contact insertion with
		// name and phone prefilled.
		final PopupWindow  popupWindow = PublicMethod.showPopwindow(context,
				R.layout.pop_layout_def, new View(context));

		List<String> data = new ArrayList<String>();
		data.add("呼叫");
		data.add("添加到通讯录");

		final ListView listView = (ListView) popupWindow
				.getContentView().findViewById(R.id.lv_data);

		SelectDefAdapter adapter = new SelectDefAdapter(context, data);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The popup is dismissed before either intent starts.
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				}

				if (position == 0) { //呼叫

					// ACTION_CALL dials immediately instead of opening the dialer, and requires
					// the CALL_PHONE permission.
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
					context.startActivity(intent);

				} else if (position == 1) { //添加到通讯录

					Uri insertUri = ContactsContract.Contacts.CONTENT_URI;
					final Intent intent = new Intent(Intent.ACTION_INSERT, insertUri);
					intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
					intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
					context.startActivity(intent);


				}
			}
		});

	}

	public interface PushPlanner{
		public void pushPlanner();
	}


	/**
	 * 拨打电话和添加到通讯录
	 */
	public static void showPhoneDeal(final Context context, final String name, final String phone,View parentView) {

		// Same two actions as the overload above, but the list drops down below parentView through
		// showDropDownPopwindow.
		final PopupWindow  popupWindow = PublicMethod.showDropDownPopwindow(context,
				R.layout.pop_layout_def,parentView);

		List<String> data = new ArrayList<String>();
		data.add("呼叫");
		data.add("添加到通讯录");

		final ListView listView = (ListView) popupWindow
				.getContentView().findViewById(R.id.lv_data);

		SelectDefAdapter adapter = new SelectDefAdapter(context, data);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				}

				if (position == 0) { //呼叫

					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
					context.startActivity(intent);

				} else if (position == 1) { //添加到通讯录

					Uri insertUri = ContactsContract.Contacts.CONTENT_URI;
					final Intent intent = new Intent(Intent.ACTION_INSERT, insertUri);
					intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
					intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
					context.startActivity(intent);
				}

			}
		});

	}




	/**
	 * 根据数据是否为0显示空试图
	 */
	public static void isShowEmptyView(List list,View emptyView){
		// A null or empty list shows emptyView. Any other list hides it with GONE, so it takes no
		// layout space.
		if(list ==null || list.size()==0){
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}





}
