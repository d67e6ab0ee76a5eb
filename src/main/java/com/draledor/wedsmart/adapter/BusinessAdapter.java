/*
 * RecyclerView adapter for the store list. Each row shows the name, phone, price range, table text
 * and logo. Two optional lines, the completed-order percentage and the advisor commission
 * percentage, appear only when their values are non-null. Each holder remembers the entity it was
 * last bound to, so a row click hands that entity, not a position, to the listener. removeData and
 * addItem only send change notifications.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.http.respones.StoreListRsp;
import com.draledor.wedsmart.utils.PublicMethod;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ViewHolder> {

	// 定义接口
	public interface OnRecyclerViewListener {
		/**
		 * Called with the entity bound to the clicked row, so the caller does not need to index
		 * into the list.
		 */
		void onItemClick(StoreListRsp.MsgEntity.DataListEntity dataListEntity);
	}

	private Context context;
	private List<StoreListRsp.MsgEntity.DataListEntity> dataList;
	private OnRecyclerViewListener onRecyclerViewListener;
	private int size;

	public BusinessAdapter(Context context, List<StoreListRsp.MsgEntity.DataListEntity> storeList) {
		this.context = context;
		this.dataList = storeList;
	}

	@Override
	public BusinessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_business_item, parent, false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Position and entity are written on every bind because a recycled holder still carries
		// the values of the row it showed before.
		holder.position = position;
		StoreListRsp.MsgEntity.DataListEntity dataListEntity = dataList.get(position);
		holder.dataListEntity = dataListEntity;
		holder.tvBusinessName.setText((dataListEntity.getStoreName() == null) ? "" : dataListEntity.getStoreName());
		holder.tvBusinessPhone.setText((dataListEntity.getPhone()) == null ? "" : dataListEntity.getPhone());
		String minPrice = (dataListEntity.getMinPrice() == null) ? "" : dataListEntity.getMinPrice();
		String maxPrice = (dataListEntity.getMaxPrice() == null) ? "" : dataListEntity.getMaxPrice();
		// For example, min "100" and max "200" give "100 - 200"; if both are null, the text is " -
		// ".
		String price = minPrice + " - " + maxPrice;
		holder.tvBusinessMoney.setText(price);
		holder.tvBusinessTable.setText((dataListEntity.getMaxTableString() == null) ? "" : dataListEntity.getMaxTableString());
		// 商户logo
		String storeTopPicAddress = "http://media.example" + dataListEntity.getStoreTopPicAddress();
		ImageLoader.getInstance().displayImage(storeTopPicAddress, holder.ivBusinessIcon, PublicMethod.getImageOpt(R.mipmap.load_default));

		String intosingess=dataListEntity.getComleteOrderPercent();
		// Visibility is set in both branches because a recycled holder may still show or hide this
		// line from its previous row.
		if(intosingess!=null) {
			holder.llIntosingess.setVisibility(View.VISIBLE);
			holder.tvIntosingess.setText(intosingess);
		}else {
			holder.llIntosingess.setVisibility(View.GONE);
		}
		String commissionPercentAdvisor=dataListEntity.getCommissionPercentAdvisor();
		// The same both-branch rule applies here, so that a commission line never carries over
		// from another store.
		if(commissionPercentAdvisor==null)
		{
			holder.llCommissionPercentAdvisor.setVisibility(View.GONE);
		}else
		{
			holder.llCommissionPercentAdvisor.setVisibility(View.VISIBLE);
			holder.tvCommissionPercentAdvisor.setText(commissionPercentAdvisor);
		}
	}

	/**
	 * Only notifies the view. The caller must already have removed the item from the list passed
	 * to the constructor, because getItemCount reads that list's size.
	 */
	public void removeData(int position) {
		notifyItemRemoved(position);
	}

	public void addItem(int positionToAdd) {
		// Only notifies the view. The item must already be in the shared list at positionToAdd.
		notifyItemInserted(positionToAdd);
	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private TextView tvBusinessName;
		private TextView tvBusinessPhone;
		private TextView tvBusinessMoney;
		private TextView tvBusinessTable;
		private ImageView ivBusinessIcon;
		private StoreListRsp.MsgEntity.DataListEntity dataListEntity;
		private int position;

		private LinearLayout llIntosingess;
		private TextView tvIntosingess;//成交订单数占总厅数百分比

		private LinearLayout llCommissionPercentAdvisor;
		private TextView tvCommissionPercentAdvisor;//商家返利给咨询师的百分比
		public ViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			tvBusinessName = (TextView) itemView.findViewById(R.id.tv_business_name);
			tvBusinessPhone = (TextView) itemView.findViewById(R.id.tv_business_phone);
			tvBusinessMoney = (TextView) itemView.findViewById(R.id.tv_business_money);
			tvBusinessTable = (TextView) itemView.findViewById(R.id.tv_business_table);
			ivBusinessIcon = (ImageView) itemView.findViewById(R.id.iv_business_icon);
			llIntosingess=(LinearLayout)itemView.findViewById(R.id.ll_intosingess);

			llCommissionPercentAdvisor=(LinearLayout)itemView.findViewById(R.id.ll_commissionPercentAdvisor);
			tvIntosingess=(TextView)itemView.findViewById(R.id.tv_intosingess);
			tvCommissionPercentAdvisor=(TextView)itemView.findViewById(R.id.tv_commissionPercentAdvisor) ;
		}

		@Override
		public void onClick(View v) {
			// A click before a listener is set does nothing.
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(dataListEntity);
			}
		}
	}
}
