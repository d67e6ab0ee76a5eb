/*
 * Shows the study list. After the views are bound, it sets up the header and a vertical
 * RecyclerView, then asks StudyPresenter for the list; the presenter answers through succeed or
 * fail. Each usable response gets a fresh adapter and is kept in rep, so item clicks can look up
 * the tapped entry by position. Pull-to-refresh sets isSwipe and requests the same list again, and
 * the callbacks stop the spinner only when that flag is set.
 */
package com.draledor.wedsmart.frament.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.setting.AppFeedbackActivity;
import com.draledor.wedsmart.activity.study.StudyInfoActivity;
import com.draledor.wedsmart.adapter.LearnListAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.StudyRsp;
import com.draledor.wedsmart.mvp.presenter.StudyPresenter;
import com.draledor.wedsmart.mvp.view.IStudyListView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_learn)
public class LearnFragment extends Fragment implements IStudyListView, LearnListAdapter.OnRecyclerViewListener, SwipeRefreshLayout.OnRefreshListener {
    @ViewById
    RecyclerView recyclerView;
    StudyPresenter studyPresenter;
    /**
     * Last response that had a message body. onItemClick indexes into its study list, so it must
     * stay the same list the current adapter was built from.
     */
    StudyRsp rep;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    TextView tvRight;
    @ViewById
    SwipeRefreshLayout srLayout;
    @ViewById
    LinearLayout llEmpty;
    /**
     * Set by the first pull-to-refresh and never reset here, so from then on every callback clears
     * the refresh indicator.
     */
    boolean isSwipe;

    @AfterViews
    void afterViews() {
        srLayout.setOnRefreshListener(this);
        srLayout.setColorScheme(R.color.main_bottom_tv_select, R.color.receive_def, R.color.blue);
        rlBack.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.title_learn);
        tvRight.setText("咨询客服");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The presenter keeps this fragment as its view, so results come back through succeed and
        // fail.
        studyPresenter = new StudyPresenter(getActivity(), this);
        studyPresenter.studyList();
    }

    @Override
    public void succeed(StudyRsp rep) {
        if (null != rep.getMsg()) {
            // Shows or hides the empty view for the returned list before the new adapter replaces
            // the old one.
            PublicMethod.isShowEmptyView(rep.getMsg().getStudyList(), llEmpty);
            this.rep = rep;
            LearnListAdapter adapter = new LearnListAdapter(getActivity(), rep.getMsg().getStudyList());
            adapter.setOnRecyclerViewListener(this);
            recyclerView.setAdapter(adapter);
        } else {
            // A response without a body only reveals the empty view; rep and the adapter already
            // shown are left as they were.
            llEmpty.setVisibility(View.VISIBLE);
        }
        if (isSwipe) srLayout.setRefreshing(false);
    }

    @Override
    public void fail(String errStr) {
        if (isSwipe) srLayout.setRefreshing(false);
        ToastUtils.show(getActivity(), errStr);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), StudyInfoActivity.class);
        // position indexes rep's study list, which is the same list handed to the adapter in
        // succeed.
        intent.putExtra("StudyListEntity", rep.getMsg().getStudyList().get(position));
        ((BaseActivity) getActivity()).startActivityes(intent);
    }

    @Click(R.id.rl_right)
    void toAppFeedBack() {
        ((BaseActivity) getActivity()).startActivity(AppFeedbackActivity.class);
    }

    @Override
    public void onRefresh() {
        // Marks the load as swipe-driven so the result callback turns the spinner off.
        isSwipe = true;
        studyPresenter.studyList();
    }
}
