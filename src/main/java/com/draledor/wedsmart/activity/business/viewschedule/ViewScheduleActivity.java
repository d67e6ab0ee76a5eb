package com.draledor.wedsmart.activity.business.viewschedule;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.BanquetHallListRsp;
import com.draledor.wedsmart.http.respones.ScheduleListRsp;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.view.IScheduleListView;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Schedule of a store's banquet halls for the current month. The halls arrive as the
 * "dataList" extra from BusinessDetailFragment; each hall's schedule is requested on its own and
 * becomes one row: the hall name, then one line per booked date and type.
 */
public class ViewScheduleActivity extends BaseActivity implements IScheduleListView {

	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_schedule);
		setBackAction();
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		((ListView) findViewById(R.id.lv_schedule)).setAdapter(adapter);
		ArrayList<BanquetHallListRsp.MsgEntity.DataListEntity> halls = getIntent().getParcelableArrayListExtra("dataList");
		BusinessPresenter presenter = new BusinessPresenter(this, this);
		for (BanquetHallListRsp.MsgEntity.DataListEntity hall : halls) {
			presenter.getScheduleList(hall.getId());
		}
	}

	@Override
	public void getSucceed(ScheduleListRsp response) {
		StringBuilder row = new StringBuilder(String.valueOf(response.getMsg().getBanquetHallName()));
		if (response.getMsg().getSchedule() != null) {
			for (ScheduleListRsp.MsgEntity.ScheduleEntity entry : response.getMsg().getSchedule()) {
				row.append('\n').append(entry.getScheduleTime()).append("  ").append(entry.getScheduleType());
			}
		}
		adapter.add(row.toString());
	}

	@Override
	public void fail(String msg) {
		ToastUtils.show(this, msg);
	}
}
