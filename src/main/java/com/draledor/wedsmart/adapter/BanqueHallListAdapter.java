/*
 * Fills list rows for the banquet halls of a store through BaseQuickAdapter. For each hall,
 * convert sets the name, the maximum and starting table counts, the floor height and the pillar
 * text, showing null values as empty text. It then loads the hall's top picture from a fixed host
 * prefix. getAdapterHelper supplies the row helper, using the layout id saved in the constructor.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseAdapterHelper;
import com.draledor.wedsmart.base.BaseQuickAdapter;
import com.draledor.wedsmart.http.respones.BanquetHallListRsp;
import com.draledor.wedsmart.utils.PublicMethod;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/*
	 * 饭店下的宴会厅列表
	 */

public class BanqueHallListAdapter extends BaseQuickAdapter<BanquetHallListRsp.MsgEntity.DataListEntity, BaseAdapterHelper> {
	private Context mContext;
	private List<BanquetHallListRsp.MsgEntity.DataListEntity> data;
	/**
	 * Saved because getAdapterHelper must pass the same layout id on every call.
	 */
	private int layoutResId;

	public BanqueHallListAdapter(Context context, int layoutResId, List<BanquetHallListRsp.MsgEntity.DataListEntity> data) {
		super(context, layoutResId, data);
		this.mContext = context;
		this.layoutResId = layoutResId;
		this.data = data;
	}
	@Override
	protected void convert(BaseAdapterHelper helper, BanquetHallListRsp.MsgEntity.DataListEntity item, int position) {
		// Each getter is checked for null so that a missing value shows as empty text rather than
		// "null".
		helper.setText(R.id.tv_business_tablename, (item.getBanquetHallName() == null) ? "" : item.getBanquetHallName());
		helper.setText(R.id.tv_tablemore, (item.getMaxTableNum() == null) ? "" : item.getMaxTableNum());
		helper.setText(R.id.tv_tableleast, (item.getBeginOrderTableNum() == null) ? "" : item.getBeginOrderTableNum());
		helper.setText(R.id.tv_tablehome, (item.getFloorHeight() == null) ? "" : item.getFloorHeight());
		helper.setText(R.id.tv_pillar, (item.getZhuzi() == null) ? "" : item.getZhuzi());
		ImageView ivBusinessTable=helper.getView(R.id.iv_business_tbaleicon);
		// A null address becomes the text "null" after the prefix, and the image loader then falls
		// back to the default image from the options.
		String banquetHallTopPicAddress = "http://media.example" + item.getBanquetHallTopPicAddress();
		ImageLoader.getInstance().displayImage(banquetHallTopPicAddress,ivBusinessTable, PublicMethod.getImageOpt(R.mipmap.load_default));
	}

	@Override
	protected BaseAdapterHelper getAdapterHelper(int position, View convertView, ViewGroup parent) {
		// Passes convertView, the parent and the saved context and layout id to the helper factory
		// for each row.
		return BaseAdapterHelper.get(mContext, convertView, parent, layoutResId);
	}
}
