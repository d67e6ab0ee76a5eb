/*
 * Shows one order to the advisor and lets them confirm or question the store's payment. afterViews
 * loads the order through OrderPresenter, using the customer and advisor ids and the store id from
 * the host Intent. getSucceed then stores the entity and fills the views. The receive button sends
 * a modify request. modifySucceed reloads the same order, so the status panels switch. The other
 * button offers to call the store. The image opens full screen. Every click handler reads
 * orderInfoEntity, so each returns early until the first load succeeds.
 */
package com.draledor.wedsmart.frament.order;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.fullscreen.FullScreenPicActivity;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.OrderInfoEntity;
import com.draledor.wedsmart.http.request.OrderModifyReq;
import com.draledor.wedsmart.mvp.presenter.OrderPresenter;
import com.draledor.wedsmart.mvp.view.IOrderModifyView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.StringUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_order_info)
public class OrderInfoFragment extends Fragment implements IOrderModifyView {

	@ViewById
	TextView tvRight;
	@ViewById
	TextView tvTitle;

	@ViewById
	TextView tvOrderAmount;
	@ViewById
	TextView tvPayStatus;
	@ViewById
	ImageView ivOrderImg;

	@ViewById
	EditText etCommissionPercent;
	@ViewById
	EditText etCommission;
	@ViewById
	TextView tvStoreRemark;

	@ViewById
	LinearLayout llReceived, llDeal;
	@ViewById
	Button btnUnReceive;
	@ViewById
	Button btnReceive;

	/**
	 * Null until getSucceed runs. The click handlers do nothing until the first load has returned.
	 */
	OrderInfoEntity orderInfoEntity;
	OrderPresenter orderPresenter;
	/**
	 * Read once in afterViews and reused by modifySucceed, so the reload asks for the same order.
	 */
	String storeId;

	@AfterViews
	void afterViews() {
		tvTitle.setText("订单详细");

		orderPresenter = new OrderPresenter(getActivity(), this);
		// getStringExtra returns null when the host Intent has no "storeId" extra, and that null
		// is passed on to the presenter.
		storeId = getActivity().getIntent().getStringExtra("storeId");
		orderPresenter.getOrderById(
				PublicMethod.getCustomerId(getActivity()), storeId,
				PublicMethod.getAdvisorId(getActivity()));
	}

	@Click(R.id.btn_un_receive)
	void btnUnReceive() {
		if (orderInfoEntity == null) {
			return;
		}
		// The popup is anchored on the button, and its message puts the store phone on its own
		// line after the prompt.
		PublicMethod.showDefPopwindow(getActivity(), btnUnReceive,
				"如有疑问请联系商家进行询问\n" + orderInfoEntity.getStorePhone(),
				new PublicMethod.DefPopwindowListen() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onConfirm() {
						// ACTION_CALL places the call at once rather than opening the dialer;
						// Android requires the CALL_PHONE permission for it.
						Intent intent = new Intent(
								Intent.ACTION_CALL,
								Uri.parse("tel:"
										+ orderInfoEntity.getStorePhone()));
						startActivity(intent);
					}
				}, "取消", "拨打");
	}

	@Click(R.id.rl_back)
	void back() {
		((BaseActivity) getActivity())
				.finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
	}

	@Click(R.id.btn_receive)
	void btnReceive() {
		if (orderInfoEntity == null) {
			return;
		}
		// Both the receive-money status and the order status are sent as "1", keyed by the order
		// number from the loaded entity.
		OrderModifyReq req = new OrderModifyReq();
		req.setOrder_receiveMoneyStatus("1");
		req.setOrder_orderNumber(orderInfoEntity.getOrderNumber());
		req.setOrder_status("1");
		orderPresenter.modify(req, null);
	}

	@Click(R.id.iv_order_img)
	void toFull() {
		if (orderInfoEntity == null) {
			return;
		}
		Intent intent = new Intent(getActivity(), FullScreenPicActivity.class);
		// The full-screen URL uses the same host prefix as the thumbnail loaded in getSucceed;
		// change both together.
		intent.putExtra("url", "http://b.store.example"
				+ orderInfoEntity.getContractPicture());
		intent.setAction("ONEIMAGE");
		getActivity().startActivity(intent);
	}

	@Override
	public void getSucceed(OrderInfoEntity orderInfoEntity) {
		// Stored before the views are filled, which is what turns the click handlers on.
		this.orderInfoEntity = orderInfoEntity;
		tvOrderAmount.setText(orderInfoEntity.getCompleteOrderAmount());
		// Only "1" shows the paid text; every other value shows unpaid.
		tvPayStatus.setText(orderInfoEntity.getPayStatus().equals("1") ? "已付款"
				: "未付款");
		tvStoreRemark.setText(orderInfoEntity.getStoreRemark());
		etCommissionPercent.setText(orderInfoEntity.getCommissionPercentAdvisor());
		// Commission is the amount times the percent, both parsed as doubles. For example, "2000"
		// and "0.05" give "100.0". An empty amount shows no commission.
		etCommission.setText(StringUtil.isEmpty(orderInfoEntity.getCompleteOrderAmount()) ? "" : ""
				+ Double.valueOf(orderInfoEntity.getCompleteOrderAmount())
						* Double.valueOf(orderInfoEntity
								.getCommissionPercentAdvisor()));
		// "0" shows the llDeal panel and hides llReceived; any other value does the reverse.
		if (orderInfoEntity.getReceiveMoneyStatus().equals("0")) {
			// 未处理
			llReceived.setVisibility(View.GONE);
			llDeal.setVisibility(View.VISIBLE);

		} else {
			// 已处理
			llReceived.setVisibility(View.VISIBLE);
			llDeal.setVisibility(View.GONE);

		}

		// The mipmap order_def is passed through PublicMethod.getImageOpt as the image option for
		// this load.
		ImageLoader.getInstance().displayImage(
				"http://b.store.example"
						+ orderInfoEntity.getContractPicture(), ivOrderImg,
				PublicMethod.getImageOpt(R.mipmap.order_def));
	}

	@Override
	public void modifySucceed(String errMsg) {
		// The message argument is ignored. Reloading the order makes getSucceed redraw the status
		// panels from the server's new values.
		orderPresenter.getOrderById(
				PublicMethod.getCustomerId(getActivity()), storeId,
				PublicMethod.getAdvisorId(getActivity()));

	}

	@Override
	public void fail(String errStr) {
		ToastUtils.show(getActivity(), errStr);

	}

}
