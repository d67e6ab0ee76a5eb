/*
 * Shows the list of pushed messages in a RecyclerView and reloads it on a pull-to-refresh gesture.
 * afterView builds the NewMessagePresenter, sets up the refresh listener and the list layout, and
 * asks for the first load. The presenter reports back through succeed or fail. Both the first load
 * and every swipe go through getMessageList. isSwipe tells those callbacks whether a refresh
 * spinner may be running and needs stopping.
 */
package com.draledor.wedsmart.frament.messagecenter;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.adapter.NewMessageAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.MessageInfo;
import com.draledor.wedsmart.mvp.presenter.NewMessagePresenter;
import com.draledor.wedsmart.mvp.view.INewMessageView;
import com.draledor.wedsmart.utils.LogUtils;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_message_center)
public class MessageCenterFragment extends Fragment implements INewMessageView,
		SwipeRefreshLayout.OnRefreshListener {

	@ViewById
	TextView tvTitle;
	@ViewById
	LinearLayout llEmpty;
	@ViewById
	RecyclerView recyclerView;
	@ViewById
	SwipeRefreshLayout srLayout;
	@ViewById
	RelativeLayout rlBack;
	@ViewById
	TextView tvRight;
	@ViewById
	ImageView ivLeft;

	private NewMessagePresenter newMessagePresenter;
	/**
	 * Set by onRefresh and never cleared, so once the user has swiped, every later result also
	 * calls setRefreshing(false).
	 */
	private boolean isSwipe;

	@AfterViews
	void afterView() {
		// The presenter takes this fragment as its view, so results come back into succeed and
		// fail below.
		newMessagePresenter = new NewMessagePresenter(getActivity(), this);
		tvTitle.setText("推送记录");

		srLayout.setOnRefreshListener(this);
		// 设置转轮颜色
		srLayout.setColorScheme(R.color.main_bottom_tv_select,
				R.color.receive_def, R.color.blue);
		// A RecyclerView draws nothing without a layout manager, so this is set before any adapter
		// arrives from succeed.
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				getActivity());
		recyclerView.setLayoutManager(layoutManager);
		newMessagePresenter.getMessageList();
	}

	@Override
	public void succeed(List<MessageInfo> msgList) {
		if (msgList != null) {
			LogUtils.e("msgList-----" + msgList.toString());
			PublicMethod.isShowEmptyView(msgList, llEmpty);
			// A new adapter is built on each result and replaces the old one, so a refresh redraws
			// the whole list.
			NewMessageAdapter adapter = new NewMessageAdapter(getActivity(),
					msgList);
			recyclerView.setAdapter(adapter);
		} else {
			// A null list only shows the empty view; the RecyclerView keeps whatever adapter it
			// had before.
			llEmpty.setVisibility(View.VISIBLE);
		}

		if (isSwipe)
			srLayout.setRefreshing(false);
	}

	@Override
	public void fail(String errStr) {
		// The spinner is stopped before the toast so a failed refresh does not leave it spinning.
		if (isSwipe)
			srLayout.setRefreshing(false);
		ToastUtils.show(getActivity(), errStr);
	}

	@Override
	public void onRefresh() {
		isSwipe = true;
		newMessagePresenter.getMessageList();
	}

	/**
	 * The cast needs a BaseActivity host; any other host throws ClassCastException here.
	 */
	@Click(R.id.rl_back)
	void goBack() {
		((BaseActivity) getActivity()).finishActivity();
	}
}
