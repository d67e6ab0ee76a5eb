/*
 * Shows one tab of a recommendation store list, chosen by the "index" argument, and lets tab 0
 * recommend several ticked stores at once. onActivityCreated registers a tab-specific reload
 * receiver, creates the presenters, starts the spinner, reads ids from shared preferences and
 * limits from the host intent, then calls showView. showView sets up the header and requests the
 * list. Each list result replaces the adapter; a successful batch recommendation reloads this tab,
 * broadcasts a reload to tab 1 and moves the pager to page 1. The receiver is removed in
 * onDestroy.
 */
package com.draledor.wedsmart.frament.main.business.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.draledor.wedsmart.activity.business.BusinessDetailActivity;
import com.draledor.wedsmart.adapter.StoreListByReceiptAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.StoreEntity;
import com.draledor.wedsmart.http.respones.StoreListRsp;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.presenter.OrderPresenter;
import com.draledor.wedsmart.mvp.view.IBrandOrderView;
import com.draledor.wedsmart.mvp.view.IStoreListByReceiptView;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives list results and order callbacks directly, since both presenters are given this
 * fragment as their view.
 */
public class RecommendListFragment extends Fragment implements IStoreListByReceiptView, StoreListByReceiptAdapter.OnRecyclerViewListener, SwipeRefreshLayout.OnRefreshListener, IBrandOrderView {
    /**
     * Latest list; position i matches the adapter's flag i because both come from the same
     * getSucceed call.
     */
    private List<StoreEntity> storeEntityList;
    private StoreListByReceiptAdapter adapter;
    private RecyclerView recyclerView;
    private List<StoreEntity> dataCheckList;
    private String storeId;
    private BusinessPresenter businessPresenterByReceipt;
    private RelativeLayout rlQuery;
    private RelativeLayout rlEnquire;
    private TextView tvQuery;
    private TextView tvEnquire;
    private TextView tvEnquireList;
    private OrderPresenter orderPresenterByBrand;
    private BusinessPresenter businessPresenter;
    private OrderPresenter orderPresenter;
    private String customerId;
    private String id;
    private String maxTable;
    private String maxPrice;
    private SwipeRefreshLayout srLayout;
    /**
     * Gates spinner stops; it is set to true before loads.
     */
    private boolean isSwipe;
    /**
     * Tab from the arguments; 0 shows the recommend button, any other value hides the header rows,
     * and it is the last argument of each list request.
     */
    private int index;
    public static final String LISTFRAGMENT = "ListFragment";
    private LinearLayout llEmpty;
    private MyBusinessListBroadCast broadCast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        tvEnquire = (TextView) view.findViewById(R.id.tv_enquire);
        tvQuery = (TextView) view.findViewById(R.id.tv_query);
        rlQuery = (RelativeLayout) view.findViewById(R.id.rl_query);
        rlEnquire = (RelativeLayout) view.findViewById(R.id.rl_enquire);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvEnquireList = (TextView) view.findViewById(R.id.tv_enquirelist);
        srLayout = (SwipeRefreshLayout) view.findViewById(R.id.sr_layout);
        llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires an "index" argument; without arguments this throws.
        index = getArguments().getInt("index");
        broadCast = new MyBusinessListBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        // Suffixing the action with the tab keeps each tab's receiver separate.
        intentFilter.addAction(PublicKey.RECOMMENDLIST_ACTION + index);
        getActivity().registerReceiver(broadCast, intentFilter);
        businessPresenterByReceipt = new BusinessPresenter(getActivity(), this);
        orderPresenterByBrand = new OrderPresenter(getActivity(), this);
        dataCheckList = new ArrayList<>();
        // Must be set before the first load so that getSucceed and fail stop the spinner.
        isSwipe = true;
        srLayout.setOnRefreshListener(this);
        srLayout.setColorScheme(R.color.main_bottom_tv_select, R.color.receive_def, R.color.blue);
        srLayout.setRefreshing(true);
        id = SharePreferencesUtil.getString(getActivity(), "ID", "");
        customerId = SharePreferencesUtil.getString(getActivity(), "customerId", "");
        maxPrice = getActivity().getIntent().getStringExtra("maxPrice");
        maxTable = getActivity().getIntent().getStringExtra("maxTable");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Runs last, after the presenters, ids and layout manager exist, because showView sends
        // the first request.
        showView();
    }

    private void showView() {
        // Any index other than 0 hides both header rows, not just 1.
        if (index == 0) {
            tvEnquire.setText("不能推荐同品牌下面的多个门店");
            tvEnquireList.setText("一键推荐");
            tvEnquireList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignored until the first list result creates an adapter.
                    if (adapter == null) {
                        return;
                    }
                    dataCheckList.clear();
                    List<Boolean> booleans = adapter.getmChecked();
                    for (int i = 0; i < booleans.size(); i++) {
                        if(booleans.get(i)){
                            dataCheckList.add(storeEntityList.get(i));
                        }
                    }
                    // comma-separated ids of the checked stores
                    storeId = "";
                    for (int i = 0; i < dataCheckList.size(); i++) {
                        storeId += dataCheckList.get(i).getStoreId() + ",";
                    }
                    if (!"".equals(storeId)) {
                        // Removes the trailing comma: ids 3 and 5 build "3,5," and then "3,5";
                        // with nothing ticked the request is skipped.
                        storeId = storeId.substring(0, storeId.length() - 1);
                        orderPresenterByBrand.addBrandOrder(customerId, id, storeId);
                    }
                }
            });
        } else {
            rlEnquire.setVisibility(View.GONE);
            rlQuery.setVisibility(View.GONE);
        }
        businessPresenterByReceipt.getStoreListByReceipt(maxTable, maxPrice, customerId, id, index + "");
    }

    @Override
    public void getSucceed(List<StoreEntity> storeList) {
        PublicMethod.isShowEmptyView(storeList, llEmpty);
        storeEntityList = storeList;
        adapter = new StoreListByReceiptAdapter(getActivity(), storeList, index);
        adapter.setOnRecyclerViewListener(this);
        recyclerView.setAdapter(adapter);
        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    @Override
    public void succeed() {
        isSwipe = true;
        businessPresenterByReceipt.getStoreListByReceipt(maxTable, maxPrice, customerId, id, index + "");
        // The fixed 1 always targets the tab 1 receiver.
        Intent intent = new Intent(PublicKey.RECOMMENDLIST_ACTION + 1);
        getActivity().sendBroadcast(intent);
        ((ViewPager) getActivity().findViewById(R.id.pager)).setCurrentItem(1);
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(StoreEntity dataListEntity) {
        BaseActivity activity = (BaseActivity) getActivity();
        Intent intent = new Intent(getActivity(), BusinessDetailActivity.class);
        StoreListRsp.MsgEntity.DataListEntity dataEntity = new StoreListRsp.MsgEntity.DataListEntity();
        dataEntity.setStoreName(dataListEntity.getStoreName());
        dataEntity.setId(dataListEntity.getStoreId());
        dataEntity.setAddress(dataListEntity.getAddress());
        dataEntity.setPhone(dataListEntity.getPhone());
        dataEntity.setCollectStatus("0");
        intent.putExtra("businessInfo", dataEntity);
        // Always passes this tab's index as a string, with no check of the store's status.
        intent.putExtra("index", index+"");
        intent.putExtra("type", "recommendlist");
        intent.setAction(LISTFRAGMENT);
        activity.startActivityes(intent);
        // Stops the spinner when leaving for the detail screen.
        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        isSwipe = true;
        businessPresenterByReceipt.getStoreListByReceipt(maxTable, maxPrice, customerId, id, index + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs the registration in onActivityCreated with one removal.
        if (broadCast != null) {
            getActivity().unregisterReceiver(broadCast);
        }
    }

    private class MyBusinessListBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            // Rechecks the action even though the filter already limits it to this tab.
            if((PublicKey.RECOMMENDLIST_ACTION + index).equals(action)){
                businessPresenterByReceipt.getStoreListByReceipt(maxTable, maxPrice, customerId, id, index + "");
            }
        }
    }
}
