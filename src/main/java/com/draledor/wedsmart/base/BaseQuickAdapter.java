package com.draledor.wedsmart.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over data: subclasses build each row's helper and fill it in convert.
 */
public abstract class BaseQuickAdapter<T, H extends BaseAdapterHelper> extends BaseAdapter {

	private final List<T> data;

	/**
	 * Subclasses keep context and layout id themselves, for getAdapterHelper.
	 */
	public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		H helper = getAdapterHelper(position, convertView, parent);
		convert(helper, getItem(position), position);
		return helper.getConvertView();
	}

	protected abstract void convert(H helper, T item, int position);

	protected abstract H getAdapterHelper(int position, View convertView, ViewGroup parent);
}
