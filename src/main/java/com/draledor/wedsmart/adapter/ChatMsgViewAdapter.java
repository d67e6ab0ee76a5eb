/*
 * Draws chat entries from a list the caller owns. getItemViewType maps each entry's layout id to
 * its index in LAYOUTS, so a recycled row always has the layout the entry needs, and getView fills
 * in the time and text.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.bean.ChatMsgEntity;
import com.draledor.wedsmart.utils.StringUtil;

import java.util.ArrayList;

/**
 * Chat bubbles. Each entry names its own row layout, so the view type follows that layout.
 */
public class ChatMsgViewAdapter extends BaseAdapter {

	/**
	 * The order here fixes the view type numbers: list_say_he_item is type 0 and
	 * list_say_planner_me_item is type 3.
	 */
	private static final int[] LAYOUTS = {R.layout.list_say_he_item, R.layout.list_say_me_item,
			R.layout.list_say_appback_me_item, R.layout.list_say_planner_me_item};

	private Context mContext;
	private ArrayList<ChatMsgEntity> data;

	public ChatMsgViewAdapter(Context context, ArrayList<ChatMsgEntity> data) {
		this.mContext = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return LAYOUTS.length;
	}

	/**
	 * A linear search over the four ids; for example, an entry using list_say_appback_me_item gets
	 * type 2. An id not in LAYOUTS falls back to type 0.
	 */
	@Override
	public int getItemViewType(int position) {
		int layoutId = data.get(position).getLayoutId();
		for (int i = 0; i < LAYOUTS.length; i++) {
			if (LAYOUTS[i] == layoutId) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatMsgEntity entity = data.get(position);
		// Inflation happens only for new rows, because the view type match means a recycled row
		// already uses this entry's layout.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(entity.getLayoutId(), parent, false);
		}
		TextView tvTime = (TextView) convertView.findViewById(R.id.tv_time);
		// An entry without a time shows no time line.
		tvTime.setText(entity.getTime());
		// Set on every bind because a recycled row may still be hidden or shown from its last
		// entry.
		tvTime.setVisibility(StringUtil.isEmpty(entity.getTime()) ? View.GONE : View.VISIBLE);
		((TextView) convertView.findViewById(R.id.tv_content)).setText(entity.getText());
		return convertView;
	}
}
