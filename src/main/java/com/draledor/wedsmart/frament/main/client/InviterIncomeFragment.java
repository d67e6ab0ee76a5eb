/*
 * Shows the current account's commission income as a list, with pull-to-refresh. The list is
 * loaded through InviterIncomeListPersenter once the views are bound, and loaded again on each
 * pull. The presenter answers through success or fail. The isSwipe flag records that a pull has
 * started, so these callbacks know whether to stop the refresh spinner.
 */
package com.draledor.wedsmart.frament.main.client;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.adapter.InviterIncomeAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.InviterIncome;
import com.draledor.wedsmart.mvp.presenter.InviterIncomeListPersenter;
import com.draledor.wedsmart.mvp.view.IInviterIncomeListView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_inviter_income)
public class InviterIncomeFragment extends Fragment implements IInviterIncomeListView, SwipeRefreshLayout.OnRefreshListener {
    @ViewById
    ListView lvInviterIncome;
	@ViewById
	LinearLayout llEmpty;
    @ViewById
    TextView tvTitle;
    @ViewById
    ImageView ivLeft, ivRight;
    @ViewById
    RelativeLayout rlBack;

	@ViewById
	SwipeRefreshLayout srLayout;

    /**
     * Created in afterViews. onRefresh reuses it, which works because a pull can only happen once
     * the views exist.
     */
    InviterIncomeListPersenter iilPer;

    @AfterViews
    void afterViews() {
		srLayout.setOnRefreshListener(this);
		srLayout.setColorScheme(R.color.main_bottom_tv_select, R.color.receive_def, R.color.blue);
        tvTitle.setText("返佣金额列表");
        iilPer=new InviterIncomeListPersenter(getActivity(),this);
        // The first load runs with no spinner, since isSwipe is still false at this point.
        iilPer.getIncomeList(PublicMethod.getAccountId(getActivity()));
    }

    @Click(R.id.rl_back)
    void back() {
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Override
    public void success(List<InviterIncome> inviterIncomeList) {
		// A null result shows the empty layout. A non-null list, even an empty one, goes to the
		// adapter and hides the empty layout.
		if(inviterIncomeList != null){
			// Every success builds a new adapter, which replaces the rows from the previous load.
			InviterIncomeAdapter adapter=new InviterIncomeAdapter(getActivity(),R.layout.list_inviter_income_item,inviterIncomeList);
			lvInviterIncome.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			llEmpty.setVisibility(View.GONE);
		}else{
			llEmpty.setVisibility(View.VISIBLE);
		}
		// The spinner is stopped only when a pull started it. The first automatic load never shows
		// the spinner.
		if(isSwipe){
			srLayout.setRefreshing(false);
		}
    }

    @Override
    public void fail(String errStr) {
		if(isSwipe){
			srLayout.setRefreshing(false);
		}
		ToastUtils.show(getActivity(),errStr);
    }

	/**
	 * Set by onRefresh. success and fail read it to decide whether to call setRefreshing(false).
	 */
	boolean isSwipe;
	@Override
	public void onRefresh() {
		// Set before the request so that whichever callback arrives can stop the spinner.
		isSwipe = true;
		iilPer.getIncomeList(PublicMethod.getAccountId(getActivity()));
	}
}
