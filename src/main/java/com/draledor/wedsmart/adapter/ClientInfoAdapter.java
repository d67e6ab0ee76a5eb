/*
 * Binds one row per store's feedback for a client through BaseQuickAdapter's convert and
 * getAdapterHelper hooks. convert writes the store name and a status label, and gives status "5"
 * its own label and arrow icon. It also wires two click areas to the ClientFeedbackListClick
 * callback. setClickCallBack must be called before any row is tapped, since both handlers call the
 * callback with no null check.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseAdapterHelper;
import com.draledor.wedsmart.base.BaseQuickAdapter;
import com.draledor.wedsmart.http.respones.ClientListRsp;
import com.draledor.wedsmart.utils.PublicMethod;

import java.util.List;

public class ClientInfoAdapter extends BaseQuickAdapter<ClientListRsp.MsgEntity.CustListEntity.StoreListEntity, BaseAdapterHelper> {
    private Context mContext;
    List<ClientListRsp.MsgEntity.CustListEntity.StoreListEntity> data;
    private int p;
    private int mLayoutResId;
    ClientFeedbackListClick clientFeedbackListClick;

    public ClientInfoAdapter(Context context, int layoutResId, List<ClientListRsp.MsgEntity.CustListEntity.StoreListEntity> data) {
        super(context, layoutResId, data);
        this.mContext = context;
        this.data = data;
        this.mLayoutResId = layoutResId;

    }


    public void setClickCallBack(ClientFeedbackListClick click) {
        this.clientFeedbackListClick = click;
    }


    @Override
    protected void convert(final BaseAdapterHelper helper, final ClientListRsp.MsgEntity.CustListEntity.StoreListEntity item, final int position) {
        helper.setText(R.id.tv_merchant_name, item.getStoreName() + "反馈信息");
        helper.setText(R.id.tv_merchant_status, PublicMethod.getFeedbackStatus(item.getFeedbackStatus()));

        // Status "5" replaces the label from getFeedbackStatus with a details link and a trailing
        // next_icon; every other status clears the icon, so a reused row does not keep the arrow.
        if (item.getFeedbackStatus().equals("5")) {
            helper.setText(R.id.tv_merchant_status, "查看成单详细");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.next_icon);
            ((TextView) helper.getView(R.id.tv_merchant_status)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            ((TextView) helper.getView(R.id.tv_merchant_status)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Listeners are set again on every bind, so the captured position always matches the item
        // now in the row; the status area reacts only for status "5".
        helper.getView(R.id.ll_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getFeedbackStatus().equals("5")) {
                    clientFeedbackListClick.statusClick(position);
                }
            }
        });

        // The feedback area reports every tap, whatever the status.
        helper.getView(R.id.ll_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clientFeedbackListClick.feedbackClick(position);
            }
        });
    }

    @Override
    protected BaseAdapterHelper getAdapterHelper(int position, View convertView, ViewGroup parent) {
        p = position;
        return BaseAdapterHelper.get(mContext, convertView, parent, mLayoutResId);
    }

    public interface ClientFeedbackListClick {
        void statusClick(int position);

        void feedbackClick(int position);
    }
}
