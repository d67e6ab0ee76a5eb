/*
 * Shows one client's details together with the planner assigned to that client. Both objects
 * arrive as Parcelables in the host activity's intent extras, "ClientInfo" and "PlannerEntity". On
 * setup it fills the fields and rows, hides the status and note rows, and saves the client id to
 * shared preferences. Tapping the phone text opens a phone dialog. The feedback row opens
 * FeedbackActivity with the planner's id and phone and the action "planner". The item-click
 * callback opens FeedbackActivity with only a store entry's id.
 */
package com.draledor.wedsmart.frament.main.client;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.client.note.FeedbackActivity;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.ClientListRsp;
import com.draledor.wedsmart.http.respones.CustPlannerListRsp;
import com.draledor.wedsmart.mvp.presenter.ClientPresenter;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_planner)
public class PlannerFragment extends Fragment implements AdapterView.OnItemClickListener {

    @ViewById
    TextView tvTitle;
    @ViewById
    ImageView ivLeft, ivRight;
    @ViewById
    EditText tvName;
    @ViewById
    EditText tvTable;
    @ViewById
    EditText tvPhone;
    @ViewById
    EditText tvDate;
    @ViewById
    EditText tvPrice;
    @ViewById
    EditText tvLocation;
    @ViewById
    EditText tvRemark;
    @ViewById
    TextView tvAround;
    @ViewById
    TextView tvUnAround;
    @ViewById
    TextView tvRight;
    @ViewById
    TextView tvStatus;
    @ViewById
    TextView tvPhoneText;
    @ViewById
    RelativeLayout rlBack;


    @ViewById
    EditText etTableNumber;
    @ViewById
    EditText etMinBudget;
    @ViewById
    EditText etBackupTableNumber;
    @ViewById
    LinearLayout llStatus, llMoney, llAddress, llBudgetInput, llName, llPhone, llDate, llTableInput,
            llTable, llNote, llRemark;

    @ViewById
    TextView tvPlannerName;

    @ViewById
    TextView tvPlannerPhone;

    @ViewById
    TextView tvPlannerStatus;

    int index;

    /**
     * Set in afterViews and read later by onItemClick to find the tapped store entry.
     */
    ClientListRsp.MsgEntity.CustListEntity dataEntity;
    CustPlannerListRsp.MsgEntity.CustListEntity.PlannerEntity plannerEntity;
    ClientPresenter clientPresenter;

    @AfterViews
    void afterViews() {
        tvTitle.setText("客户详细");

        Intent intent = getActivity().getIntent();
        // The intent must carry extras and both Parcelables, because both objects are dereferenced
        // straight away.
        dataEntity = intent.getExtras().getParcelable("ClientInfo");
        plannerEntity = intent.getExtras().getParcelable("PlannerEntity");

        tvPlannerName.setText(plannerEntity.getPlannerName());
        tvPlannerPhone.setText(plannerEntity.getMobile());
        tvPlannerStatus.setText(PublicMethod.getPlannerStatus(plannerEntity.getFeedbackStatus()));

        tvName.setText(dataEntity.getCustomerName());
        tvPhone.setText(dataEntity.getMobileNumber());
        tvPhoneText.setText(dataEntity.getMobileNumber());
        // The number appears in the clickable tvPhoneText while the editable copy is hidden.
        // toPhone still reads the hidden tvPhone, which holds the same text.
        tvPhone.setVisibility(View.GONE);
        tvPhoneText.setVisibility(View.VISIBLE);
        tvDate.setText(dataEntity.getYudingTime());
        // For example, a table number of 10 with a backup of 2 displays as "10 备2".
        tvTable.setText(dataEntity.getTableNumber() + " " + "备" + dataEntity.getBackupTableNumber());
        // PublicMethod formats the budget range from the min and max values.
        String price = PublicMethod.getPriceStr(dataEntity.getMinBudget(), dataEntity.getMaxBudget());
        tvPrice.setText(price);
        tvLocation.setText(dataEntity.getPosition());
        tvRemark.setText(dataEntity.getRemark());

        // Saves the client's id under the key "customerId" each time this screen is set up.
        SharePreferencesUtil.addString(getActivity(), "customerId", dataEntity.getId());

        llStatus.setVisibility(View.GONE);
        llNote.setVisibility(View.GONE);

        index = 4;
    }

    private String getString(TextView tv) {
        return tv.getText().toString();
    }

    @Click(R.id.tv_phone_text)
    void toPhone() {
        // The name and number come from the edit texts filled in afterViews.
        PublicMethod.showPhoneDeal(getActivity(), tvName.getText().toString(), tvPhone.getText().toString());
    }

    @Click(R.id.rl_back)
    void back() {
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the store list directly. The list must have at least position + 1
        // entries.
        ClientListRsp.MsgEntity.CustListEntity.StoreListEntity entity = dataEntity.getStoreList().get(position);

        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        intent.putExtra("id", entity.getId());
        ((BaseActivity) getActivity()).startActivityes(intent);
    }

    @Click(R.id.ll_feedback)
    void toFeedback() {

        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        intent.putExtra("id", plannerEntity.getId());
        intent.putExtra("phone", plannerEntity.getMobile());
        // The action "planner", together with the phone extra, marks this request as planner
        // feedback. The store-entry path sends only an id and no action.
        intent.setAction("planner");
        ((BaseActivity) getActivity()).startActivityes(intent);
    }
}
