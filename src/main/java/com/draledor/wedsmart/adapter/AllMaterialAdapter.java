/*
 * Binds banquet-hall material entries into RecyclerView rows. Each row shows the hall name, a top
 * picture loaded through ImageLoader from a fixed host prefix, and picture and video counts.
 * onBindViewHolder scans each entry's material list to pick the counts by type. It also records
 * the row position in the holder, so that a click on the row reports that position to the listener
 * set through setOnRecyclerViewListener.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.http.respones.MaterialListRsp;
import com.draledor.wedsmart.utils.PublicMethod;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AllMaterialAdapter extends RecyclerView.Adapter<AllMaterialAdapter.ViewHolder> {

	// 定义接口
	public interface OnRecyclerViewListener {
		/**
		 * Receives the adapter position recorded in the holder at its last bind.
		 */
		void onItemClick(int position);
	}

	private Context mContext;
	private List<MaterialListRsp.MsgEntity.DataListEntity> dataList;
	/**
	 * Stays null until setOnRecyclerViewListener is called; until then row clicks are ignored.
	 */
	private OnRecyclerViewListener onRecyclerViewListener;

	public AllMaterialAdapter(Context context, List<MaterialListRsp.MsgEntity.DataListEntity> storeList) {
		this.mContext = context;
		this.dataList = storeList;
	}

	@Override
	public AllMaterialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_business_material_item, parent, false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		MaterialListRsp.MsgEntity.DataListEntity dataListEntity = dataList.get(position);
		holder.tvBusinessTablename.setText((dataListEntity.getBanquetHallName() == null) ? "" : dataListEntity.getBanquetHallName());
		// Both counts default to empty, so a hall with no material of a type shows only the unit,
		// for example "张".
		String tvPickVal="";//图片
		String tvTablevideoVal="";//视频

		List<MaterialListRsp.MsgEntity.DataListEntity.MaterialEntity> materialEntityList=dataListEntity.getMaterial();
		// A null material list throws NullPointerException here, since the for-each loop
		// dereferences it.
		for(MaterialListRsp.MsgEntity.DataListEntity.MaterialEntity materialEntity:materialEntityList)
		{
			// When several entries share a type, later ones overwrite earlier ones, so the last
			// match wins. A null type throws NullPointerException from endsWith.
			if("0".endsWith(materialEntity.getMaterialType()))
			{
				tvPickVal=materialEntity.getCount();
			}else if("1".endsWith(materialEntity.getMaterialType()))
			{
				tvTablevideoVal=materialEntity.getCount();
			}
		}

		// A null address is appended as the text "null", which gives an unloadable URL, and the
		// default image set in the options is shown instead.
		String banquetHallTopPicAddress = "http://media.example" + dataListEntity.getBanquetHallTopPicAddress();
		ImageLoader.getInstance().displayImage(banquetHallTopPicAddress, holder.ivBusinessTbaleicon, PublicMethod.getImageOpt(R.mipmap.load_default));
		holder.tvPicture.setText(tvPickVal + "张");
		holder.tvTablevideo.setText(tvTablevideoVal + "个");
		// Refreshed on every bind because holders are reused for other rows; the click handler
		// reads it only when the row is clicked.
		holder.index = position;
	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private ImageView ivBusinessTbaleicon;
		private TextView tvBusinessTablename;

		private TextView tvPicture;

		private TextView tvTablevideo;
		private int index;
		private ImageView ivDownload;

		public ViewHolder(View itemView) {
			super(itemView);
			// Registered once per holder. The handler looks up index at click time, so it always
			// reports the row the holder currently shows.
			itemView.setOnClickListener(this);
			ivBusinessTbaleicon = (ImageView) itemView.findViewById(R.id.iv_business_tbaleicon);
			ivDownload = (ImageView) itemView.findViewById(R.id.iv_download);
			tvBusinessTablename = (TextView) itemView.findViewById(R.id.tv_business_tablename);
			tvPicture = (TextView) itemView.findViewById(R.id.tv_picture);
			tvTablevideo = (TextView) itemView.findViewById(R.id.tv_tablevideo);
		}

		@Override
		public void onClick(View v) {
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(index);
			}
		}
	}
}
