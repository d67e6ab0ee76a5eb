/*
 * Binds study articles from a list the caller owns to item_learn_list rows. Each ViewHolder
 * listens for clicks on its row and reports the position it was last bound at to the optional
 * listener set through setOnRecyclerViewListener.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.http.respones.StudyRsp;
import com.draledor.wedsmart.utils.TimeUtils;

import java.util.List;

/**
 * Study articles, one row each with title, author and date; a click reports the row position.
 */
public class LearnListAdapter extends RecyclerView.Adapter<LearnListAdapter.ViewHolder> {

	/**
	 * Receives the adapter position of the clicked row, to be used as an index into the same list
	 * the adapter was given.
	 */
	public interface OnRecyclerViewListener {
		void onItemClick(int position);
	}

	private List<StudyRsp.MsgEntity.StudyListEntity> list;
	private OnRecyclerViewListener onRecyclerViewListener;

	/**
	 * Keeps the caller's list itself, so later changes to that list show up after the usual notify
	 * calls.
	 */
	public LearnListAdapter(Context context, List<StudyRsp.MsgEntity.StudyListEntity> list) {
		this.list = list;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learn_list, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		StudyRsp.MsgEntity.StudyListEntity entity = list.get(position);
		holder.tvTitle.setText(entity.getTitle());
		holder.tvAuthor.setText(entity.getAuthor());
		// A null creation time shows as empty text instead of going through TimeUtils.getTimes.
		holder.tvTime.setText(entity.getCreateTime() == null ? "" : TimeUtils.getTimes(entity.getCreateTime()));
		// Stored here because the holder is reused for other positions, and the click handler
		// reads this value.
		holder.index = position;
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private TextView tvTitle;
		private TextView tvAuthor;
		private TextView tvTime;
		private int index;

		public ViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
			tvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
			tvTime = (TextView) itemView.findViewById(R.id.tv_time);
		}

		@Override
		public void onClick(View v) {
			// Clicks that happen before a listener is set are dropped.
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(index);
			}
		}
	}
}
