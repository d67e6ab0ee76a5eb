/*
 * Shows the user's feedback thread as a chat list and lets the user send new feedback. afterViews
 * creates a FeedBackPresenter that reports back through IFeedBackView: getSucceed fills the list
 * from the server, sendSucceed scrolls to the end, and fail shows a toast. Loaded history and
 * locally sent messages share listData, which is wrapped in a new adapter after each change.
 */
package com.draledor.wedsmart.frament.setting;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.adapter.ChatMsgViewAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.ChatMsgEntity;
import com.draledor.wedsmart.http.respones.FeedBackListRsp;
import com.draledor.wedsmart.mvp.presenter.FeedBackPresenter;
import com.draledor.wedsmart.mvp.view.IFeedBackView;
import com.draledor.wedsmart.utils.TimeUtils;
import com.draledor.wedsmart.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * app反馈
 */
@EFragment(R.layout.fragment_app_feedback)
public class AppFeedbackFragment extends Fragment implements IFeedBackView {
    @ViewById
    TextView tvTitle, tvRight;
    @ViewById
    ImageView ivLeft;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    ListView list;
    @ViewById
    EditText MessageText;
    @ViewById
    LinearLayout MessageBox;
    /**
     * Entries are only appended, in order of arrival, whether from loaded history or from local
     * sends.
     */
    private ArrayList<ChatMsgEntity> listData = new ArrayList<ChatMsgEntity>();
    private FeedBackPresenter feedBackListPresenter;

    @AfterViews
    void afterViews() {
        tvTitle.setText("用户反馈");
        // Passing this fragment as the view routes results back into getSucceed, sendSucceed and
        // fail.
        feedBackListPresenter = new FeedBackPresenter(getActivity(), this);
        feedBackListPresenter.getFeedBackList();
    }

    @Click(R.id.chat_send_btn)
    void sendMsg() {
        // The text is read twice, once for the request and once for the local entry, and both
        // reads come before the field is cleared below; clearing it earlier would send and show an
        // empty message.
        feedBackListPresenter.sendFeedBack(MessageText.getText().toString());
        // The local entry has an empty time and uses list_say_he_item, the same layout as server
        // entries of feedbackType "0".
        ChatMsgEntity newMessage = new ChatMsgEntity("", "", MessageText.getText().toString(), R.layout.list_say_he_item);
        listData.add(newMessage);
        // A fresh adapter over the same listData replaces the old one rather than notifying it.
        list.setAdapter(new ChatMsgViewAdapter(getActivity(), listData));
        MessageText.setText("");
    }

    @Override
    public void getSucceed(FeedBackListRsp feedBackList) {
        MobclickAgent.onEvent(getActivity(), "应用反馈");
        // feedbackType picks the row. "0" uses list_say_he_item with the raw createTime. "1" uses
        // list_say_appback_me_item with the time passed through TimeUtils.getNoteTime. Null
        // entries and any other type are skipped.
        for (FeedBackListRsp.MsgEntity.DataListEntity dataListEntity : feedBackList.getMsg().getDataList()) {
            ChatMsgEntity newMessage = null;
            if (dataListEntity != null && "0".equals(dataListEntity.getFeedbackType())) {
                newMessage = new ChatMsgEntity("", dataListEntity.getCreateTime(), dataListEntity.getUserFeedbackContent(), R.layout.list_say_he_item);
            } else if (dataListEntity != null && "1".equals(dataListEntity.getFeedbackType())) {
                newMessage = new ChatMsgEntity("", TimeUtils.getNoteTime(dataListEntity.getCreateTime()),
                        dataListEntity.getUserFeedbackContent(), R.layout.list_say_appback_me_item);
            }
            if (newMessage != null) {
                listData.add(newMessage);
            }
        }
        list.setAdapter(new ChatMsgViewAdapter(getActivity(), listData));
        // The selection is posted so it runs after the list has taken the new adapter; getCount()
        // - 1 picks the last row, so 5 rows select index 4.
        list.post(new Runnable() {
            @Override
            public void run() {
                list.setSelection(list.getCount() - 1);
            }
        });
    }

    @Override
    public void sendSucceed() {
        list.setSelection(list.getCount() - 1);
    }

    @Click(R.id.rl_back)
    void back() {
        // The cast assumes the host activity is a BaseActivity.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }
}
