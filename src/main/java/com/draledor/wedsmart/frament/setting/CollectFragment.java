/*
 * Lists the user's collected stores and opens a store's detail page on tap. afterViews gives the
 * RecyclerView a vertical linear layout and asks CollectPresenter for the collection. succeed
 * builds a CollectInfoListAdapter with this fragment as its click listener, and fail shows the
 * error as a toast. onItemClick turns a collect entry into the store-list entry type that goes to
 * BusinessDetailActivity.
 */
package com.draledor.wedsmart.frament.setting;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.BusinessDetailActivity;
import com.draledor.wedsmart.adapter.CollectInfoListAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.CollectListRsp;
import com.draledor.wedsmart.http.respones.StoreListRsp;
import com.draledor.wedsmart.mvp.presenter.CollectPresenter;
import com.draledor.wedsmart.mvp.view.ICollectListView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_collect)
public class CollectFragment extends Fragment implements ICollectListView, CollectInfoListAdapter.OnRecyclerViewListener {

    @ViewById
    TextView tvTitle;
    @ViewById
    LinearLayout llEmpty;
    @ViewById
    RecyclerView recyclerView;
    CollectPresenter collectPresenter;

    @AfterViews
    void afterViews() {
        tvTitle.setText("重点推荐");
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // A RecyclerView needs a layout manager to show items, so one is set here, ahead of the
        // adapter that arrives in succeed.
        recyclerView.setLayoutManager(layoutManager);
        collectPresenter = new CollectPresenter(getActivity(), this);
        collectPresenter.listCollect();
    }

    @Click(R.id.rl_back)
    void back() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Override
    public void succeed(CollectListRsp collectListRsp) {
        // With a null msg nothing changes: llEmpty keeps its current state and no adapter is set.
        if (collectListRsp.getMsg() != null) {
            PublicMethod.isShowEmptyView(collectListRsp.getMsg(), llEmpty);
            CollectInfoListAdapter collectAdapter = new CollectInfoListAdapter(getActivity(), collectListRsp.getMsg());
            // Registering this fragment routes row taps to onItemClick.
            collectAdapter.setOnRecyclerViewListener(this);
            recyclerView.setAdapter(collectAdapter);
        }
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }

    @Override
    public void onItemClick(CollectListRsp.MsgEntity collectInfo) {
        // Only the store name and id are copied across, and collectStatus is set to "1" for every
        // entry opened from this list.
        StoreListRsp.MsgEntity.DataListEntity dataListEntity = new StoreListRsp.MsgEntity.DataListEntity();
        dataListEntity.setStoreName(collectInfo.getStoreName());
        dataListEntity.setId(collectInfo.getId());
        dataListEntity.setCollectStatus("1");
        Intent intent = new Intent(getActivity(), BusinessDetailActivity.class);
        // The detail screen receives the action "BusinessFragment" and the entry under the key
        // "businessInfo"; renaming either changes what it gets.
        intent.setAction("BusinessFragment");
        intent.putExtra("businessInfo", dataListEntity);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.startActivityes(intent);
    }
}
