/*
 * Shows one tab of the client list. ClientPresenter queries all clients, and succeed keeps only
 * those whose status matches the tab index before showing them in a RecyclerView, with an
 * empty-state view when nothing matches. index must be set through setIndex before a response
 * arrives, because succeed reads it each time. Pulling to refresh re-runs the query, and both
 * succeed and fail stop the spinner. Tapping a row opens ClientInfoActivity with that client and
 * the UNBIDDEN_CLIENT action.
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
import com.draledor.wedsmart.mvp.presenter.ClientPresenter;
import com.draledor.wedsmart.mvp.view.IClientListView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_blank)
public class ClientListFragment extends Fragment implements IClientListView,
        SwipeRefreshLayout.OnRefreshListener {

    public final static String LOOK_CLIENT = "LOOKCLIENT";

    public final static String UNBIDDEN_CLIENT = "UNBIDDEN_CLIENT";

    @ViewById
    RecyclerView recyclerView;

    @ViewById
    RelativeLayout icTop;

    @ViewById
    LinearLayout llEmpty;

    @ViewById
    SwipeRefreshLayout srLayout;

    /**
     * Tab selector read in succeed: 0 keeps status "0", 1 keeps "1", 2 keeps "2", and 3 and 4 both
     * keep "-1". Any other value leaves the full list unfiltered and does not update the empty
     * view.
     */
    public int index;

    public void setIndex(int index) {
        this.index = index;
    }

    ClientPresenter clientPresenter;

    /**
     * Set on the initial load and on each pull-to-refresh so that succeed and fail stop the
     * spinner started there.
     */
    boolean isSwipe;

    @AfterViews
    public void afterViews() {
        isSwipe = true;
        icTop.setVisibility(View.GONE);
        srLayout.setOnRefreshListener(ClientListFragment.this);
        srLayout.setColorScheme(R.color.main_bottom_tv_select, R.color.receive_def, R.color.blue);
        // Shows the spinner before the first query, since initData gives no other loading
        // feedback.
        srLayout.setRefreshing(true);
        initData();
    }

    public void initData() {
        // onRefresh uses this presenter, so initData has to run before a refresh; afterViews
        // guarantees that by calling it on setup.
        clientPresenter = new ClientPresenter(getActivity(), this);
        clientPresenter.queryClient();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void succeed(final ClientListRsp rsp) {
        // A fresh layout manager and adapter are attached on every response, replacing whatever
        // the previous query showed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        List<ClientListRsp.MsgEntity.CustListEntity> unassignedList = new ArrayList<>();
        List<ClientListRsp.MsgEntity.CustListEntity> assignedList = new ArrayList<>();
        List<ClientListRsp.MsgEntity.CustListEntity> dealList = new ArrayList<>();
        List<ClientListRsp.MsgEntity.CustListEntity> invalidList = new ArrayList<>();
        // With no msg, an empty list is passed so the empty-state view is shown instead of the
        // list.
        if (rsp.getMsg() != null) {
            // A null client list counts as zero clients, so the loop is skipped and every bucket
            // stays empty.
            int len = rsp.getMsg().getCustList() == null ? 0 : rsp.getMsg().getCustList().size();
            for (int i = 0; i < len; i++) {
                ClientListRsp.MsgEntity.CustListEntity data = rsp.getMsg().getCustList().get(i);
                // Clients whose status matches none of the four codes go into no bucket and are
                // dropped from every tab.
                String status = data.getStatus();
                if (status.equals("0")) {
                    unassignedList.add(data);
                } else if (status.equals("1")) {
                    assignedList.add(data);
                } else if (status.equals("2")) {
                    dealList.add(data);
                } else if (status.equals("-1")){
                    invalidList.add(data);
                }
            }
            switch (index) {
                case 0:
                    PublicMethod.isShowEmptyView(unassignedList, llEmpty);
                    // Replaces the response's own list with the filtered bucket, because the
                    // adapter reads rows straight from rsp.
                    rsp.getMsg().setCustList(unassignedList);
                    break;
                case 1:
                    PublicMethod.isShowEmptyView(assignedList, llEmpty);
                    rsp.getMsg().setCustList(assignedList);
                    break;
                case 2:
                    PublicMethod.isShowEmptyView(dealList, llEmpty);
                    rsp.getMsg().setCustList(dealList);
                    break;
                case 3:
                    PublicMethod.isShowEmptyView(invalidList, llEmpty);
                    rsp.getMsg().setCustList(invalidList);
                    break;
                case 4:
                    PublicMethod.isShowEmptyView(invalidList, llEmpty);
                    rsp.getMsg().setCustList(invalidList);
                    break;
                default:
                    break;
            }
            // The adapter is built only in this branch, where getMsg is non-null, which its
            // getCustList calls rely on.
            SampleRecyclerAdapter sampleRecyclerAdapter = new SampleRecyclerAdapter(rsp);
            sampleRecyclerAdapter.setOnItemClickListener(new SampleRecyclerAdapter.RecyclerItemClickListener() {
                @Override
                public void onItemClick(int postion, ClientListRsp.MsgEntity.CustListEntity dataEntity) {
                    Intent i = new Intent(getActivity(), ClientInfoActivity.class);
                    // The whole client entity travels as the "ClientInfo" extra, and the action
                    // tells ClientInfoActivity how it was opened.
                    i.putExtra("ClientInfo", dataEntity);
                    i.setAction(UNBIDDEN_CLIENT);
                    ((BaseActivity) getActivity()).startActivityes(i);
                }
            });
            recyclerView.setAdapter(sampleRecyclerAdapter);
        } else {
            List<ClientListRsp.MsgEntity.CustListEntity> list = new ArrayList<>();
            PublicMethod.isShowEmptyView(list, llEmpty);
        }

        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    /**
     * Pull-to-refresh handler: re-queries through the presenter created in initData, and the
     * result comes back to succeed or fail.
     */
    @Override
    public void onRefresh() {
        isSwipe = true;
        clientPresenter.queryClient();
    }

    /**
     * Binds the client list held in a ClientListRsp to row views, reading rows from
     * rsp.getMsg().getCustList() on every bind and count. Row clicks are forwarded to the single
     * listener set with setOnItemClickListener.
     */
    private static class SampleRecyclerAdapter extends RecyclerView.Adapter<SampleRecyclerAdapter.ViewHolder> {
        private ClientListRsp mRsp;
        private RecyclerItemClickListener mItemClickListener;

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tvName;
            public TextView tvPhone, tvStatus;
            public TextView tvTable, tvPrice, tvCount;
            private int position;

            public ViewHolder(View itemView) {
                super(itemView);
                // The name, phone, table and price views use "iv_" ids in list_client_item, while
                // count and status use "tv_" ids.
                tvName = (TextView) itemView.findViewById(R.id.iv_name);
                tvPhone = (TextView) itemView.findViewById(R.id.iv_phone);
                tvTable = (TextView) itemView.findViewById(R.id.iv_table);
                tvPrice = (TextView) itemView.findViewById(R.id.iv_price);
                tvCount = (TextView) itemView.findViewById(R.id.tv_competition_count);
                tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            }
        }

        private SampleRecyclerAdapter(ClientListRsp rsp) {
            this.mRsp = rsp;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
            View item = LayoutInflater
                    .from(parentViewGroup.getContext())
                    .inflate(R.layout.list_client_item, parentViewGroup, false);

            return new ViewHolder(item);
        }

        public void setOnItemClickListener(RecyclerItemClickListener listener) {
            this.mItemClickListener = listener;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // The listener captures the position at bind time and looks up the entity only when
            // clicked; it calls mItemClickListener directly, so the listener has to be set before
            // rows can be tapped.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClientListRsp.MsgEntity.CustListEntity dataEntity = mRsp.getMsg().getCustList().get(position);
                    mItemClickListener.onItemClick(position, dataEntity);
                }
            });
            ClientListRsp.MsgEntity.CustListEntity data = mRsp.getMsg().getCustList().get(position);
            viewHolder.tvName.setText(data.getCustomerName());
            viewHolder.tvPhone.setText(data.getMobileNumber());
            // The adviser feedback status code is turned into display text by
            // PublicMethod.getFeedbackStatus.
            viewHolder.tvStatus.setText(PublicMethod.getFeedbackStatus(data.getAdvisorFeedbackStatus()));
            // Competition count is shown with a "人" suffix, for example 3 becomes "3人".
            viewHolder.tvCount.setText(data.getCompetitionCount() + "人");
            // Shows the table count followed by the backup count, for example 10 and 2 become "10
            // 备2".
            viewHolder.tvTable.setText(data.getTableNumber() + "  备" + data.getBackupTableNumber());
            // The budget range text is built by PublicMethod from the minimum and maximum budget
            // values.
            String price = PublicMethod.getPriceStr(data.getMinBudget(), data.getMaxBudget());
            viewHolder.tvPrice.setText(price);
        }

        @Override
        public int getItemCount() {
            // A null client list yields zero rows instead of an exception.
            return ((mRsp.getMsg().getCustList() != null) ? mRsp.getMsg().getCustList().size() : 0);
        }

        /**
         * These only notify the RecyclerView; the backing list in mRsp is not changed here, so
         * callers must update it to match.
         */
        public void removeData(int position) {
            notifyItemRemoved(position);
        }

        public void addItem(int positionToAdd) {
            notifyItemInserted(positionToAdd);
        }

        public static interface RecyclerItemClickListener {
            void onItemClick(int postion, ClientListRsp.MsgEntity.CustListEntity dataEntity);
        }
    }
}
