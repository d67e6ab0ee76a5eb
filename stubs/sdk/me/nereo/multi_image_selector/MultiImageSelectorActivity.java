// A small replacement for the multi-image-selector library's picker activity (not served). It
// lists the device's images by file path from MediaStore, newest first, in a plain list. In
// single mode a tap returns that image; in multi mode the ticked images (up to the select count)
// are returned by the button on top. No camera entry is offered. The result is an
// ArrayList<String> of paths under EXTRA_RESULT.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {

	public static final String EXTRA_SELECT_COUNT = "max_select_count";
	public static final String EXTRA_SELECT_MODE = "select_count_mode";
	public static final String EXTRA_SHOW_CAMERA = "show_camera";
	public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
	public static final String EXTRA_RESULT = "select_result";
	public static final int MODE_SINGLE = 0;
	public static final int MODE_MULTI = 1;

	private final ArrayList<String> paths = new ArrayList<String>();
	private ListView list;
	private int maxCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean single = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_SINGLE;
		maxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
		loadImagePaths();

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		list = new ListView(this);
		list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<String>(this, single ? android.R.layout.simple_list_item_single_choice
				: android.R.layout.simple_list_item_multiple_choice, paths));
		ArrayList<String> preselected = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
		if (preselected != null) {
			for (String path : preselected) {
				if (paths.contains(path)) {
					list.setItemChecked(paths.indexOf(path), true);
				}
			}
		}
		if (!single) {
			Button done = new Button(this);
			done.setText("完成");
			done.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ArrayList<String> picked = new ArrayList<String>();
					SparseBooleanArray checked = list.getCheckedItemPositions();
					for (int i = 0; i < paths.size(); i++) {
						if (checked.get(i)) {
							picked.add(paths.get(i));
						}
					}
					finishWith(picked);
				}
			});
			root.addView(done);
		}
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (list.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
					ArrayList<String> picked = new ArrayList<String>();
					picked.add(paths.get(position));
					finishWith(picked);
				} else if (list.getCheckedItemCount() > maxCount) {
					list.setItemChecked(position, false);
				}
			}
		});
		root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
	}

	private void loadImagePaths() {
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor == null) {
			return;
		}
		try {
			while (cursor.moveToNext()) {
				paths.add(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}
	}

	private void finishWith(ArrayList<String> picked) {
		setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, picked));
		finish();
	}
}
