/*
 * Lists stores in a RecyclerView and lets the user filter them by brand name and by a schedule
 * date picked on three wheels in a drop-down popup. Requests go through BusinessPresenter. Each
 * getSucceed builds a fresh adapter for the returned list, and both getSucceed and fail stop the
 * pull-to-refresh spinner. The chosen date is kept in scheduleTime as a zero-padded year-month-day
 * string and sent with every search or refresh; a null value means no date filter. Tapping a row
 * opens a detail screen carrying that row's data.
 */
package com.draledor.wedsmart.frament.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.BusinessDetailActivity;
import com.draledor.wedsmart.adapter.BusinessAdapter;
import com.draledor.wedsmart.adapter.wheel.NumericWheelAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.StoreListRsp;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.view.IBusinessView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;
import com.draledor.wedsmart.utils.WheelUtils;
import com.draledor.wedsmart.view.wheel.OnWheelScrollListener;
import com.draledor.wedsmart.view.wheel.WheelView;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_business)
public class BusinessFragment extends Fragment implements View.OnClickListener, BusinessAdapter.OnRecyclerViewListener, IBusinessView, SwipeRefreshLayout.OnRefreshListener {


    @ViewById
    RecyclerView recyclerView;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;

    @ViewById
    LinearLayout rlCodition;
    @ViewById
    TextView tvTable;
    @ViewById
    TextView tvPrice;
    @ViewById
    TextView tvSchedule;
    /**
     * Null until the user opens the date picker or scrolls a wheel. The delete icon sets it back
     * to null.
     */
    private String scheduleTime;

    @ViewById
    ImageView ivSearcher, ivDel;
    @ViewById
    EditText etBrandName;
    @ViewById
    SwipeRefreshLayout srLayout;

    private BusinessPresenter businessPresenter;
    public static final String BUSINESSFRAGMENT = "BusinessFragment";
    /**
     * Set true in afterViews and onRefresh and never cleared here, so both result callbacks always
     * stop the spinner.
     */
    boolean isSwipe;

    @AfterViews
    void afterViews() {
        isSwipe = true;
        srLayout.setOnRefreshListener(this);
        srLayout.setColorScheme(R.color.main_bottom_tv_select, R.color.receive_def, R.color.blue);
        // The spinner is shown before the first load and stopped when getSucceed or fail arrives.
        srLayout.setRefreshing(true);
        dm = getResources().getDisplayMetrics();
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so one is added to get 1 to 12. The selection starts at
        // today.
        curYear = c.get(Calendar.YEAR);
        curMonth = c.get(Calendar.MONTH) + 1;
        curDate = c.get(Calendar.DAY_OF_MONTH);
        selelcotYear = curYear;
        selelcotMonth = curMonth;
        selelcotDay = curDate;
        rlBack.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.title_business);

        ivSearcher.setOnClickListener(this);
        tvTable.setOnClickListener(this);
        tvPrice.setOnClickListener(this);
        tvSchedule.setOnClickListener(this);
        ivDel.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        recyclerView.setLayoutManager(layoutManager);

        businessPresenter = new BusinessPresenter(this.getActivity(), this);
        // The first load uses the six-argument overload with every filter null. Later searches use
        // the four-argument overload with name and date.
        businessPresenter.getStoreList(null, null, null, null, 0, Integer.MAX_VALUE);

    }

    @Override
    public void onItemClick(StoreListRsp.MsgEntity.DataListEntity data) {
        BaseActivity activity = (BaseActivity) this.getActivity();
        Intent intent = new Intent(this.getActivity(), BusinessDetailActivity.class);
        intent.putExtra("businessInfo", data);
        // The detail intent carries this fragment's name as its action and the row data under
        // "businessInfo".
        intent.setAction(BUSINESSFRAGMENT);
        activity.startActivityes(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_searcher:
                String brandName = etBrandName.getText().toString();
                // Search sends the typed brand name and the current scheduleTime, which may be
                // null.
                businessPresenter.getStoreList(brandName, scheduleTime, 0, Integer.MAX_VALUE);
                break;
            case R.id.tv_schedule:
                // The first open seeds the filter with today and reveals the delete icon; for
                // example, month 3 and day 7 give Y-03-07. Later opens keep the existing value.
                if (scheduleTime == null) {
                    String strMonth = "";
                    String strDate = "";
                    if (curMonth < 10) {
                        strMonth = "0" + curMonth;
                    } else {
                        strMonth = "" + curMonth;
                    }

                    if (curDate < 10) {
                        strDate = "0" + curDate;
                    } else {
                        strDate = curDate + "";
                    }
                    scheduleTime = curYear + "-" + strMonth + "-" + strDate;
                    tvSchedule.setText(scheduleTime);
                    ivDel.setVisibility(View.VISIBLE);
                }
                // The popup opens every time, whether or not a date was already set.
                showPopuWindow();
                break;
            case R.id.iv_del:
                tvSchedule.setText("");
                tvSchedule.setHint("点击查询档期");
                // Setting this to null removes the date filter from the next search. The wheel
                // selection fields keep their last values.
                scheduleTime = null;
                ivDel.setVisibility(View.INVISIBLE);
                break;
        }
    }


    @Override
    public void getSucceed(StoreListRsp storeListRsp) {
        // Each successful response gets a new adapter that replaces the old one, rather than
        // updating it.
        BusinessAdapter adapter = new BusinessAdapter(this.getActivity(), storeListRsp.getMsg().getDataList());
        adapter.setOnRecyclerViewListener(this);
        recyclerView.setAdapter(adapter);
        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(this.getActivity(), errStr);
        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    private PopupWindow popupWindow;
    /**
     * Wheels of the popup currently shown, read by the scroll listener to rebuild the date.
     */
    private WheelView yearWheel, monthWheel, dayWheel;
    private int curYear = 0;
    private int curMonth = 0;
    private int curDate = 0;
    /**
     * Selected date parts, kept across popups so that reopening restores the last choice.
     */
    private int selelcotYear = 0;
    private int selelcotMonth = 0;
    private int selelcotDay = 0;
    private DisplayMetrics dm;

    private void showPopuWindow() {
        PopupWindow popupWindow = PublicMethod.showDropDownPopwindow(this.getActivity(), R.layout.pop_business_schedule, tvSchedule);

        yearWheel = (WheelView) popupWindow.getContentView().findViewById(R.id.wvv_year);
        monthWheel = (WheelView) popupWindow.getContentView().findViewById(R.id.wvv_month);
        dayWheel = (WheelView) popupWindow.getContentView().findViewById(R.id.wvv_day);

        // Years run from this year to five years ahead, so the wheel index is the offset from
        // curYear; for example, index 2 is curYear + 2.
        yearWheel.setAdapter(new NumericWheelAdapter(curYear, curYear + 5));
        yearWheel.setLabel("年");
        yearWheel.addScrollingListener(new MyOnWheelScrollListener(true));

        // Months 1 to 12 are shown two digits wide, and the index is the month minus one.
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
        monthWheel.setLabel("月");
        monthWheel.setCyclic(true);
        monthWheel.addScrollingListener(new MyOnWheelScrollListener(true));


        // The day list is built from curYear and curMonth here. It is rebuilt for the selected
        // month only after a year or month wheel scroll.
        NumericWheelAdapter dayAdapter = WheelUtils.initDay(curYear, curMonth);
        dayWheel.setAdapter(dayAdapter);
        dayWheel.setLabel("日");
        dayWheel.setCyclic(true);
        dayWheel.addScrollingListener(new MyOnWheelScrollListener(false));

        // Indices are restored from the saved selection using the offsets above.
        yearWheel.setCurrentItem(selelcotYear - curYear);
        monthWheel.setCurrentItem(selelcotMonth - 1);
        dayWheel.setCurrentItem(selelcotDay - 1 );


    }

    /**
     * WheelView滑动监听事件
     */
    private class MyOnWheelScrollListener implements OnWheelScrollListener {
        /**
         * True for the year and month wheels, whose changes can alter the number of days, and
         * false for the day wheel.
         */
        private boolean flag;

        public MyOnWheelScrollListener(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Year and month are read back from the wheel indices with the same offsets used to
            // set them.
            selelcotYear = yearWheel.getCurrentItem() + curYear;
            selelcotMonth = monthWheel.getCurrentItem() + 1;
            if (flag) {
                // The day adapter is replaced with the day list from WheelUtils for the new year
                // and month. The day index is read after that.
                dayWheel.setAdapter(WheelUtils.initDay(selelcotYear, selelcotMonth));
            }
            String strYear = "" + selelcotYear;
            String strMonth = "";
            String strDay = "";
            if (monthWheel.getCurrentItem() + 1 < 10) {
                strMonth = "0" + (monthWheel.getCurrentItem() + 1);
            } else {
                strMonth = "" + (monthWheel.getCurrentItem() + 1);
            }

            // Day index 8 gives day 9, padded to "09". The month is padded the same way.
            if (dayWheel.getCurrentItem() + 1 < 10) {
                strDay = "0" + (dayWheel.getCurrentItem() + 1);
            } else {
                strDay = "" + (dayWheel.getCurrentItem() + 1);
            }

            selelcotDay = dayWheel.getCurrentItem() + 1;
            // Every finished scroll overwrites scheduleTime and the label, so the next search uses
            // the date on the wheels.
            scheduleTime = strYear + "-" + strMonth + "-" + strDay;
            tvSchedule.setText(scheduleTime);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh reruns the current search with the typed name and date.
        isSwipe = true;
        String brandName = etBrandName.getText().toString();
        businessPresenter.getStoreList(brandName, scheduleTime, 0, Integer.MAX_VALUE);
    }
}
