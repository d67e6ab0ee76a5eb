/*
 * Binds inviter income rows through BaseQuickAdapter. convert writes the invitee's name and
 * mobile, the commission percent, the commission and the completed order amount into five text
 * views. getAdapterHelper supplies the helper for the stored layout id.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseAdapterHelper;
import com.draledor.wedsmart.base.BaseQuickAdapter;
import com.draledor.wedsmart.bean.InviterIncome;

import java.util.ArrayList;
import java.util.List;

public class InviterIncomeAdapter extends BaseQuickAdapter<InviterIncome, BaseAdapterHelper> {

    private Context mContext;
    List<InviterIncome> listDate = new ArrayList<>();
    private int layoutResId;
    private LayoutInflater mInflater;

    public InviterIncomeAdapter(Context context, int layoutResId, List<InviterIncome> listDate) {
        // The superclass gets the same context, layout and list; this class keeps the context and
        // layout id for getAdapterHelper.
        super(context, layoutResId, listDate);
        mInflater = LayoutInflater.from(context);
        this.listDate = listDate;
        mContext = context;
        this.layoutResId = layoutResId;

    }

    @Override
    protected void convert(BaseAdapterHelper helper, InviterIncome item, final int position) {
        // A null field shows as an empty string, so a recycled row does not keep the previous
        // invitee's value.
        helper.setText(R.id.tv_name, item.getInviteeName() == null ? "" : item.getInviteeName());
        helper.setText(R.id.tv_phone, item.getInviteeMobile() == null ? "" : item.getInviteeMobile());
        helper.setText(R.id.tv_commission_percent, item.getCommissionPercent() == null ? "" : item.getCommissionPercent());
        helper.setText(R.id.tv_commission, item.getCommission() == null ? "" : item.getCommission());
        helper.setText(R.id.tv_amount, item.getCompleteOrderAmount() == null ? "" : item.getCompleteOrderAmount());
    }

    @Override
    protected BaseAdapterHelper getAdapterHelper(int position, View convertView, ViewGroup parent) {
        return BaseAdapterHelper.get(mContext, convertView, parent, layoutResId);
    }
}
