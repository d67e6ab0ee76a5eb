/*
 * RecyclerView adapter for StoreEntity rows, working in one of two modes chosen by index. With
 * index 0, each row shows a checkbox, and its state is kept in mChecked, a list parallel to the
 * data. With any other index, a row shows a status label for store status "0" or a query button
 * for status "1", and the button calls onBtnClick. A click on the row itself calls onItemClick
 * with the bound entity in either mode.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.bean.StoreEntity;
import com.draledor.wedsmart.utils.PublicMethod;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/*
 * 商户资料列表
 */
public class BusinessInfoListAdapter extends RecyclerView.Adapter<BusinessInfoListAdapter.ViewHolder> {

	// 定义接口
	public interface OnRecyclerViewListener {
		/**
		 * Receives the entity bound to the clicked row.
		 */
		void onItemClick(StoreEntity dataListEntity);
		/**
		 * Fires only from the query button, which exists only when index is non-zero and the store
		 * status is "1".
		 */
		void onBtnClick(StoreEntity dataListEntity);
	}

	private Context mContext;
	private List<StoreEntity> dataList;
	private OnRecyclerViewListener onRecyclerViewListener;
	/**
	 * 0 selects the checkbox mode; any other value selects the status mode.
	 */
	private int index;
	/**
	 * 存储每个item项的选中状态
	 */
	private List<Boolean> mChecked;

	/**
	 * 获取每个item项的选中状态
	 */
	public List<Boolean> getmChecked() {
		// Returns the live list, so the caller sees every later checkbox change. Entry i belongs
		// to dataList item i.
		return mChecked;
	}

	public BusinessInfoListAdapter(Context context, List<StoreEntity> storeList, int index) {
		this.mContext = context;
		this.dataList = storeList;
		this.index = index;
		mChecked = new ArrayList<>();
		// One false entry per store is added at construction only. removeData and addItem do not
		// resize the list, so it stays aligned with the data only while the data list keeps this
		// size.
		for(StoreEntity entity :storeList)
		{
			mChecked.add(false);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_businessinfo_item, parent, false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// p is a final copy for the check shown at bind; the checkbox listener asks the holder for
		// its current position, as rows shift after removeData or addItem without a new bind.
		final int p = position;
		holder.position = position;
		final StoreEntity dataListEntity = dataList.get(position);
		holder.dataListEntity = dataListEntity;
		holder.tvBusinessName.setText((dataListEntity.getStoreName() == null) ? "" : dataListEntity.getStoreName());
		holder.tvBusinessPhone.setText((dataListEntity.getPhone()) == null ? "" : dataListEntity.getPhone());
		String minPrice = (dataListEntity.getMinPrice() == null) ? "" : dataListEntity.getMinPrice();
		String maxPrice = (dataListEntity.getMaxPrice() == null) ? "" : dataListEntity.getMaxPrice();

		String storeTopPicAddress=dataListEntity.getStoreTopPicAddress();
		ImageLoader.getInstance().displayImage(storeTopPicAddress,holder.ivBusinessIcon, PublicMethod.getImageOpt(R.mipmap.load_default));
		String price = minPrice + " - " + maxPrice;
		holder.tvBusinessMoney.setText(price);
		holder.tvBusinessTable.setText((dataListEntity.getMaxTableString() == null) ? "" : dataListEntity.getMaxTableString());
		// 商户logo
		String storeIcon = "http://media.example" + dataListEntity.getStoreTopPicAddress();
		ImageLoader.getInstance().displayImage(storeIcon, holder.ivBusinessIcon, PublicMethod.getImageOpt(R.mipmap.load_default));

		// In checkbox mode, tvStatus and tv_query keep whatever visibility they already have; only
		// the status branch sets them.
		if (index == 0) {
			holder.cbQuestion.setVisibility(View.VISIBLE);
			//对勾显示
			holder.cbQuestion.setChecked(mChecked.get(p));
			//对checkbox添加监听事件，当checkbox点击的时候，改变列表中保存的标识
			holder.cbQuestion.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CheckBox cb = (CheckBox) v;
					mChecked.set(holder.getLayoutPosition(), cb.isChecked());
				}
			});
		} else {
			// Both are hidden first so that a recycled holder never keeps a label or button from
			// its previous row. At most one of them is then shown again.
			holder.tvStatus.setVisibility(View.GONE);
			holder.tv_query.setVisibility(View.GONE);
			// A null status, or any value other than "0" and "1", leaves both hidden.
			String storeStatus=dataListEntity.getStoreStatus();
			if(storeStatus!=null)
			{
				if("0".equals(storeStatus))
				{
					holder.tvStatus.setVisibility(View.VISIBLE);
					holder.tvStatus.setText("查重中");
				}else if("1".equals(storeStatus))
				{
					holder.tv_query.setVisibility(View.VISIBLE);
					holder.tv_query.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// No null check is made, so pressing the button before
							// setOnRecyclerViewListener throws NullPointerException.
							onRecyclerViewListener.onBtnClick(dataListEntity);
						}
					});
				}
			}

		}
	}

	public void removeData(int position) {
		// Only notifies the view; the caller must already have changed the shared list and keep
		// mChecked in step with it.
		notifyItemRemoved(position);
	}

	public void addItem(int positionToAdd) {
		// Only notifies the view; the item must already be in the shared list, and mChecked is not
		// extended.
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
		private StoreEntity dataListEntity;
		private TextView tv_query;
		private CheckBox cbQuestion;
		private int position;
		private TextView tvStatus;//查重中

		public ViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			tvBusinessName = (TextView) itemView.findViewById(R.id.tv_business_name);
			tvBusinessPhone = (TextView) itemView.findViewById(R.id.tv_business_phone);
			tvBusinessMoney = (TextView) itemView.findViewById(R.id.tv_business_money);
			tvBusinessTable = (TextView) itemView.findViewById(R.id.tv_business_table);
			tv_query=(TextView)itemView.findViewById(R.id.tv_query);
			ivBusinessIcon = (ImageView) itemView.findViewById(R.id.iv_business_icon);
			cbQuestion = (CheckBox) itemView.findViewById(R.id.cb_question);
			tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
		}

		@Override
		public void onClick(View v) {
			// A row click with no listener set does nothing, unlike the query button above.
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(dataListEntity);
			}
		}
	}
}
