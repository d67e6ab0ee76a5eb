/*
 * Shows customers as RecyclerView rows and sums up each one's state in a single status label.
 * onBindViewHolder writes the name, store, a masked phone, table counts and budget. It then runs a
 * fixed chain of checks on type, store, feedback and payment status, in which later checks
 * override the label's text and visibility. A click passes the bound Customer to the listener,
 * which must be set before any row is tapped.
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
import com.draledor.wedsmart.bean.Customer;
import com.draledor.wedsmart.utils.PublicMethod;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> {
    private Context mContext;
    private List<Customer> customerList;
    private OnRecyclerViewListener onRecyclerViewListener;
    private String[] customerStatus;


    public CustomerListAdapter(Context mContext, List<Customer> customerList) {
        this.mContext = mContext;
        this.customerList = customerList;
        // Read once here; a feedback status is later used as an index into this array.
        customerStatus = mContext.getResources().getStringArray(R.array.customerlist_status);

    }

    @Override
    public CustomerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_customer_item, parent, false);
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(CustomerListAdapter.ViewHolder holder, int position) {
        Customer customer = customerList.get(position);
        holder.customer = customer;
        holder.tvName.setText(customer.getCustomerName());
        holder.tvStoreName.setText(customer.getStoreName());

        String phoneNumber = customer.getMobileNumber();
        // Only an 11-character number is masked, e.g. "12345678901" becomes "12345678***"; null or
        // other lengths are shown as they are.
        if (phoneNumber != null && phoneNumber.length() == 11) {
            phoneNumber = phoneNumber.substring(0, 8) + "***";
        }
        holder.tvPhone.setText(phoneNumber);
        // Main and backup table counts, e.g. 10 and 2 give "10  备2".
        holder.tvTable.setText(customer.getTableNumber() + "  备" + customer.getBackupTableNumber());
        String price = PublicMethod.getPriceStr(customer.getMinBudget() + "", customer.getMaxBudget() + "");
        holder.tvPrice.setText(price);

        // A reused row starts with no label, so nothing shows from the customer bound before.
        holder.tvStatus.setVisibility(View.GONE);
        holder.tvStatus.setText("");
        String type = customer.getType();
        // Type "0" shows the duplicate-check state for store status 0 to 2 and hides the label for
        // any other value; a null store status leaves it visible and empty.
        if ("0".equals(type)) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            if (customer.getStoreStatus() != null) {
                Integer status = customer.getStoreStatus();
                switch (status) {
                    case 0: //未查重
                        holder.tvStatus.setText("未查重");
                        break;
                    case 1: //已查重
                        holder.tvStatus.setText("已查重");
                        break;
                    case 2: //已重复
                        holder.tvStatus.setText("已重复");
                        break;
                    default:
                        holder.tvStatus.setVisibility(View.GONE);
                        break;
                }
            }
        } else if ("1".equals(type)) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("新推荐");
        }
        // Store status 7 hides the label, but a feedback or payment status below turns it back on.
        if (customer.getStoreStatus() != null && customer.getStoreStatus().intValue() == 7) {
            holder.tvStatus.setVisibility(View.GONE);
        }
        // Feedback status picks the label from the string array, so its value must be a valid
        // index; a status past the end of the array throws.
        if (customer.getFeedbackStatus() != null) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            Integer feedbackStatus = customer.getFeedbackStatus();
            holder.tvStatus.setText(customerStatus[feedbackStatus]);
        }
        // Payment status is checked last and wins: e.g. store status 7 with feedback 1 and payment
        // 0 ends visible reading 未付款. A payment value outside 0 to 2 keeps the label visible with
        // whatever text the earlier checks left.
        if (customer.getPayStatus() != null) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            Integer payStatus = customer.getPayStatus();
            switch (payStatus) {
                case 0:
                    holder.tvStatus.setText("未付款");
                    break;
                case 1:
                    holder.tvStatus.setText("已付款");
                    break;
                case 2:
                    holder.tvStatus.setText("已取消");
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Customer customer;
        private TextView tvName;
        private TextView tvStoreName;
        private TextView tvPhone;
        private TextView tvTable;
        private TextView tvPrice;
        private TextView tvStatus;
        private ImageView ivUrgentdeal;


        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvName = (TextView) itemView.findViewById(R.id.iv_name);
            tvStoreName = (TextView) itemView.findViewById(R.id.tv_store_name);
            tvPhone = (TextView) itemView.findViewById(R.id.iv_phone);
            tvTable = (TextView) itemView.findViewById(R.id.iv_table);
            tvPrice = (TextView) itemView.findViewById(R.id.iv_price);
            tvStatus = (TextView) itemView.findViewById(R.id.iv_status);
            ivUrgentdeal = (ImageView) itemView.findViewById(R.id.iv_urgentdeal);
        }

        @Override
        public void onClick(View view) {
            // The listener is called without a null check, so it must be set before rows can be
            // tapped.
            onRecyclerViewListener.onItemClick(customer);

        }
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        void onItemClick(Customer customer);
    }
}
