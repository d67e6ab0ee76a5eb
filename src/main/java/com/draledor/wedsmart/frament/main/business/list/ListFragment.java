/*
 * Shows one tab of a paged store list for the current customer, with the tab chosen by the "index"
 * argument. On start it reads the account and customer ids from shared preferences and the table
 * and price limits from the host activity's intent, then asks the customer-side presenter for the
 * list. That result arrives in the inner StoreListByCustomerView, which rebuilds the adapter. On
 * tab 0 the user can tick stores and send one batch request; when it succeeds, this list reloads,
 * a reload is broadcast to tab 1 and the pager moves there. A receiver registered in
 * onActivityCreated and removed in onDestroy reloads the list when its tab-specific action
 * arrives.
 */
package com.draledor.wedsmart.frament.main.business.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.draledor.wedsmart.adapter.BusinessInfoListAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.StoreEntity;
import com.draledor.wedsmart.http.respones.StoreListRsp;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.presenter.OrderPresenter;
import com.draledor.wedsmart.mvp.view.IAskBrandView;
import com.draledor.wedsmart.mvp.view.IOrderAddView;
import com.draledor.wedsmart.mvp.view.IStoreListByCustomerView;
import com.draledor.wedsmart.utils.LogUtils;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener, as the view for the batch request and the order add, and
 * as the pull-to-refresh listener; the list result goes to a separate inner view instead.
 */
public class ListFragment extends Fragment implements BusinessInfoListAdapter.OnRecyclerViewListener, IAskBrandView, IOrderAddView, SwipeRefreshLayout.OnRefreshListener {

    private TextView tvEnquire;
    private TextView tvQuery;
    private RelativeLayout rlQuery;
    private RelativeLayout rlEnquire;
    private RecyclerView recyclerView;
    private TextView tvEnquireList;
    private BusinessPresenter businessPresenterByCustomer;
    private String id;
    private BusinessInfoListAdapter adapter;
    private BusinessPresenter businessPresenter;
    /**
     * Stores ticked on tab 0, rebuilt from the adapter's checked flags on every button press.
     */
    private List<StoreEntity> dataCheckList;
    private String customerId;
    private String maxTable;
    private String maxPrice;
    private String storeId;
    /**
     * Latest list from the server; its positions line up with the adapter's checked flags because
     * both come from the same getSucceed call.
     */
    private List<StoreEntity> storeEntityList;
    private SwipeRefreshLayout srLayout;
    /**
     * Gates every spinner stop; showView and onRefresh set it to true before loading.
     */
    private boolean isSwipe;
    /**
     * Tab position from the fragment arguments; 0 enables the batch check button, 1 hides the
     * header rows, and it is sent as the last argument of each list request.
     */
    private int index;
    public static final String LISTFRAGMENT = "ListFragment";
    private OrderPresenter orderPresenter;
    private LinearLayout llEmpty;
    private MyBusinessListBroadCast broadCast;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_list,container,false);
            tvEnquire=(TextView)view.findViewById(R.id.tv_enquire);
            tvQuery=(TextView)view.findViewById(R.id.tv_query);
            rlQuery=(RelativeLayout)view.findViewById(R.id.rl_query);
            rlEnquire=(RelativeLayout)view.findViewById(R.id.rl_enquire);
            recyclerView=(RecyclerView)view.findViewById(R.id.recycler_view);
            tvEnquireList=(TextView)view.findViewById(R.id.tv_enquirelist);
            srLayout = (SwipeRefreshLayout) view.findViewById(R.id.sr_layout);
            llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws if the fragment was created without arguments, so the host must always pass
        // "index".
        index=getArguments().getInt("index");
        broadCast = new MyBusinessListBroadCast();
        IntentFilter intentFilter=new IntentFilter();
        // The action is suffixed with the tab, so tab 0 and tab 1 each listen only for their own
        // reload broadcast.
        intentFilter.addAction(PublicKey.ASKLIST_ACTION + index);
        getActivity().registerReceiver(broadCast,intentFilter);
        orderPresenter = new OrderPresenter(getActivity(),this);
        // Two presenters of the same type: this one reports to the inner view, so list results
        // stay apart from the batch request callbacks delivered to this fragment.
        businessPresenterByCustomer= new BusinessPresenter(getActivity(), new StoreListByCustomerView());
        businessPresenter=new BusinessPresenter(getActivity(),this);
        id = SharePreferencesUtil.getString(getActivity(), "ID", "");
        customerId = SharePreferencesUtil.getString(getActivity(), "customerId", "");
        maxPrice = getActivity().getIntent().getStringExtra("maxPrice");
        maxTable =getActivity().getIntent().getStringExtra("maxTable");
        dataCheckList = new ArrayList<>();
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Runs after the presenters, ids and layout manager are set, since showView issues the
        // first request.
        showView();
    }

    private void showView() {
        isSwipe = true;
        srLayout.setOnRefreshListener(this);
        srLayout.setColorScheme(R.color.main_bottom_tv_select, R.color.receive_def, R.color.blue);
        // Shows the spinner for the first load; a list result or a failure stops it.
        srLayout.setRefreshing(true);
        if(index==0){
            tvEnquire.setText("查重");
            tvEnquireList.setText("一键查重");
            tvEnquireList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing can be read before the first list arrives.
                    if (adapter == null) {
                        return;
                    }
                    dataCheckList.clear();
                    List<Boolean> booleans = adapter.getmChecked();
                    // Flag i matches store i in storeEntityList, since both were built from the
                    // same list.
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
                        // Drops the trailing comma: ids 7 and 9 give "7,9," and then "7,9"; with
                        // nothing ticked the string stays empty and no request is sent.
                        storeId = storeId.substring(0, storeId.length() - 1);
                        businessPresenter.askBrand(customerId, id, storeId);
                    }
                }
            });
        }else if(index==1){
            rlEnquire.setVisibility(View.GONE);
            rlQuery.setVisibility(View.GONE);
        }
        LogUtils.e("query:===="+index);
        // The tab index goes to the server as a string, so each tab fetches its own list.
        businessPresenterByCustomer.getSotreListByCustomer(maxTable, maxPrice, customerId, id, index + "");
    }

    @Override
    public void onItemClick(StoreEntity dataListEntity) {
        BaseActivity activity= (BaseActivity) getActivity();
        Intent intent=new Intent(getActivity(),BusinessDetailActivity.class);
        StoreListRsp.MsgEntity.DataListEntity dataEntity=new StoreListRsp.MsgEntity.DataListEntity();
        dataEntity.setStoreName(dataListEntity.getStoreName());
        dataEntity.setId(dataListEntity.getStoreId());
        dataEntity.setAddress(dataListEntity.getAddress());
        dataEntity.setPhone(dataListEntity.getPhone());
        dataEntity.setCollectStatus("0");
        intent.putExtra("businessInfo",dataEntity);
        // The detail screen gets "1" only for tab 1 stores whose status is "1", "0" for every tab
        // 0 store, and no index extra for the other tab 1 stores.
        if(index==1&&"1".equals(dataListEntity.getStoreStatus())){
            intent.putExtra("index","1");
        }else if(index==0){
            intent.putExtra("index","0");
        }
        intent.putExtra("type","asklist");
        intent.setAction(LISTFRAGMENT);
        activity.startActivityes(intent);
    }

    @Override
    public void onBtnClick(StoreEntity dataListEntity) {
        String accountId = SharePreferencesUtil.getString(getActivity(), "ACCOUNTID", "");
        String brandId = dataListEntity.getBrandId();
        String storeId = dataListEntity.getStoreId();
        // The order uses the account id read at click time rather than the id cached in
        // onActivityCreated.
        orderPresenter.addOrder(customerId, accountId, brandId, storeId);
        // Stops the spinner right after sending the order, without waiting for its reply.
        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    @Override
    public void succeed(String msg) {
        // Called when the batch check request succeeds; it clears both the local selection and the
        // adapter flags, reloads this tab, tells tab 1 to reload through its broadcast action,
        // then switches the pager, found by id in the host activity, to page 1.
        ToastUtils.show(getActivity(), msg);
        dataCheckList.clear();
        adapter.getmChecked().clear();
        businessPresenterByCustomer.getSotreListByCustomer(maxTable, maxPrice, customerId, id, index + "");
        // The fixed 1 targets the tab 1 receiver, whatever this fragment's index.
        Intent intent=new Intent(PublicKey.ASKLIST_ACTION + 1);
        getActivity().sendBroadcast(intent);
        ((ViewPager) getActivity().findViewById(R.id.pager)).setCurrentItem(1);
    }

    @Override
    public void addSucceed(String msg) {
        // After an order is added the list is fetched again so the rows reflect the new order.
        ToastUtils.show(getActivity(), msg);
        businessPresenterByCustomer.getSotreListByCustomer(maxTable, maxPrice, customerId, id, index + "");
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
        if (isSwipe) {
            srLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        isSwipe = true;
            businessPresenterByCustomer.getSotreListByCustomer(maxTable, maxPrice, customerId, id, index + "");
    }

    /**
     * Receives only the store list result. Its fail shows the message and stops the spinner.
     */
    private class StoreListByCustomerView implements IStoreListByCustomerView {
        @Override
        public void getSucceed(List<StoreEntity> storeList) {
            // Toggles llEmpty's visibility from the list contents.
            PublicMethod.isShowEmptyView(storeList, llEmpty);
            storeEntityList = storeList;
            adapter = new BusinessInfoListAdapter(getActivity(), storeList, index);
            adapter.setOnRecyclerViewListener(ListFragment.this);
            recyclerView.setAdapter(adapter);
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onActivityCreated, pairing the one registration
        // with one removal.
        if(broadCast!=null){
            getActivity().unregisterReceiver(broadCast);
        }
    }

    private class MyBusinessListBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            // Checks the action again even though the filter holds only this tab's action.
            if((PublicKey.ASKLIST_ACTION + index).equals(action)){
                businessPresenterByCustomer.getSotreListByCustomer(maxTable, maxPrice, customerId, id, index + "");
            }
        }
    }
}
