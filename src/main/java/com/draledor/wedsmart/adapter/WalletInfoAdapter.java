/*
 * Shows income records from an IncomeListRsp response, one row per entry in msg.incomeList, with
 * customer name, commission, store name cut to five characters and a formatted creation time. The
 * adapter holds the whole response object and reaches the list through getMsg().getIncomeList() on
 * every bind and count. A tap on a row sends that row's bind-time position to the registered
 * listener.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.http.respones.IncomeListRsp;
import com.draledor.wedsmart.utils.TimeUtils;

public class WalletInfoAdapter extends RecyclerView.Adapter<WalletInfoAdapter.ViewHolder> {

    private Context mContext;
    private IncomeListRsp data;
    private OnRecyclerViewListener onRecyclerViewListener;

    public WalletInfoAdapter(IncomeListRsp data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }


    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_walletinfo_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Stored so that onClick can report which row was tapped. It is the position at bind time.
        holder.position = position;
        IncomeListRsp.MsgEntity.IncomeListEntity incomeListEntity = data.getMsg().getIncomeList().get(position);
        holder.tvName.setText(incomeListEntity.getCustomer().getCustomerName());
        holder.tvCommission.setText(incomeListEntity.getCommission());
        // Shows at most the first five characters of the store name: "Grand Hotel Ballroom"
        // becomes "Grand", while a four-character name is shown whole.
        holder.tvStoreName.setText(incomeListEntity.getStore().getStoreName().substring(0, incomeListEntity.getStore().getStoreName().length() < 5 ? incomeListEntity.getStore().getStoreName().length() : 5));
        // The creation time is converted to display text by TimeUtils.getTimes.
        holder.tvTime.setText(TimeUtils.getTimes(incomeListEntity.getCreateTime()));
    }

    @Override
    public int getItemCount() {
        // A null msg gives zero rows, so no bind ever reaches getMsg().getIncomeList(). A non-null
        // msg needs a non-null income list.
        return data.getMsg() != null ? data.getMsg().getIncomeList().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvName;
        private TextView tvStoreName;
        private TextView tvTime;
        private TextView tvCommission;

        private int position;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvStoreName = (TextView) view.findViewById(R.id.tv_store_name);
            tvCommission = (TextView) view.findViewById(R.id.tv_commission);
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set do nothing.
            if (null != onRecyclerViewListener) {
                onRecyclerViewListener.onItemClick(position);
            }
        }
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }
}
