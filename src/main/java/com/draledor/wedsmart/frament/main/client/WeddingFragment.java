/*
 * Shows the list of planners in a ListView and lets the user call a planner or recommend one.
 * afterViews sets the title, creates the presenter, requests the list and registers row taps. A
 * non-null response is stored and wrapped in a WeddingAdapter, with this fragment as its button
 * listener. A row tap looks up the stored entity to offer a phone action, and a button tap sends
 * that planner's id to pushPlanner, whose success arrives through the no-argument succeed.
 */
package com.draledor.wedsmart.frament.main.client;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.adapter.WeddingAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.PlannerListRsp;
import com.draledor.wedsmart.mvp.presenter.PlannerPresenter;
import com.draledor.wedsmart.mvp.view.IPlannerListView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_wedding)
public class WeddingFragment extends Fragment implements IPlannerListView, AdapterView.OnItemClickListener, WeddingAdapter.OnRecyclerViewListener {

    @ViewById
    ListView lvWedding;

    PlannerPresenter presenter;

    @ViewById
    TextView tvTitle;

    @AfterViews
    void afterViews() {
        tvTitle.setText("策划师列表");
        presenter = new PlannerPresenter(getActivity(), this);
        presenter.plannerList();
        lvWedding.setOnItemClickListener(this);
    }


    /**
     * Kept so that onItemClick can map a row position back to its entity; it stays null until a
     * response with a non-null msg arrives.
     */
    PlannerListRsp plannerListRsp;

    @Override
    public void succeed(PlannerListRsp plannerListRsp) {
        // A null msg keeps any earlier adapter and stored response and only shows a toast.
        if (plannerListRsp.getMsg() != null) {
            this.plannerListRsp = plannerListRsp;
            WeddingAdapter adapter = new WeddingAdapter(getActivity(), R.layout.list_wedding_item, plannerListRsp.getMsg().getPlannerList());
            adapter.setOnRecyclerViewListener(this);
            lvWedding.setAdapter(adapter);
        } else {
            ToastUtils.show(getActivity(), "暂无信息");
        }

    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }

    /**
     * Success callback for pushPlanner, as opposed to the list-loading succeed.
     */
    @Override
    public void succeed() {
        ToastUtils.show(getActivity(), "推荐成功");
    }

    @Click(R.id.rl_back)
    void back() {
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id ) {
        // The position indexes the stored planner list, which is the same list given to the
        // adapter.
        PlannerListRsp.MsgEntity.PlannerListEntity entity = plannerListRsp.getMsg().getPlannerList().get(position);
        PublicMethod.showPhoneDeal(getActivity(), entity.getPlannerName(), entity.getMobile(), view);
    }

    @Override
    public void onBtnClick(PlannerListRsp.MsgEntity.PlannerListEntity dataListEntity) {
        // Recommends the planner whose button was tapped; the result comes back through succeed()
        // or fail.
        presenter.pushPlanner(dataListEntity.getId());
    }
}
