/*
 * Shows one page of a customer list, the page picked by the integer "index" argument from 0 to 3,
 * and loads it through CustmoerListPersenter using the brand id saved in preferences. The
 * presenter answers through success or fail, which rebuild the RecyclerView or show a toast and
 * stop the refresh spinner. Pull-to-refresh and a broadcast whose action ends in "_" plus this
 * page's index both repeat the same load. DetailsFollowFragment sends that broadcast when it
 * closes. Tapping a row saves the customer to preferences and opens a detail screen chosen by
 * which status field is set.
 */
package com.draledor.wedsmart.frament.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.draledor.wedsmart.activity.business.message.DetailsFollowActivity;
import com.draledor.wedsmart.activity.client.ClientInfoActivity;
import com.draledor.wedsmart.adapter.CustomerListAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.Brand;
import com.draledor.wedsmart.bean.Customer;
import com.draledor.wedsmart.mvp.presenter.CustmoerListPersenter;
import com.draledor.wedsmart.mvp.view.ICustomerListView;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.List;

/**
 * Receives presenter callbacks, row taps and swipe-refresh events, and all of them act on the
 * views and fields set up in onCreateView and onActivityCreated.
 */
public class CustomerListFragment extends Fragment implements ICustomerListView, CustomerListAdapter.OnRecyclerViewListener, SwipeRefreshLayout.OnRefreshListener {
    private TextView tvEnquire;
    private RelativeLayout rlQuery;
    private RelativeLayout rlEnquire;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout srLayout;
    private CustmoerListPersenter custmoerListPersenter;
    private LinearLayout llEmpty;
    /**
     * Selects both the presenter call used to load the list and the broadcast action this page
     * listens for, so pages with different indexes never reload each other.
     */
    private int index;
    private MyBroadCast broadCast;
    public static final String CUSTOMERLISTFRAGMENT = "CustomerListFragment";
    private boolean isSwipe;
    /**
     * Read once in onActivityCreated; while it is null, no load is started from any entry point.
     */
    private Brand brand;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        tvEnquire = (TextView) view.findViewById(R.id.tv_enquire);
        rlQuery = (RelativeLayout) view.findViewById(R.id.rl_query);
        rlEnquire = (RelativeLayout) view.findViewById(R.id.rl_enquire);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        srLayout = (SwipeRefreshLayout) view.findViewById(R.id.sr_layout);
        llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments() must be non-null and carry "index"; a missing key yields 0, which loads
        // the first list.
        index = getArguments().getInt("index");

        isSwipe = true;

        srLayout.setOnRefreshListener(this);
        srLayout.setColorScheme(R.color.main_bottom_tv_select, R.color.receive_def, R.color.blue);
        // The spinner stays on until the presenter calls success or fail.
        srLayout.setRefreshing(true);
        broadCast = new MyBroadCast();
        IntentFilter filter = new IntentFilter();
        // For index 2 the filter matches PublicKey.CUSTOMERLIST_ACTION + "_2", the same string
        // DetailsFollowFragment builds from the "index" extra this fragment passes on.
        filter.addAction(PublicKey.CUSTOMERLIST_ACTION + "_" + index);
        // Registered on the host activity rather than the fragment, so onDestroy must unregister
        // it through getActivity().
        getActivity().registerReceiver(broadCast, filter);
        custmoerListPersenter = new CustmoerListPersenter(getActivity(), this);
        rlQuery.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        brand = (Brand) SharePreferencesUtil.getObject(getActivity(), "BRAND", Brand.class);
        if (brand != null) {
            // An index outside 0 to 3 starts no load.
            if (index == 0) {
                custmoerListPersenter.getCustomerList(brand.getId(),2);//上门
            } else if (index == 1) {
                custmoerListPersenter.getCustomerListByFollow(brand.getId());//上门跟进
            } else if (index == 2) {
                custmoerListPersenter.getCustomerListByOrder(brand.getId());//上门成单
            } else if (index == 3) {
                custmoerListPersenter.getCustomerListByInvalid("" + brand.getId());//上门无效
            }
        }

    }


    @Override
    public void success(List<Customer> customerList) {


        // Toggles the empty placeholder for the received list before the adapter is replaced.
        PublicMethod.isShowEmptyView(customerList, llEmpty);

        tvEnquire.setText("总数量: " + customerList.size());
        // A new adapter is built on every result, so each reload replaces the list rather than
        // appending to it.
        CustomerListAdapter adapter = new CustomerListAdapter(getActivity(), customerList);
        adapter.setOnRecyclerViewListener(this);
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

    @Override
    public void onItemClick(Customer customer) {

        // Saved before choosing a screen because DetailsFollowFragment reads the customer back
        // from the "CUSTOMER" key instead of from intent extras.
        SharePreferencesUtil.addString(getActivity(), "customerId", "" + customer.getId());
        SharePreferencesUtil.addObject(getActivity(), "CUSTOMER", customer);

        // Checked in order store, feedback, pay status; when all three are null the preferences
        // are still written but no screen opens.
        if (customer.getStoreStatus() != null) {
            Intent intent = new Intent(getActivity(), ClientInfoActivity.class);
            intent.setAction(CUSTOMERLISTFRAGMENT);
            intent.putExtra("type", customer.getType());
            intent.putExtra("CUSTMOER", customer);
            // Passed as a String, not an int, because DetailsFollowFragment reads it with
            // getStringExtra and compares it with "1" and "2".
            intent.putExtra("index", "" + index);
            ((BaseActivity) getActivity()).startActivityes(intent);
        } else if (customer.getFeedbackStatus() != null) {
            Intent intent = new Intent(getActivity(), DetailsFollowActivity.class);
            intent.putExtra("index", "" + index);
            ((BaseActivity) getActivity()).startActivityes(intent);
        } else if (customer.getPayStatus() != null) {

            Intent intent = new Intent(getActivity(), DetailsFollowActivity.class);
            intent.putExtra("index", "" + index);
            ((BaseActivity) getActivity()).startActivityes(intent);
        }
    }

    @Override
    public void onRefresh() {
        isSwipe = true;
        // no brand stored: nothing to load
        if (brand == null) {
            srLayout.setRefreshing(false);
            return;
        }
        if (index == 0) {
            custmoerListPersenter.getCustomerList(brand.getId(),2);//上门
        } else if (index == 1) {
            custmoerListPersenter.getCustomerListByFollow(brand.getId());//上门跟进
        } else if (index == 2) {
            custmoerListPersenter.getCustomerListByOrder(brand.getId());//上门成单
        } else if (index == 3) {
            custmoerListPersenter.getCustomerListByInvalid("" + brand.getId());//上门无效
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if onActivityCreated never ran.
        if (broadCast != null) {

            getActivity().unregisterReceiver(broadCast);
        }
    }

    private class MyBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Repeats the filter's action check, so only a broadcast for this page's index goes
            // on.
            if ((PublicKey.CUSTOMERLIST_ACTION + "_" + index).equals(intent.getAction())) {
                // Brings this page to the front of the shared pager before reloading, so the user
                // sees the list that was just changed.
                MessageListFragment.pager.setCurrentItem(index);
                if (brand == null) {
                    return;
                }
                if (index == 0) {
                    custmoerListPersenter.getCustomerList(brand.getId(),2);//上门
                } else if (index == 1) {
                    custmoerListPersenter.getCustomerListByFollow(brand.getId());//上门跟进
                } else if (index == 2) {
                    custmoerListPersenter.getCustomerListByOrder(brand.getId());//上门成单
                } else if (index == 3) {
                    custmoerListPersenter.getCustomerListByInvalid("" + brand.getId());//上门无效
                }
            }
        }


    }
}
