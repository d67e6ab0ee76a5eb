/*
 * Shows a client-detail list with an inflated header above it, filled with three new empty
 * StoreListEntity objects. Tapping a row starts one of two activities, chosen by whether the row
 * position is even or odd. The nested RecyclerView adapter always reports three rows, and it sends
 * every row click to its listener as position 1.
 */
package com.draledor.wedsmart.frament.main.client;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.order.OrderInfoActivity;
import com.draledor.wedsmart.activity.setting.AppFeedbackActivity;
import com.draledor.wedsmart.adapter.ClientInfoAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.ClientListRsp.MsgEntity.CustListEntity.StoreListEntity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_look_client_info)
public class LookClientInfoFragment extends Fragment implements View.OnClickListener{

    @ViewById
    ListView lvClientInfo;
    @ViewById
    TextView tvTitle;
    @ViewById
    ImageView ivRight;
	/**
	 * Looked up in the inflated header rather than injected, because it lives in that header view.
	 */
	TextView tvStatus;

	String[] statusTexts = new String[] { "待分配", "无效"};

    @AfterViews
    void afterViews() {

        tvTitle.setText("客户详细");
		List<StoreListEntity> data = new ArrayList<>();
		for(int i = 0;i<3;i++){
			data.add(new StoreListEntity());
		}
        ClientInfoAdapter adapter=new ClientInfoAdapter(getActivity(),R.layout.list_client_feedback_item,data);
		// Inflated with a null parent, so the header is not attached here; addHeaderView attaches
		// it to the list.
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_look_client_info_view, null);
		tvStatus = (TextView) headerView.findViewById(R.id.tv_status);
		tvStatus.setOnClickListener(this);
		// The header is added before setAdapter. On older ListView versions, adding a header after
		// the adapter throws.
		lvClientInfo.addHeaderView(headerView);
        lvClientInfo.setAdapter(adapter);
    }

	@Override
	public void onClick(View v) {

	}

	@ItemClick(R.id.lv_client_info)
    public void myListItemClicked(int position) {
        // position counts the header as 0, so the header and rows 2, 4, … open OrderInfoActivity,
        // while rows 1, 3, … open AppFeedbackActivity.
        if(position%2==0){
            ((BaseActivity) getActivity()).startActivity(OrderInfoActivity.class);
        }else{
            ((BaseActivity) getActivity()).startActivity(AppFeedbackActivity.class);
        }
    }

	/**
	 * Row count is fixed at three, and rows carry no data binding. Each row's click goes through
	 * this adapter to mItemClickListener.
	 */
	private static class SampleRecyclerAdapter extends RecyclerView.Adapter<SampleRecyclerAdapter.ViewHolder> implements View.OnClickListener{

		public interface RecyclerItemClickListener{
			void onItemClick(int position);
		}


		/**
		 * onClick dereferences this listener, so setOnItemClickListener must be called before any
		 * row is tapped.
		 */
		private RecyclerItemClickListener mItemClickListener;

		public class ViewHolder extends RecyclerView.ViewHolder {
			private int position;

			public ViewHolder(View itemView) {
				super(itemView);
			}
		}

		public SampleRecyclerAdapter() {
			super();
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

			LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
			// Inflated against the parent with attach set to false, so the RecyclerView's layout
			// params apply and the RecyclerView itself adds the view.
			View view = layoutInflater.inflate(R.layout.list_client_feedback_item, viewGroup, false);

			return new ViewHolder(view);
		}



		@Override
		public void onClick(View v) {
			// The same position, 1, is passed whichever row was tapped.
			mItemClickListener.onItemClick(1);
		}

		@Override
		public void onBindViewHolder(ViewHolder viewHolder, int i) {
			// The adapter itself is the click listener for every bound row.
			viewHolder.itemView.setOnClickListener(this);
		}

		@Override
		public int getItemCount() {
			// The count does not depend on removeData or addItem. Those two only send change
			// notifications.
			return 3;
		}

		public void removeData(int position) {

			// Only notifies the RecyclerView, which triggers the removal animation at that
			// position.
			notifyItemRemoved(position);
		}

		public void addItem(int position){

			notifyItemInserted(position);
		}

		public void setOnItemClickListener(RecyclerItemClickListener listener){
			mItemClickListener = listener;
		}
	}
}
