/*
 * Shows the feedback thread for the record named by the id extra as a chat list, and lets the user
 * post replies or phone the number in the phone extra. afterViews asks PlannerPresenter for the
 * list. The presenter then calls back succeed(msg) with the thread, succeed() after a post, or
 * fail with an error text. Posting goes through planner(id, text), and the sent text is echoed
 * locally rather than fetched again.
 */
package com.draledor.wedsmart.frament.feedback;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.adapter.ChatMsgViewAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.ChatMsgEntity;
import com.draledor.wedsmart.http.respones.PlannerFeedbackListRsp;
import com.draledor.wedsmart.mvp.presenter.PlannerPresenter;
import com.draledor.wedsmart.mvp.view.IPlannerFeedbackListView;
import com.draledor.wedsmart.utils.StringUtil;
import com.draledor.wedsmart.utils.ToastUtils;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_feedback)
public class PlannerFeedBackFragment extends Fragment implements IPlannerFeedbackListView {
    @ViewById
    TextView tvTitle, tvFeedbackStatus, tvRight;
    @ViewById
    ImageView ivLeft;
    @ViewById
    ListView list;
    @ViewById
    EditText MessageText;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    LinearLayout MessageBox, llFeedbackStatus;
    PlannerPresenter plannerPresenter;
    private ArrayList<ChatMsgEntity> listData = new ArrayList<>();
    String id, phone;
    private String feedbackStatus;
    private PopupWindow popupWindow;

    @AfterViews
    void afterViews() {
        tvTitle.setText("反馈列表");
        tvRight.setText("发送");
        plannerPresenter = new PlannerPresenter(getActivity(), this);
        id = getActivity().getIntent().getStringExtra("id");
        phone = getActivity().getIntent().getStringExtra("phone");
        plannerPresenter.feedbackplannerList(id);
    }

    @Click(R.id.tv_right)
    void sendMsg() {
        // The raw field text is sent as it is; nothing here blocks an empty message.
        plannerPresenter.planner(id, MessageText.getText().toString());
    }

    @Click(R.id.tvRight2)
    void right() {
        // ACTION_CALL dials at once instead of opening the dialer, which Android allows only with
        // the CALL_PHONE permission. The phone extra is appended after "tel:".
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        getActivity().startActivity(intent);
    }

    @Click(R.id.rl_back)
    void back() {
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Override
    public void succeed(PlannerFeedbackListRsp msg) {
        if (msg.getMsg() != null) {
            for (int j = 0; j < msg.getMsg().getPlannerFeedbackList().size(); j++) {
                PlannerFeedbackListRsp.MsgEntity.PlannerFeedbackListEntity item = msg.getMsg().getPlannerFeedbackList().get(j);
                ChatMsgEntity entity;
                if (!StringUtil.isEmpty(item.getAdvisorContent())) {
                    entity = new ChatMsgEntity("", "", item.getAdvisorContent(), R.layout.list_say_he_item);
                } else {
                    entity = new ChatMsgEntity("", "", item.getPlannerContent(), R.layout.list_say_planner_me_item);
                }
                listData.add(entity);
            }
            // The adapter is set only when rows exist, and the list then scrolls to its last row.
            if (listData.size() > 0) {
                list.setAdapter(new ChatMsgViewAdapter(getActivity(), listData));
            }
            this.list.setSelection(this.list.getCount() - 1);
        }
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }

    @Override
    public void succeed() {
        ChatMsgEntity entity;
        entity = new ChatMsgEntity("", "", MessageText.getText().toString(), R.layout.list_say_he_item);
        listData.add(entity);
        list.setAdapter(new ChatMsgViewAdapter(getActivity(), listData));
        MessageText.setText("");
        this.list.setSelection(this.list.getCount() - 1);

    }
}
