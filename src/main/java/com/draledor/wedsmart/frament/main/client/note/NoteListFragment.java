/*
 * Shows the follow-up notes of the customer whose id is stored under "customerId" in shared
 * preferences. afterViews gives the RecyclerView a vertical linear layout and asks NotePresenter
 * for the notes at once. The presenter replies through succeed, which binds a new NoteListAdapter,
 * or through fail, which shows a toast. The right header action opens the add-note screen.
 */
package com.draledor.wedsmart.frament.main.client.note;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.client.note.AddNoteActivity;
import com.draledor.wedsmart.adapter.NoteListAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.ClientFeedBackListRsp;
import com.draledor.wedsmart.mvp.presenter.NotePresenter;
import com.draledor.wedsmart.mvp.view.ILookNoteView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_note_list)
public class NoteListFragment extends Fragment implements ILookNoteView {
    @ViewById
    RecyclerView recyclerView;
    @ViewById
    TextView tvTitle, tvRight;
    @ViewById
    LinearLayout llEmpty;

    NotePresenter notePresenter;


    @AfterViews
    void afterViews() {
        tvTitle.setText("跟进记录列表");
        tvRight.setText("添加反馈");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The RecyclerView draws nothing without a layout manager, so one is set before any
        // adapter arrives.
        recyclerView.setLayoutManager(layoutManager);

        notePresenter = new NotePresenter(getActivity(), this);
        notePresenter.getINotes(SharePreferencesUtil.getString(getActivity(), "customerId", ""));
    }

    @Click(R.id.tv_right)
    void toAddClick() {
        ((BaseActivity) getActivity()).startActivity(AddNoteActivity.class);
    }


    @Override
    public void succeed(ClientFeedBackListRsp rsp) {
        // A response without a message body counts as empty: the empty view is made visible and no
        // adapter is set.
        if (rsp.getMsg() != null) {
            PublicMethod.isShowEmptyView(rsp.getMsg().getCustomerFeedBackList(), llEmpty);
            // Each successful response builds a fresh adapter that replaces any earlier one.
            NoteListAdapter adapter = new NoteListAdapter(getActivity(), rsp.getMsg().getCustomerFeedBackList());
            recyclerView.setAdapter(adapter);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Click(R.id.rl_back)
    void back() {
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }


}
