package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.draledor.wedsmart.R;

import java.util.List;

/**
 * One centred text row per choice in a popup list; row i shows items.get(i).
 */
public class SelectDefAdapter extends ArrayAdapter<String> {

	public SelectDefAdapter(Context context, List<String> items) {
		super(context, R.layout.item_select_def, R.id.tv_select_def, items);
	}
}
