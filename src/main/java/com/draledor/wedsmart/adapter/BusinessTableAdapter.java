/*
 * Shows banquet halls from a BanquetHallListRsp list as RecyclerView rows. onCreateViewHolder
 * inflates list_business_table_item, and the ViewHolder looks up its image and five text views
 * once. onBindViewHolder then fills those views from the entry at the given position. The adapter
 * reads the list it was given and keeps no copy, so changes to that list show only after the
 * matching notify call. A row click goes through the holder to the listener set with
 * setOnRecyclerViewListener, which receives the row's layout position.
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
import com.draledor.wedsmart.http.respones.BanquetHallListRsp;
import com.draledor.wedsmart.utils.PublicMethod;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BusinessTableAdapter extends RecyclerView.Adapter<BusinessTableAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    private List<BanquetHallListRsp.MsgEntity.DataListEntity> dataList;
    private OnRecyclerViewListener onRecyclerViewListener;


    public BusinessTableAdapter(Context mContext, List<BanquetHallListRsp.MsgEntity.DataListEntity> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public BusinessTableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_business_table_item, parent, false);
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(BusinessTableAdapter.ViewHolder holder, int position) {
        BanquetHallListRsp.MsgEntity.DataListEntity dataListEntity = dataList.get(position);
        // Each text falls back to an empty string when its field is null, so a recycled row never
        // keeps text from the entry bound before it.
        holder.tvBusinessTablename.setText(dataListEntity.getBanquetHallName() == null ? "" : dataListEntity.getBanquetHallName());
        holder.tvTablemore.setText(dataListEntity.getMaxTableNum() == null ? "" : dataListEntity.getMaxTableNum());
        holder.tvTableleast.setText(dataListEntity.getBeginOrderTableNum() == null ? "" : dataListEntity.getBeginOrderTableNum());
        holder.tvTablehome.setText(dataListEntity.getFloorHeight() == null ? "" : dataListEntity.getFloorHeight());
        holder.tvPillar.setText(dataListEntity.getZhuzi() == null ? "" : dataListEntity.getZhuzi());

        // The entry's picture path is appended to a fixed host prefix, then loaded by ImageLoader
        // with the options PublicMethod.getImageOpt builds around load_default.
        String bannertPath = "http://images.example" + dataListEntity.getBanquetHallTopPicAddress();
        ImageLoader.getInstance().displayImage(bannertPath, holder.ivBusinessTbaleicon, PublicMethod.getImageOpt(R.mipmap.load_default));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivBusinessTbaleicon;
        private TextView tvBusinessTablename;
        private TextView tvTablemore;
        private TextView tvTablehome;
        private TextView tvPillar;
        private TextView tvTableleast;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ivBusinessTbaleicon = (ImageView) itemView.findViewById(R.id.iv_business_tbaleicon);
            tvBusinessTablename = (TextView) itemView.findViewById(R.id.tv_business_tablename);
            tvTablemore = (TextView) itemView.findViewById(R.id.tv_tablemore);
            tvTablehome = (TextView) itemView.findViewById(R.id.tv_tablehome);
            tvTableleast = (TextView) itemView.findViewById(R.id.tv_tableleast);
            tvPillar = (TextView) itemView.findViewById(R.id.tv_pillar);

        }

        @Override
        public void onClick(View view) {
            // Clicks before a listener is set are ignored; getLayoutPosition gives the row's place
            // as laid out now, not the position it was bound at.
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * Only notifies the RecyclerView; the caller must already have removed the entry from the
     * shared list, or the item count and the list disagree.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    /**
     * Likewise only notifies; the new entry must already be in the list at positionToAdd.
     */
    public void addItem(int positionToAdd) {
        notifyItemInserted(positionToAdd);
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
}
