/*
 * Lists collected stores as RecyclerView rows from a CollectListRsp.MsgEntity list.
 * onCreateViewHolder inflates list_businessinfo_item and looks up the row views once.
 * onBindViewHolder fills in the name, phone, price range, table text and top picture. The bound
 * entity is stored on the holder, so a click hands the listener the entry itself rather than a
 * position. The list is held by reference, and removeData and addItem only send notifications.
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
import com.draledor.wedsmart.http.respones.CollectListRsp;
import com.draledor.wedsmart.utils.PublicMethod;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CollectInfoListAdapter extends RecyclerView.Adapter<CollectInfoListAdapter.ViewHolder> {
    private Context mContext;
    private List<CollectListRsp.MsgEntity> dataList;
    private OnRecyclerViewListener onRecyclerViewListener;
    private int index;

    public CollectInfoListAdapter(Context mContext, List<CollectListRsp.MsgEntity> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public CollectInfoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_businessinfo_item, parent, false);
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(CollectInfoListAdapter.ViewHolder holder, int position) {
        holder.position = position;
        // Stored on the holder at every bind, so onClick reports the entry shown now even after
        // rows shift.
        CollectListRsp.MsgEntity dataListEntity = dataList.get(position);
        holder.dataListEntity = dataListEntity;
        holder.tvBusinessName.setText(dataListEntity.getStoreName());
        holder.tvBusinessPhone.setText(dataListEntity.getPhone());

        String minPrice = dataListEntity.getMinPrice();
        String maxPrice = dataListEntity.getMaxPrice();
        // Joins the two bounds with a dash, e.g. "3000" and "5000" give "3000 - 5000"; a null
        // bound appears as the text null, since string concatenation does not skip it.
        String price = minPrice + " - " + maxPrice;
        holder.tvBusinessMoney.setText(price);
        holder.tvBusinessTable.setText(dataListEntity.getMaxTableString());
        // The stored picture path is appended to a fixed host prefix and loaded by ImageLoader
        // with the options PublicMethod.getImageOpt builds around load_default.
        String bannertPath = "http://images.example" + dataListEntity.getStoreTopPicAddress();
        ImageLoader.getInstance().displayImage(bannertPath, holder.ivBusinessIcon, PublicMethod.getImageOpt(R.mipmap.load_default));
    }

    /**
     * The caller changes the list first; this only tells the RecyclerView which row went away.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    /**
     * The same rule applies here: insert into the list before calling.
     */
    public void addItem(int positionToAdd) {
        notifyItemInserted(positionToAdd);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvBusinessName;
        private TextView tvBusinessPhone;
        private TextView tvBusinessMoney;
        private TextView tvBusinessTable;
        private TextView tv_query;
        private ImageView ivBusinessIcon;
        private CheckBox cbQuestion;
        /**
         * Set in onBindViewHolder, so it is null until the holder is first bound.
         */
        private CollectListRsp.MsgEntity dataListEntity;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvBusinessName = (TextView) itemView.findViewById(R.id.tv_business_name);
            tvBusinessPhone = (TextView) itemView.findViewById(R.id.tv_business_phone);
            tvBusinessMoney = (TextView) itemView.findViewById(R.id.tv_business_money);
            tvBusinessTable = (TextView) itemView.findViewById(R.id.tv_business_table);
            tv_query = (TextView) itemView.findViewById(R.id.tv_query);
            ivBusinessIcon = (ImageView) itemView.findViewById(R.id.iv_business_icon);
            cbQuestion = (CheckBox) itemView.findViewById(R.id.cb_question);
        }

        @Override
        public void onClick(View view) {
            // Taps before setOnRecyclerViewListener is called are ignored.
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(dataListEntity);
            }

        }
    }


    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        void onItemClick(CollectListRsp.MsgEntity item);
    }
}
