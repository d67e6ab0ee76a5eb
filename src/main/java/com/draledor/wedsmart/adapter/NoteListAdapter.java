/*
 * Each row shows a note's advisor text, its creation time as formatted by TimeUtils.getNoteTime,
 * and a status label from PublicMethod.getFeedbackStatus. The list is read by reference in
 * onBindViewHolder and getItemCount, so every edit to it must be paired with removeData, addItem
 * or another notify call.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.http.respones.ClientFeedBackListRsp;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.TimeUtils;

import java.util.List;

/**
 * RecyclerView adapter for a client's feedback notes. A click reports the row's current layout
 * position.
 */
public class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller; it must not be null, since getItemCount calls size on it.
     */
    private List<ClientFeedBackListRsp.MsgEntity.CustomerFeedBackListEntity> listEntity;
    private OnRecyclerViewListener onRecyclerViewListener;

    public NoteListAdapter(Context mContext, List<ClientFeedBackListRsp.MsgEntity.CustomerFeedBackListEntity> listEntity) {
        this.mContext = mContext;
        this.listEntity = listEntity;
    }

    @Override
    public NoteListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_note_item, parent, false);
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(NoteListAdapter.ViewHolder holder, int position) {
        // The position at bind. onClick reports getLayoutPosition instead, as rows shift after
        // removeData or addItem without a new bind.
        holder.position = position;
        ClientFeedBackListRsp.MsgEntity.CustomerFeedBackListEntity entity = listEntity.get(position);
        holder.tvContent.setText(entity.getAdvisorContent());
        holder.tvTime.setText(TimeUtils.getNoteTime(entity.getCreateTime()));
        // A missing feedback status is passed as "0", so getFeedbackStatus never receives null
        // here.
        holder.tvStatus.setText(PublicMethod.getFeedbackStatus(entity.getFeedbackStatus() == null ? "0" : entity.getFeedbackStatus()));

    }

    /**
     * Only notifies; the entry must already be removed from listEntity so that getItemCount drops
     * by one to match.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    /**
     * Only notifies; the new entry must already sit at positionToAdd in listEntity.
     */
    public void addItem(int positionToAdd) {
        notifyItemInserted(positionToAdd);
    }

    @Override
    public int getItemCount() {
        return listEntity.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvContent;
        public TextView tvTime;
        public TextView tvStatus;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);

        }

        @Override
        public void onClick(View view) {
            // Taps before a listener is set are ignored.
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(getLayoutPosition());
            }
        }
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    /**
     * The position is an index into the list given to the constructor, valid as long as that list
     * and the notifications agree.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
}
