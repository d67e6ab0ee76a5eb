/*
 * Shows planner entries through BaseQuickAdapter, which calls convert to fill each row with the
 * planner's name and mobile number. Each row's tv_wedding view gets a click handler that passes
 * that row's item to the listener. Rows are built by getAdapterHelper from the context and layout
 * id given to the constructor.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseAdapterHelper;
import com.draledor.wedsmart.base.BaseQuickAdapter;
import com.draledor.wedsmart.http.respones.PlannerListRsp;

import java.util.List;

public class WeddingAdapter extends BaseQuickAdapter<PlannerListRsp.MsgEntity.PlannerListEntity,BaseAdapterHelper> {
    private OnRecyclerViewListener onRecyclerViewListener;
    private Context mContext;
    private int position;
    private int mLayoutResId;

    public interface OnRecyclerViewListener {
        void onBtnClick(PlannerListRsp.MsgEntity.PlannerListEntity item);
    }

    public WeddingAdapter(Context context, int layoutId, List<PlannerListRsp.MsgEntity.PlannerListEntity> data) {
        super(context, layoutId, data);
        mContext = context;
        // Kept so getAdapterHelper can build rows from the same layout that was passed to the
        // superclass.
        mLayoutResId = layoutId;
    }

    @Override
    protected void convert(BaseAdapterHelper helper,final PlannerListRsp.MsgEntity.PlannerListEntity item, int position) {
        helper.setText(R.id.tv_name,item.getPlannerName());
        helper.setText(R.id.tv_phone,item.getMobile());
        // A new handler is set on every convert, so a reused row always reports the item it
        // currently shows.
        helper.getView(R.id.tv_wedding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnRecyclerViewListener must be called before the button can be tapped,
                // because the listener is called here without a null check.
                onRecyclerViewListener.onBtnClick(item);
            }
        });
    }

    @Override
    protected BaseAdapterHelper getAdapterHelper(int position, View convertView, ViewGroup parent) {
        // Hands the convertView and parent to BaseAdapterHelper.get together with the stored
        // context and layout id.
        return BaseAdapterHelper.get(mContext, convertView, parent, mLayoutResId);
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }
}
