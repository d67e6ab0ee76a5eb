/*
 * Shows the feedback thread for one store as a chat list and lets the user post to it, in one of
 * two modes chosen by the Intent's feedbackStatus extra. With no status, the message goes out
 * through addIMNotes as plain text. With a status, it goes through addMINotes, prefixed by the
 * chosen status label. afterViews asks NotePresenter for the customer's notes, and the presenter
 * calls back into getSucceed, sendSucceed or fail. A popup of status labels updates feedbackStatus
 * through onItemClick, and back broadcasts the final status before closing.
 */
package com.draledor.wedsmart.frament.feedback;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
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
import com.draledor.wedsmart.http.respones.ClientFeedBackListRsp;
import com.draledor.wedsmart.mvp.presenter.NotePresenter;
import com.draledor.wedsmart.mvp.view.IClientFeedBackView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.StringUtil;
import com.draledor.wedsmart.utils.TimeUtils;
import com.draledor.wedsmart.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_feedback)
public class FeedBackFragment extends Fragment implements IClientFeedBackView, AdapterView.OnItemClickListener {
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
    NotePresenter notePresenter;
    private ArrayList<ChatMsgEntity> listData = new ArrayList<>();
    String id;
    /**
     * Null selects the plain-message mode. Otherwise it holds a numeric code as text, which is
     * also used as an index into showFeedBackStatus.
     */
    private String feedbackStatus;
    /**
     * The labels offered in the status popup, indexed by list position.
     */
    private String[] brandFeedBackStatus;
    private String[] showFeedBackStatus;
    private PopupWindow popupWindow;

    @AfterViews
    void afterViews() {
        tvTitle.setText("反馈列表");
        brandFeedBackStatus = getActivity().getResources().getStringArray(R.array.customer_status);
        showFeedBackStatus = getActivity().getResources().getStringArray(R.array.customerlist_status);
        notePresenter = new NotePresenter(getActivity(), this);

        notePresenter.getMNotes(PublicMethod.getCustomerId(getActivity()));
        id = getActivity().getIntent().getStringExtra("id");
        feedbackStatus = getActivity().getIntent().getStringExtra("feedbackStatus");
        if (feedbackStatus != null) {
            // parseInt throws on a non-numeric extra, and the number indexes showFeedBackStatus
            // directly. That array therefore needs an entry for every code this screen can
            // receive; code 6, for example, reads its seventh entry.
            int i = Integer.parseInt(feedbackStatus);
            tvFeedbackStatus.setText(showFeedBackStatus[i]);
            llFeedbackStatus.setVisibility(View.VISIBLE);
        }
    }

    @Click(R.id.tv_right)
    void sendMsg() {
        if (feedbackStatus == null) {
            MobclickAgent.onEvent(getActivity(), "顾问反馈");
            notePresenter.addIMNotes(PublicMethod.getCustomerId(getActivity()), id, MessageText.getText().toString());
        } else {

            MobclickAgent.onEvent(getActivity(), "商家反馈");
            // An extra analytics event is logged when the current status label contains 到店.
            if (tvFeedbackStatus.getText().toString().contains("到店")) {
                MobclickAgent.onEvent(getActivity(), "到店");
            }

            // The status label is built into the message itself: label L with text hi is sent as
            // "[ L] : hi". sendSucceed rebuilds the same string for the local echo.
            notePresenter.addMINotes(PublicMethod.getCustomerId(getActivity()), id, "[ " + tvFeedbackStatus.getText().toString() + "] : " + MessageText.getText().toString(), feedbackStatus);
        }
    }

    @Click(R.id.rl_back)
    void back() {
        // The status is broadcast to receivers of the DetailsFollowFragment action before the
        // activity finishes. feedbackStatus may still be null here if no status was ever set.
        Intent intent = new Intent("DetailsFollowFragment");
        intent.putExtra("feedbackStatusText", tvFeedbackStatus.getText().toString());
        intent.putExtra("feedbackStatus", feedbackStatus);
        getActivity().sendBroadcast(intent);
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Click(R.id.rlFeedbackStatus)
    void feedBackStatus() {
        // The popup is kept in a field so onItemClick can dismiss it; this fragment is its item
        // listener.
        popupWindow = PublicMethod.showListPopwindow(getActivity(), Arrays.asList(brandFeedBackStatus), this);
    }

    @Override
    public void getSucceed(ClientFeedBackListRsp list) {
        if (list.getMsg() != null) {
            List<ClientFeedBackListRsp.MsgEntity.CustomerFeedBackListEntity> lists = new ArrayList<>();
            for (int i = 0; i < list.getMsg().getCustomerFeedBackList().size(); i++) {
                ClientFeedBackListRsp.MsgEntity.CustomerFeedBackListEntity item = list.getMsg().getCustomerFeedBackList().get(i);
                if (item.getStoreId().equals(id)) {
                    lists.add(item);
                }
            }
            for (int j = 0; j < lists.size(); j++) {
                ClientFeedBackListRsp.MsgEntity.CustomerFeedBackListEntity item = lists.get(j);
                ChatMsgEntity entity;
                // An entry with empty store content is treated as the advisor's side and shown
                // without a time. Otherwise the store content is shown with its formatted creation
                // time on the other layout.
                if (StringUtil.isEmpty(item.getStoreContent())) {
                    entity = new ChatMsgEntity("", "", item.getAdvisorContent(), R.layout.list_say_he_item);
                } else {
                    entity = new ChatMsgEntity("", TimeUtils.getNoteTime(item.getCreateTime()), item.getStoreContent(), R.layout.list_say_me_item);
                }
                // listData is only ever appended to, so a repeated call adds its rows after those
                // already shown.
                listData.add(entity);
            }
            // The adapter is set only when there is at least one row; setSelection then scrolls to
            // the last row.
            if (listData.size() > 0) {
                this.list.setAdapter(new ChatMsgViewAdapter(getActivity(), listData));
            }
            this.list.setSelection(this.list.getCount() - 1);
        }
    }

    @Override
    public void sendSucceed() {
        ChatMsgEntity entity;
        if (feedbackStatus == null) {
            entity = new ChatMsgEntity("", "", MessageText.getText().toString(), R.layout.list_say_he_item);
        } else {
            entity = new ChatMsgEntity("", "", "[ " + tvFeedbackStatus.getText().toString() + "] : " + MessageText.getText().toString(), R.layout.list_say_me_item);
        }
        listData.add(entity);
        list.setAdapter(new ChatMsgViewAdapter(getActivity(), listData));
        MessageText.setText("");
        this.list.setSelection(this.list.getCount() - 1);
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }

    /**
     * Inside this method, id is the row-id parameter, which shadows the id field that holds the
     * store id.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // the sixth entry maps to status code 6, the others to their position
        feedbackStatus = position == 5 ? 6 + "" : position + "";
        // The label comes from the clicked position while the stored code can differ: position 5
        // shows the sixth label but stores "6".
        tvFeedbackStatus.setText(brandFeedBackStatus[position]);

    }
}
