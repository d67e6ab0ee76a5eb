/*
 * Binds MessageInfo records from a list the caller owns to item_new_message rows. It turns the
 * numeric type code into its PmType description and formats the send time as a note time.
 */
package com.draledor.wedsmart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.bean.MessageInfo;
import com.draledor.wedsmart.bean.PmType;
import com.draledor.wedsmart.utils.StringUtil;
import com.draledor.wedsmart.utils.TimeUtils;

import java.util.List;

/**
 * Push records: the message type, its send time and its text, one row each.
 */
public class NewMessageAdapter extends RecyclerView.Adapter<NewMessageAdapter.ViewHolder> {

	private List<MessageInfo> msgs;

	public NewMessageAdapter(Context context, List<MessageInfo> msgs) {
		this.msgs = msgs;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_message, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		MessageInfo info = msgs.get(position);
		// An unknown type code has no label.
		PmType type = StringUtil.isEmpty(info.getPmType()) ? null : PmType.getInstance(Integer.parseInt(info.getPmType()));
		// Every text view is set on each bind, with empty text when data is missing, so a recycled
		// row never keeps the previous record's text.
		holder.tvType.setText(type == null ? "" : type.getDesc());
		holder.tvTime.setText(StringUtil.isEmpty(info.getSend_time()) ? "" : TimeUtils.getNoteTime(info.getSend_time()));
		// A record with no PmVO shows empty content; otherwise the row shows the PmVO's message
		// text.
		holder.tvContent.setText(info.getMessage() == null ? "" : info.getMessage().getMessage());
	}

	@Override
	public int getItemCount() {
		return msgs.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		private TextView tvType;
		private TextView tvTime;
		private TextView tvContent;

		public ViewHolder(View itemView) {
			super(itemView);
			tvType = (TextView) itemView.findViewById(R.id.tv_type);
			tvTime = (TextView) itemView.findViewById(R.id.tv_time);
			tvContent = (TextView) itemView.findViewById(R.id.tv_content);
		}
	}
}
