/*
 * Shows the follow-up details of the customer that CustomerListFragment saved under "CUSTOMER" in
 * preferences, as read-only fields. The host activity's string "index" extra sets the layout: "1"
 * shows the feedback rows and status, and "2" shows a button that opens the order screen. Other
 * values keep the default rows. Going back, or receiving the "IntoSingleInformationFragment"
 * broadcast, sends the CUSTOMERLIST_ACTION + "_" + index broadcast so that only the matching list
 * page reloads, and then closes the activity. A broadcast with UPDATE_ACTION updates the shown
 * feedback status, and a status of 4 opens the order screen.
 */
package com.draledor.wedsmart.frament.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.message.IntoSingleInformationActivity;
import com.draledor.wedsmart.activity.client.note.FeedbackActivity;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.Customer;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_look_client_info_view)
public class DetailsFollowFragment extends Fragment implements View.OnClickListener{
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    TextView tvPhoneText;
    @ViewById
    EditText tvName;
    @ViewById
    EditText tvPhone;
    @ViewById
    LinearLayout llFeedbackContent;
    @ViewById
    LinearLayout llFeedbackStatus;
    @ViewById
    TextView tvFeedbackStatus;
    @ViewById
    EditText tvDate;
    @ViewById
    EditText tvTable;
    @ViewById
    EditText tvPrice;
    @ViewById
    EditText tvLocation;
    @ViewById
    EditText tvRemark;
    @ViewById
    Button btnLookIntoSingle;
    @ViewById
    LinearLayout llLookIntoSingle;
    @ViewById
    LinearLayout llNote;
    @ViewById
    RelativeLayout icTop;
    @ViewById
    LinearLayout llStatus;
    @ViewById
    TextView tvRight;
    /**
     * Comes from preferences, not from the intent, so it is whatever row was tapped last in the
     * list.
     */
    private Customer customer;
    /**
     * Kept as a String so it can be compared with "1" and "2" and appended unchanged to the list
     * refresh action.
     */
    private String index;
    private String[] customerStatus;
    private MyBroadCastReceive receive;

    public static final String UPDATE_ACTION = "DetailsFollowFragment";
    /**
     * Index into customerStatus; it is sent to FeedbackActivity and changed by UPDATE_ACTION
     * broadcasts.
     */
    private int fbStatus;

    @AfterViews
    void afterViews() {
        Intent intent = getActivity().getIntent();

        // Must be non-null; every field set below reads from it.
        customer = (Customer) SharePreferencesUtil.getObject(getActivity(), "CUSTOMER", Customer.class);

        receive = new MyBroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UPDATE_ACTION);
        intentFilter.addAction("IntoSingleInformationFragment");
        // Registered on the host activity, so onDestroy unregisters it there.
        getActivity().registerReceiver(receive, intentFilter);

        customerStatus = getActivity().getResources().getStringArray(R.array.customerlist_status);
        rlBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llFeedbackContent.setOnClickListener(this);
        llFeedbackStatus.setOnClickListener(this);
        tvTitle.setText("跟进详情");
        tvRight.setText("成单");
        // Fields are display-only; editing happens in the screens opened from this fragment.
        tvName.setEnabled(false);
        tvPhone.setEnabled(false);
        tvDate.setEnabled(false);
        tvTable.setEnabled(false);
        tvPrice.setEnabled(false);
        tvLocation.setEnabled(false);
        tvRemark.setEnabled(false);

        // Default status for every index other than "1", which overwrites it from the customer
        // below.
        fbStatus = 0;
        tvFeedbackStatus.setText(customerStatus[0]);
        tvName.setText(customer.getCustomerName());
        String phoneNumber = customer.getMobileNumber();
        // The number is shown in a TextView instead of the disabled EditText so the tap bound by
        // toPhone can reach it.
        tvPhone.setVisibility(View.GONE);
        tvPhoneText.setVisibility(View.VISIBLE);
        tvPhoneText.setText(phoneNumber);
        tvDate.setText(customer.getYudingTime());
        // A table number of 10 and a backup of 2 display as "10  备2"; budgets of 5000 and 8000
        // display as "5000--8000".
        tvTable.setText(customer.getTableNumber() + "  备" + customer.getBackupTableNumber());
        tvPrice.setText(customer.getMinBudget() + "--" + customer.getMaxBudget());
        tvLocation.setText(customer.getPosition());
        tvRemark.setText(customer.getRemark());

        SharePreferencesUtil.addString(getActivity(), "customerId", "" + customer.getId());
        index = intent.getStringExtra("index");
        //跟进详情，0到访，1跟进，2成单，3无效
        icTop.setVisibility(View.VISIBLE);
        // index must be non-null, because equals is called on it.
        if (index.equals("1")) {
            llStatus.setVisibility(View.GONE);
            llNote.setVisibility(View.GONE);
            llFeedbackContent.setVisibility(View.VISIBLE);
            llFeedbackStatus.setVisibility(View.VISIBLE);
            fbStatus = customer.getFeedbackStatus();
            // The customer's feedback status must be a valid position in customerStatus.
            tvFeedbackStatus.setText(customerStatus[fbStatus]);
        } else if (index.equals("2")) {
            llStatus.setVisibility(View.GONE);
            llNote.setVisibility(View.GONE);
            llFeedbackContent.setVisibility(View.GONE);
            llFeedbackStatus.setVisibility(View.GONE);
            llLookIntoSingle.setVisibility(View.VISIBLE);
            tvRight.setText("");
            // Opens the order screen with the "LookIntoSingle" action and the customer as an
            // extra, which sets it apart from the "IntoSingle" launch from the title bar.
            btnLookIntoSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), IntoSingleInformationActivity.class);
                    intent.putExtra("CUSTMOER", customer);
                    intent.setAction("LookIntoSingle");
                    ((BaseActivity) getActivity()).startActivityes(intent);
                }
            });
        }





    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_feedback_content:
                Intent feedbackIntent=new Intent(getActivity(), FeedbackActivity.class);
                // Store id and status go as String extras, while the advisor id is saved in
                // preferences under "ID" for the feedback screen.
                feedbackIntent.putExtra("id",""+customer.getStoreId());
                SharePreferencesUtil.addString(getActivity(), "ID", customer.getAdvisorId());
                feedbackIntent.putExtra("feedbackStatus",""+fbStatus);
                ((BaseActivity)getActivity()).startActivityes(feedbackIntent);
                break;
            case R.id.rl_back:
                Intent sendCustomerList = new Intent();
                // Tells the list page this screen came from to reload before it is closed; the
                // package restriction keeps the broadcast inside this app.
                sendCustomerList.setAction(PublicKey.CUSTOMERLIST_ACTION + "_" + index);
                sendCustomerList.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(sendCustomerList);
                ((BaseActivity)getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
                break;
            case R.id.tv_right:
                // Starts the order flow for the current customer under the "IntoSingle" action.
                Intent intent = new Intent(getActivity(), IntoSingleInformationActivity.class);
                intent.putExtra("CUSTMOER", customer);
                intent.setAction("IntoSingle");
                ((BaseActivity) getActivity()).startActivityes(intent);
                break;
        }








    }
    /**
     * Bound to tv_phone_text by AndroidAnnotations; passes the name and number as displayed.
     */
    @Click(R.id.tv_phone_text)
    void toPhone(){
        PublicMethod.showPhoneDeal(getActivity(), tvName.getText().toString(), tvPhoneText.getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (receive != null) {
            getActivity().unregisterReceiver(receive);
        }
    }

    /**
     * Handles the two actions registered in afterViews: a feedback status update and the
     * order-screen completion signal.
     */
    private class MyBroadCastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && UPDATE_ACTION.equals(intent.getAction())) {
                String feedbackStatusText = intent.getStringExtra("feedbackStatusText");
                String feedbackStatus = intent.getStringExtra("feedbackStatus");
                int status;
                // A missing or non-numeric "feedbackStatus" throws NumberFormatException, which
                // drops the update and leaves fbStatus and the label unchanged.
                try {
                    status = Integer.parseInt(feedbackStatus);
                } catch (NumberFormatException e) {
                    return;
                }
                fbStatus = status;
                tvFeedbackStatus.setText(feedbackStatusText);//4成单
                // For example, a "feedbackStatus" of "4" sets fbStatus to 4 and opens the order
                // screen; "2" only updates the label.
                if (fbStatus == 4) {
                    Intent orderIntent = new Intent(getActivity(), IntoSingleInformationActivity.class);
                    orderIntent.setAction("IntoSingle");
                    ((BaseActivity) getActivity()).startActivityes(orderIntent);
                }
            }else if (intent != null && ("IntoSingleInformationFragment".equals(intent.getAction()))) {
                // Same steps as the back button: reload the matching list page, then close this
                // screen.
                Intent sendCustomerList = new Intent();
                sendCustomerList.setAction(PublicKey.CUSTOMERLIST_ACTION + "_" + index);
                sendCustomerList.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(sendCustomerList);
                ((BaseActivity)getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
            }
        }
    }
}
