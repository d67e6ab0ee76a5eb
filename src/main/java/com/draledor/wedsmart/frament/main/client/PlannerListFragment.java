/*
 * Shows the customer list that PlannerPresenter fetches, in a pull-to-refresh RecyclerView. Once
 * the views are bound, afterViews turns the spinner on, creates the presenter and starts the first
 * request. The presenter answers through succeed or fail, and each success installs a new
 * SampleRecyclerAdapter over the response. A tap on a row copies that customer into a
 * ClientListRsp entity and opens ClientInfoActivity with the PLANNER_INFO action. onRefresh reuses
 * the presenter made in initData, so initData must run before any refresh.
 */
package com.draledor.wedsmart.frament.main.client;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.client.ClientInfoActivity;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.ClientListRsp;
import com.draledor.wedsmart.http.respones.CustPlannerListRsp;
import com.draledor.wedsmart.mvp.presenter.PlannerPresenter;
import com.draledor.wedsmart.mvp.view.ICustPlannerListView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_blank)
public class PlannerListFragment extends Fragment implements ICustPlannerListView, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Bound by AndroidAnnotations from the fragment_blank layout; these view fields are usable
     * from afterViews onward.
     */
    @ViewById
    RecyclerView recyclerView;
    @ViewById
    SwipeRefreshLayout srLayout;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    LinearLayout llEmpty;

    /**
     * Action set on the intent that opens a customer's details from this list.
     */
    public static final String PLANNER_INFO = "PLANNER_INFO";


    /**
     * Decides whether succeed and fail stop the refresh spinner; afterViews and onRefresh set it
     * to true before each request.
     */
    boolean isSwipe;

    @ViewById
    TextView tvTitle;

    PlannerPresenter plannerPresenter;

    public int index;

    public void setIndex(int index) {
        this.index = index;
    }

    @AfterViews
    public void afterViews() {
        isSwipe = true;
        tvTitle.setText("婚庆客户列表");
        srLayout.setOnRefreshListener(this);
        // The spinner cycles through these three colour resources.
        srLayout.setColorScheme(R.color.main_bottom_tv_select,
                R.color.receive_def, R.color.blue);
        srLayout.setRefreshing(true);
        rlBack.setVisibility(View.GONE);
        initData();
    }

    /**
     * Each call replaces the presenter; onRefresh calls the one stored here.
     */
    public void initData() {
        plannerPresenter = new PlannerPresenter(getActivity(), this);
        plannerPresenter.custPlannerList();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void succeed(CustPlannerListRsp custPlannerListRsp) {

        // A new layout manager is set on every response, before either branch picks an adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // A null msg counts as an empty result. A non-null msg with a null customer list still
        // takes this branch and shows zero rows through getItemCount.
        if (custPlannerListRsp.getMsg() != null) {
            llEmpty.setVisibility(View.GONE);
            SampleRecyclerAdapter sampleRecyclerAdapter = new SampleRecyclerAdapter(custPlannerListRsp);
            sampleRecyclerAdapter.setOnItemClickListener(new SampleRecyclerAdapter.RecyclerItemClickListener() {
                @Override
                public void onItemClick(int postion, CustPlannerListRsp.MsgEntity.CustListEntity dataEntity) {
                    ClientListRsp.MsgEntity.CustListEntity custListEntity = new ClientListRsp.MsgEntity.CustListEntity();
                    custListEntity.setTableNumber(dataEntity.getTableNumber());
                    custListEntity.setBackupTableNumber(dataEntity.getBackupTableNumber());
                    custListEntity.setPosition(dataEntity.getPosition());
                    custListEntity.setRemark(dataEntity.getRemark());
                    custListEntity.setMobileNumber(dataEntity.getMobileNumber());
                    custListEntity.setCustomerName(dataEntity.getCustomerName());
                    custListEntity.setYudingTime(dataEntity.getYudingTime());
                    custListEntity.setMinBudget(dataEntity.getMinBudget());
                    custListEntity.setMaxBudget(dataEntity.getMaxBudget());
                    custListEntity.setId(dataEntity.getId());
                    // The details screen gets a ClientListRsp entity under "ClientInfo" and the
                    // planner separately under "PlannerEntity". The host activity must extend
                    // BaseActivity for the cast that starts it.
                    Intent intent = new Intent(getActivity(), ClientInfoActivity.class);
                    intent.putExtra("ClientInfo", custListEntity);
                    intent.putExtra("PlannerEntity", dataEntity.getPlanner());
                    intent.setAction(PLANNER_INFO);

                    ((BaseActivity) getActivity()).startActivityes(intent);
                }
            });
            recyclerView.setAdapter(sampleRecyclerAdapter);
        } else {
            recyclerView.setAdapter(null);
            // The adapter is cleared, and an empty list is passed so that isShowEmptyView switches
            // the empty view on.
            PublicMethod.isShowEmptyView(new ArrayList<>(),llEmpty);
        }

        // The spinner is stopped only after the adapter has been replaced.
        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    /**
     * On failure the previous adapter stays on screen; only a toast is shown and the spinner
     * stops.
     */
    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    /**
     * Called by the pull gesture; it re-requests through the presenter created in initData.
     */
    @Override
    public void onRefresh() {
        isSwipe = true;
        plannerPresenter.custPlannerList();
    }

    /**
     * Reads rows straight from the response it was given, so the list it shows is the response's
     * own customer list.
     */
    private static class SampleRecyclerAdapter extends RecyclerView.Adapter<SampleRecyclerAdapter.ViewHolder> {

        private CustPlannerListRsp mRsp;
        private RecyclerItemClickListener mItemClickListener;


        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tvName;
            public TextView tvPhone;
            public TextView tvTable;
            public TextView tvCount;
            public TextView tvPrice;
            public TextView tvStatus;

            private int position;

            /**
             * These ids come from the list_client_item layout.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.iv_name);
                tvPhone = (TextView) itemView.findViewById(R.id.iv_phone);
                tvTable = (TextView) itemView.findViewById(R.id.iv_table);
                tvPrice = (TextView) itemView.findViewById(R.id.iv_price);
                tvCount = (TextView) itemView.findViewById(R.id.tv_competition_count);
                tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            }


        }

        // 点击事件接口
        public interface RecyclerItemClickListener {
            void onItemClick(int postion, CustPlannerListRsp.MsgEntity.CustListEntity dataEntity);
        }


        private SampleRecyclerAdapter(CustPlannerListRsp rsp) {
            mRsp = rsp;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
            View item = LayoutInflater.from(parentViewGroup.getContext())
                    .inflate(R.layout.list_client_item, parentViewGroup, false);
            return new ViewHolder(item);
        }

        public void setOnItemClickListener(RecyclerItemClickListener listener) {
            this.mItemClickListener = listener;
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

            // The click handler captures the position from bind time. setOnItemClickListener must
            // be called before any tap, because the handler calls mItemClickListener directly.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustPlannerListRsp.MsgEntity.CustListEntity dataEntity = mRsp.getMsg().getCustList().get(position);
                    mItemClickListener.onItemClick(position, dataEntity);
                }
            });
            CustPlannerListRsp.MsgEntity.CustListEntity data = mRsp.getMsg().getCustList().get(position);
            viewHolder.tvName.setText(data.getCustomerName());
            viewHolder.tvPhone.setText(data.getMobileNumber());
            // Each customer needs a non-null planner, since the status text comes from that
            // planner's feedback status.
            viewHolder.tvStatus.setText(PublicMethod.getPlannerStatus(data.getPlanner().getFeedbackStatus()));
            // The competition count is shown with a unit suffix appended.
            viewHolder.tvCount.setText(data.getCompetitionCount() + "人");
            // For example, table 10 with backup 2 shows as "10  备2".
            viewHolder.tvTable.setText(data.getTableNumber() + "  备" + data.getBackupTableNumber());
            String price = PublicMethod.getPriceStr(data.getMinBudget(), data.getMaxBudget());
            viewHolder.tvPrice.setText(price);
        }

        @Override
        public int getItemCount() {
            // msg must be non-null, which succeed ensures by building this adapter only in that
            // case; a null customer list gives zero items.
            return mRsp.getMsg().getCustList() != null ? mRsp.getMsg().getCustList().size() : 0;
        }

        /**
         * Only notifies the view; the entry must already have been removed from the response list.
         */
        public void removeData(int position) {
            notifyItemRemoved(position);
        }

        /**
         * Only notifies the view; the entry must already have been added to the response list at
         * positionToAdd.
         */
        public void addItem(int positionToAdd) {
            notifyItemInserted(positionToAdd);
        }
    }


}
