/*
 * Binds a list of StoreEntity records into rows that show name, phone, price range, table text, a
 * cover image, an optional completion rate, an optional advisor commission and an optional status
 * label. Alongside the data it keeps mChecked, a list of check states that starts with one false
 * per entry. When index is 0, each row's checkbox is shown and restored from mChecked, and a click
 * writes the new state back at the holder's current layout position. Callers read or swap that
 * list through the getter and setter. A tap on a row sends the bound entity to the registered
 * listener. removeData and addItem only notify the RecyclerView and do not change dataList.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.bean.StoreEntity;
import com.draledor.wedsmart.utils.PublicMethod;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StoreListByReceiptAdapter extends RecyclerView.Adapter<StoreListByReceiptAdapter.ViewHolder> {
    private Context mContext;
    private List<StoreEntity> dataList;
    private OnRecyclerViewListener onRecyclerViewListener;
    private List<Boolean> mChecked;
    /**
     * Mode flag: only the value 0 shows the checkbox and wires its click handler in
     * onBindViewHolder.
     */
    private int index;

    public StoreListByReceiptAdapter(Context context, List<StoreEntity> datas, int index) {
        this.mContext = context;
        this.dataList = datas;
        this.index = index;
        // One false per entry keeps mChecked.get(position) aligned with dataList from the start,
        // so the first bind in checkbox mode has a state for every row.
        mChecked = new ArrayList<>();
        for (StoreEntity po : dataList
                ) {
            mChecked.add(false);
        }
    }

    /**
     * Replaces the state list that binds read by position and clicks write into. In checkbox mode
     * it needs at least as many entries as dataList, or binding a later row goes past its end.
     */
    public void setmChecked(List<Boolean> mChecked) {
        this.mChecked = mChecked;
    }

    /**
     * Returns the same list that the checkbox clicks update, so a caller sees the states that are
     * current when it reads.
     */
    public List<Boolean> getmChecked() {
        return mChecked;
    }

    public interface OnRecyclerViewListener {
        void onItemClick(StoreEntity storeEntity);
    }

    @Override
    public StoreListByReceiptAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_businessinfo_item, parent, false);
        StoreListByReceiptAdapter.ViewHolder vh = new StoreListByReceiptAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final StoreListByReceiptAdapter.ViewHolder holder, final int position) {
        holder.position = position;
        final StoreEntity dataListEntity = dataList.get(position);
        // Kept on the holder so a row tap can hand the entity straight to the listener without
        // looking up its position again.
        holder.dataListEntity = dataListEntity;

        holder.tvBusinessName.setText(dataListEntity.getStoreName() == null ? "" : dataListEntity.getStoreName());
        holder.tvBusinessPhone.setText(dataListEntity.getPhone() == null ? "" : dataListEntity.getPhone());
        // A null price becomes empty text, so a min of "100" with a null max shows "100 - ".
        String minPrice = dataListEntity.getMinPrice() == null ? "" : dataListEntity.getMinPrice();
        String maxPrice = dataListEntity.getMaxPrice() == null ? "" : dataListEntity.getMaxPrice();
        ImageLoader.getInstance().displayImage(dataListEntity.getStoreTopPicAddress(), holder.ivBusinessIcon, PublicMethod.getImageOpt(R.mipmap.load_default));
        holder.tvBusinessMoney.setText(minPrice + " - " + maxPrice);
        holder.tvBusinessTable.setText(dataListEntity.getMaxTableString() == null ? "" : dataListEntity.getMaxTableString());
        String imageHead = "http://images.example";
        // The stored picture address is appended to the host prefix in imageHead so that the
        // loader gets a full URL, with load_default as the placeholder.
        String url = imageHead + dataListEntity.getStoreTopPicAddress();
        ImageLoader.getInstance().displayImage(url, holder.ivBusinessIcon, PublicMethod.getImageOpt(R.mipmap.load_default));
        //完成订单比率
        String comleteOrderPercent = dataListEntity.getComleteOrderPercent();
        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // row reusing a holder that once showed a rate would keep showing it.
        if (comleteOrderPercent != null) {
            holder.llIntosingess.setVisibility(View.VISIBLE);
            holder.tvIntosingess.setText(comleteOrderPercent);
        } else {
            holder.llIntosingess.setVisibility(View.GONE);
        }
        String commissionPercentAdvisor = dataListEntity.getCommissionPercentAdvisor();
        // The same recycling reason applies: a null commission must hide the row explicitly.
        if (commissionPercentAdvisor == null) {
            holder.llCommissionPercentAdvisor.setVisibility(View.GONE);
        } else {
            holder.llCommissionPercentAdvisor.setVisibility(View.VISIBLE);
            holder.tvCommissionPercentAdvisor.setText(commissionPercentAdvisor);
        }
        // The check shown at bind. The listener asks the holder for its current position, as rows
        // shift after removeData or addItem without a new bind.
        final int checkedPosition = position;
        if (index == 0) {
            holder.cbQuestion.setVisibility(View.VISIBLE);
            // Restoring from mChecked on every bind stops a recycled checkbox from carrying over
            // the tick of the row it last showed.
            holder.cbQuestion.setChecked(mChecked.get(checkedPosition));
            holder.cbQuestion.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    // By the time onClick runs, the CheckBox has already toggled, so isChecked()
                    // is the new state being stored.
                    mChecked.set(holder.getLayoutPosition(), cb.isChecked());
                }
            });
        }
        // Only status "0" and "3" have a label here. Any other value or a null status hides it.
        if (dataListEntity.getStoreStatus() != null) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            String storeStatus = dataListEntity.getStoreStatus();
            if ("0".equals(storeStatus)) {
                holder.tvStatus.setText("已推荐");
            } else if ("3".equals(storeStatus)) {
                holder.tvStatus.setText("跟进中");
            } else {
                holder.tvStatus.setVisibility(View.GONE);
            }
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }
    }

    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    public void addItem(int position) {
        notifyItemInserted(position);
    }

    /**
     * Looks up each child view once per inflated row and makes the whole row clickable through
     * onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvBusinessName;
        private TextView tvBusinessPhone;
        private TextView tvBusinessMoney;
        private TextView tvBusinessTable;
        private TextView tv_query;
        private ImageView ivBusinessIcon;
        private CheckBox cbQuestion;
        private TextView tvStatus;
        private LinearLayout llIntosingess;
        private LinearLayout llCommissionPercentAdvisor;
        private TextView tvIntosingess;
        private TextView tvCommissionPercentAdvisor;
        private int position;
        private StoreEntity dataListEntity;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            tvBusinessName = (TextView) view.findViewById(R.id.tv_business_name);
            tvBusinessPhone = (TextView) view.findViewById(R.id.tv_business_phone);
            tvBusinessMoney = (TextView) view.findViewById(R.id.tv_business_money);
            tvBusinessTable = (TextView) view.findViewById(R.id.tv_business_table);
            tv_query = (TextView) view.findViewById(R.id.tv_query);
            ivBusinessIcon = (ImageView) view.findViewById(R.id.iv_business_icon);
            cbQuestion = (CheckBox) view.findViewById(R.id.cb_question);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            llIntosingess = (LinearLayout) view.findViewById(R.id.ll_intosingess);
            llCommissionPercentAdvisor = (LinearLayout) view.findViewById(R.id.ll_commissionPercentAdvisor);
            tvIntosingess = (TextView) view.findViewById(R.id.tv_intosingess);
            tvCommissionPercentAdvisor = (TextView) view.findViewById(R.id.tv_commissionPercentAdvisor);
        }

        @Override
        public void onClick(View v) {
            // Taps made before setOnRecyclerViewListener is called are ignored.
            if (null != onRecyclerViewListener) {
                onRecyclerViewListener.onItemClick(dataListEntity);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from dataList alone, so in checkbox mode mChecked has to be kept at
        // least as long.
        return dataList.size();
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

}
