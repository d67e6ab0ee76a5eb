// A small replacement for the multi-image-selector library's picker activity (not served). It
// lists the device's images by file path from MediaStore, newest first, in a plain list, and a tap
// returns that image. Only single mode is offered, as the app asks for no more (single mode, a
// count of 1): no multi-select, count limit or camera entry. The result is an ArrayList<String>
// of paths under EXTRA_RESULT.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {

	public static final String EXTRA_SELECT_COUNT = "max_select_count";
	public static final String EXTRA_SELECT_MODE = "select_count_mode";
	public static final String EXTRA_SHOW_CAMERA = "show_camera";
	public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
	public static final String EXTRA_RESULT = "select_result";
	public static final int MODE_SINGLE = 0;

	private final ArrayList<String> paths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadImagePaths();

		ListView list = new ListView(this);
		list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, paths));
		ArrayList<String> preselected = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
		if (preselected != null) {
			for (String path : preselected) {
				if (paths.contains(path)) {
					list.setItemChecked(paths.indexOf(path), true);
				}
			}
		}
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ArrayList<String> picked = new ArrayList<String>();
				picked.add(paths.get(position));
				setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, picked));
				finish();
			}
		});
		setContentView(list);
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
}
