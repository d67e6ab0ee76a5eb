/*
 * Lets the user write a follow-up note for the customer whose id is stored under "customerId" in
 * shared preferences, and pick one of six feedback statuses from a popup list. afterViews creates
 * the NotePresenter and starts with the first label and status code "0". Saving hands the customer
 * id, note text and status code to the presenter, which replies through succeed or fail. On
 * success this screen and the current list screen close, and a new list screen is started.
 */
package com.draledor.wedsmart.frament.main.client.note;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.client.note.NoteListActivity;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.mvp.presenter.NotePresenter;
import com.draledor.wedsmart.mvp.view.IAddNoteView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_add_note)
public class AddNoteFragment extends Fragment implements IAddNoteView, AdapterView.OnItemClickListener {

    @ViewById
    TextView tvTitle, tvRight, tvFeedbackStatus;
    @ViewById
    RelativeLayout rlBack;

    @ViewById
    EditText tvNote;

    String status;

    NotePresenter notePresenter;
    /**
     * These are the labels shown in the popup; each label's index is also its status code, except
     * the last one (see onItemClick).
     */
    private String[] feedbackStatus = {"有效", "有效转无效", "到店低意向", "到店高意向", "到店签单", "到店无效"};

    @AfterViews
    void afterViews() {
        tvTitle.setText("记录跟进记录");
        tvRight.setText("保存");
        notePresenter = new NotePresenter(getActivity(), this);
        tvFeedbackStatus.setText(feedbackStatus[0]);
        // This must match feedbackStatus[0] shown above, so saving without opening the popup sends
        // code "0".
        status = "0";
    }

    @Click(R.id.tv_right)
    void save() {
        // If no customer id is stored, the empty string is sent.
        notePresenter.addINotes(SharePreferencesUtil.getString(getActivity(), "customerId", ""), tvNote.getText().toString(), status);
    }


    @Override
    public void succeed() {
        MobclickAgent.onEvent(getActivity(), "添加自己跟进");

        ToastUtils.show(getActivity(), "保存成功");
        getActivity().finish();
        // Closes the list screen still on the back stack before starting a new one, so only one
        // list screen remains.
        NoteListActivity.noteListActivity.finish();
        ((BaseActivity) getActivity()).startActivity(NoteListActivity.class);
    }

    @Click(R.id.rl_back)
    void back() {
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }

    PopupWindow popupWindow;

    @Click(R.id.ll_feedback_status)
    void selectStatus() {
        // The popup is kept so that onItemClick can dismiss it after a choice.
        popupWindow = PublicMethod.showListPopwindow(getActivity(), Arrays.asList(feedbackStatus), this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the last entry maps to status code 6
        status = (position == 5 ? 6 : position) + "";

        // The same position indexes the labels, so position 3 shows feedbackStatus[3] with code
        // "3", while position 5 shows the last label with code "6".
        tvFeedbackStatus.setText(feedbackStatus[position]);
        popupWindow.dismiss();
    }

}
