/*
 * Shows one customer record taken from the hosting activity's intent, lets the user switch between
 * viewing and editing it, and sends edits to ClientPresenter. afterViews fills the fields from the
 * parcelled entity, works out the status label and tab index, and builds the store feedback list.
 * The right title button's label decides which branch runs. Entering edit mode parses the shown
 * table and price text into input fields. Confirming rebuilds that text and parses it back into a
 * ClientReq. The presenter answers through succeed or fail, and succeed puts the screen back into
 * view mode.
 */
package com.draledor.wedsmart.frament.main.client;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.BusinessListActivity;
import com.draledor.wedsmart.activity.business.RecommendListActivity;
import com.draledor.wedsmart.activity.client.WeddingActivity;
import com.draledor.wedsmart.activity.client.note.FeedbackActivity;
import com.draledor.wedsmart.activity.client.note.NoteListActivity;
import com.draledor.wedsmart.activity.order.OrderInfoActivity;
import com.draledor.wedsmart.adapter.ClientInfoAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.request.ClientReq;
import com.draledor.wedsmart.http.respones.ClientListRsp;
import com.draledor.wedsmart.mvp.presenter.ClientPresenter;
import com.draledor.wedsmart.mvp.view.IClientView;
import com.draledor.wedsmart.utils.LogUtils;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.StringUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import java.util.Arrays;

@EFragment(R.layout.fragment_distribute)
public class DistributeFragment extends Fragment implements IClientView,AdapterView.OnItemClickListener{
    @ViewById
    LinearLayout llLookBusiness,llDate,llMoney,llTable,llName,llAddress,llPhone,llStatus,llBudgetInput,llTableInput,llRemark;
    @ViewById
    Button btnLookBusiness,btnLookRecommend,btnPlanner;
    @ViewById
    TextView tvPhoneText,tvRight,tvTitle,tvAround,tvUnAround,tvStatus;
    @ViewById
    EditText tvName,tvPhone,tvDate,tvTable,tvPrice,tvLocation,etBackupTableNumber,
            etTableNumber,etMinBudget,tvRemark;
    @ViewById
    ListView lvClientInfo;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    ImageView ivRight,ivLeft;
    /**
     * Choices shown by the status popup; rebuilt every time edit mode is entered, so the default
     * pair only applies before that.
     */
    String[] statusOptions = new String[]{"待分配","无效"};
    /**
     * True when the single-value price option is selected, false for the 1000-wide range; read
     * when the edit is confirmed.
     */
    boolean isAround = true;
    ClientPresenter clientPresenter;
    ClientListRsp.MsgEntity.CustListEntity dataEntity;
    /**
     * Tab position handed back to MainActivity by back(); set from the record's status code in
     * afterViews.
     */
    int index;

    @Click(R.id.rl_back)
    void back() {
        // A "look" extra marks read-only browsing, which just closes this screen; otherwise
        // MainActivity is restarted with the status tab index.
        if (getActivity().getIntent().getStringExtra("look") != null) {
            ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
        } else {
            Intent intent=new Intent(getActivity(),MainActivity.class);
            intent.putExtra("index",index);
            LogUtils.e("index = "+index);
            ((BaseActivity) getActivity()).startActivityes(intent);
        }
    }

    @Override
    public void succeed() {
        ToastUtils.show(getActivity(),"修改成功");
        tvRight.setText("修改");
        tvName.setEnabled(false);
        tvPhone.setEnabled(false);
        tvDate.setEnabled(false);
        tvTable.setEnabled(false);
        tvPrice.setEnabled(false);
        tvLocation.setEnabled(false);
        tvRemark.setEnabled(false);
        tvStatus.setEnabled(false);
        tvStatus.setCompoundDrawables(null,null,null,null);
        tvPhoneText.setVisibility(View.VISIBLE);
        // Copies the edited number, because tvPhoneText was filled only once in afterViews.
        tvPhoneText.setText(tvPhone.getText().toString());
        tvPhone.setVisibility(View.GONE);
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(),errStr);
    }

    // Mirrors the typed minimum budget into the "around" and "range" price options
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An emptied field counts as "0", so clearing the input shows "0左右" and "0-1000".
            // Typing "5000" shows "5000左右" and "5000-6000".
            String str = s.toString().equals("") ? "0" : s.toString();
            tvAround.setText(str+"左右");
            tvUnAround.setText(str + "-" + (Integer.valueOf(str) + 1000));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes straight into the store list, so the adapter must list the stores in
        // the same order.
        String feedBackId = dataEntity.getStoreList().get(position).getId();
        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        intent.putExtra("id", feedBackId);
        ((BaseActivity) getActivity()).startActivityes(intent);
    }

    @AfterViews
    void afterViews(){
        tvRight.setText("修改");
        tvTitle.setText("客户详细");
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        dataEntity = (ClientListRsp.MsgEntity.CustListEntity) bundle.getParcelable("ClientInfo");
        tvName.setText(dataEntity.getCustomerName());
        tvPhone.setText(dataEntity.getMobileNumber());
        tvPhoneText.setText(dataEntity.getMobileNumber());
        tvPhone.setVisibility(View.GONE);
        tvPhoneText.setVisibility(View.VISIBLE);
        tvDate.setText(dataEntity.getYudingTime());
        // Table text uses the "N 备M" pattern; rigahtClick and the look buttons later split on " 备"
        // to recover both counts.
        tvTable.setText(dataEntity.getTableNumber()+" 备"+dataEntity.getBackupTableNumber());
        String price = PublicMethod.getPriceStr(dataEntity.getMinBudget(),dataEntity.getMaxBudget());
        tvPrice.setText(price);
        tvLocation.setText(dataEntity.getPosition());
        tvRemark.setText(dataEntity.getRemark());
        clientPresenter = new ClientPresenter(getActivity(),this);
        // Stores the current customer id in shared preferences under "customerId".
        SharePreferencesUtil.addString(getActivity(),"customerId",dataEntity.getId());

        // Read-only mode hides the business button and status row and blanks the right button's
        // label.
        if (intent.getStringExtra("look") != null) {
            btnLookBusiness.setVisibility(View.GONE);
            llStatus.setVisibility(View.GONE);
            tvRight.setText("");
        }

        // Status codes "0", "1" and "2" map to tabs 0 to 2. Null or any other code falls through
        // to "无效" and tab 3, which still shows the look-business row but hides the recommend
        // button.
        if (dataEntity.getStatus()!=null && dataEntity.getStatus().equals("0")){
            tvStatus.setText("待分配");
            llLookBusiness.setVisibility(View.VISIBLE);
            index = 0;
        }else if (dataEntity.getStatus()!=null && dataEntity.getStatus().equals("1")){
            tvStatus.setText("已分配");
            index = 1;
        } else if (dataEntity.getStatus()!=null && dataEntity.getStatus().equals("2")){
            tvStatus.setText("成单");
            index = 2;
        }else {
            tvStatus.setText("无效");
            index = 3;
            llLookBusiness.setVisibility(View.VISIBLE);
            btnLookRecommend.setVisibility(View.GONE);

        }
        if (dataEntity.getStoreList()!=null) {

            // A customer linked to fewer than three stores can still look for more, so the row is
            // shown whatever the status branch decided.
            if (dataEntity.getStoreList().size() < 3) {
                llLookBusiness.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < dataEntity.getStoreList().size(); i++) {
                // Any store with feedback status "5" hides the recommend button.
                if (dataEntity.getStoreList().get(i).getFeedbackStatus().equals("5")) {
                    btnLookRecommend.setVisibility(View.GONE);
                }
            }

            ClientInfoAdapter infoAdapter = new ClientInfoAdapter(getActivity(), R.layout.list_client_feedback_item, dataEntity.getStoreList());
            lvClientInfo.setVisibility(View.VISIBLE);
            lvClientInfo.setAdapter(infoAdapter);
            lvClientInfo.setOnItemClickListener(this);
            // Each row offers two actions: the status action opens the order screen with the store
            // id as "storeId", and the feedback action opens FeedbackActivity, as tapping the row
            // does.
            infoAdapter.setClickCallBack(new ClientInfoAdapter.ClientFeedbackListClick() {
                @Override
                public void statusClick(int position) {
                    String id = dataEntity.getStoreList().get(position).getId();
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("storeId", id);
                    ((BaseActivity) getActivity()).startActivityes(intent);
                }

                @Override
                public void feedbackClick(int position) {
                    String id = dataEntity.getStoreList().get(position).getId();
                    Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                    intent.putExtra("id", id);
                    ((BaseActivity) getActivity()).startActivityes(intent);
                }
            });
            // Called after the adapter is set, so the list height can be measured from its rows
            // inside the scrolling layout.
            PublicMethod.setListViewHeightBasedOnChildren(lvClientInfo);
        }
        // Attached after the entity's values are filled in.
        etMinBudget.addTextChangedListener(watcher);

    }

    @Click(R.id.llMoney)
    void priceClick(){
        isAround = true;
        tvUnAround.setBackgroundColor(Color.parseColor("#e1e1e1"));
        tvAround.setBackgroundColor(Color.parseColor("#ff8846"));
    }

    @Click(R.id.llAround)
    void priceSectionClick(){
        isAround = false;
        tvAround.setBackgroundColor(Color.parseColor("#e1e1e1"));
        tvUnAround.setBackgroundColor(Color.parseColor("#ff8846"));
    }

    @Click(R.id.tv_right)
    void rigahtClick(){
        if (tvRight.getText().equals("确定")){
            llTableInput.setVisibility(View.GONE);
            llBudgetInput.setVisibility(View.GONE);

            tvTable.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            ClientReq clientReq = new ClientReq();
            clientReq.setCustomer_customerName(getString(tvName));
            clientReq.setCustomer_mobileNumber(getString(tvPhone));
            clientReq.setCustomer_yudingTime(getString(tvDate));
            // Blank inputs become "0" before the name check, so the rebuilt table and price
            // strings always have numbers to split.
            if (StringUtil.isEmpty(etBackupTableNumber.getText().toString())){
                etBackupTableNumber.setText("0");
            }
            if (StringUtil.isEmpty(etTableNumber.getText().toString())){
                etTableNumber.setText("0");
            }
            if (StringUtil.isEmpty(etMinBudget.getText().toString())){
                etMinBudget.setText("0");
            }

            // With an empty name only a toast appears, and no request is sent.
            if (StringUtil.isEmpty(getString(tvName))) {
                ToastUtils.show(getActivity(), "名字不能为空");
            } else {
                // For example, table "12" and backup "2" give "12 备2", which splits back into
                // table[0]="12" and table[1]="2" for the request.
                tvTable.setText(etTableNumber.getText()+" 备"+etBackupTableNumber.getText());
                if (getString(tvTable).contains(" 备")) {
                    String[] table = getString(tvTable).split(" 备");
                    clientReq.setCustomer_backupTableNumber(table[1]);
                    clientReq.setCustomer_tableNumber(table[0]);
                }
                // Budget 5000 gives "5000左右" in single mode and "5000--6000" in range mode. The
                // double dash here differs from the watcher's single dash, and only "--" is parsed
                // below.
                if (isAround) {
                    tvPrice.setText(etMinBudget.getText() + "左右");
                } else {
                    tvPrice.setText(etMinBudget.getText() + "--" + (Integer.valueOf(etMinBudget.getText().toString()) + 1000));
                }
                if (getString(tvPrice).contains("--")) {
                    String[] str = getString(tvPrice).split("--");
                    clientReq.setCustomer_minBudget(str[0]);
                    clientReq.setCustomer_maxBudget(str[1]);
                } else if (getString(tvPrice).contains("左右")) {
                    String[] str = getString(tvPrice).split("左右");
                    clientReq.setCustomer_minBudget(str[0]);
                    // A single value is sent as a one-unit range: "5000左右" gives min "5000" and
                    // max "5001".
                    clientReq.setCustomer_maxBudget((Integer.valueOf(str[0])+1)+"");
                }
                clientReq.setCustomer_position(getString(tvLocation));
                clientReq.setCustomer_remark(getString(tvRemark));
                clientReq.setCustomer_id(dataEntity.getId());
                // Only three labels are mapped: "待分配" to "0", "无效" to "-1" and "已分配" to "1". Any
                // other label, such as "成单", sends an empty status.
                String status="";
                if (tvStatus.getText().toString().equals("待分配")){
                    status = "0";
                }else if (tvStatus.getText().toString().equals("无效")){
                    status = "-1";
                } else if (tvStatus.getText().toString().equals("已分配")){
                    status = "1";
                }
                clientReq.setCustomer_status(status);
                // Account id and token come from shared preferences and default to "" when
                // missing.
                clientReq.setUser_accountId(SharePreferencesUtil.getString(getActivity(), "ACCOUNTID", ""));
                clientReq.setTokenNo(SharePreferencesUtil.getString(getActivity(),"TOKEN",""));
                // The result comes back through succeed or fail. The inputs stay editable until
                // succeed runs.
                clientPresenter.updateClient(clientReq);
            }
        }else {
            tvPhoneText.setVisibility(View.GONE);
            tvPhone.setVisibility(View.VISIBLE);
            tvTable.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            llTableInput.setVisibility(View.VISIBLE);
            llBudgetInput.setVisibility(View.VISIBLE);
            // Edit mode fills the inputs by parsing the displayed text. If tvPrice has neither
            // "--" nor "左右", etMinBudget keeps its previous value. An empty backup count stays
            // an empty part, so "12 备" gives "12" and "".
            if (getString(tvTable).contains(" 备")) {
                // The -1 limit keeps a trailing empty part, so table[1] exists even when nothing
                // follows " 备".
                String[] table = getString(tvTable).split(" 备", -1);
                etBackupTableNumber.setText(table[1]);
                etTableNumber.setText(table[0]);
            }
            if (getString(tvPrice).contains("--")) {
                String[] str = getString(tvPrice).split("--");
                etMinBudget.setText(str[0]);
                // These calls reselect the price option to match the displayed format, so isAround
                // agrees with what is shown.
                priceSectionClick();
            } else if (getString(tvPrice).contains("左右")) {
                String[] str = getString(tvPrice).split("左右");
                etMinBudget.setText(str[0]);
                priceClick();
            }
            tvName.setEnabled(true);
            tvPhone.setEnabled(true);
            tvDate.setEnabled(true);
            tvTable.setEnabled(true);
            tvPrice.setEnabled(true);
            tvLocation.setEnabled(true);
            tvRemark.setEnabled(true);
            tvStatus.setEnabled(true);
            // Uses the dropdown arrow to show that the status can now be changed; succeed removes
            // it.
            Drawable status = getResources().getDrawable(R.mipmap.pull_down_icon);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,status,null);
            tvRight.setText("确定");
            // The current status is always listed first. A non-"无效" status can only be switched to
            // "无效", and "无效" can only go back to "待分配". For example, "已分配" gives {"已分配","无效"}.
            if (!tvStatus.getText().toString().equals("无效")){
                statusOptions = new String[]{tvStatus.getText().toString(),"无效"};
            }else {
                statusOptions = new String[]{tvStatus.getText().toString(),"待分配"};
            }
        }
    }

    /**
     * Kept as a field so the item listener can dismiss the popup it belongs to.
     */
    PopupWindow popupWindow;

    @Click(R.id.tv_status)
    void selectStatus() {
        // The chosen label only changes tvStatus; it is turned into a status code when the edit is
        // confirmed.
        popupWindow = PublicMethod.showListPopwindow(getActivity(), Arrays.asList(statusOptions), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvStatus.setText(statusOptions[position]);
                popupWindow.dismiss();
            }
        });
    }

    private String getString(TextView textView) {
        return textView.getText().toString();
    }

    @Click(R.id.btnLookBusiness)
    void toLookBusiness(){
        MobclickAgent.onEvent(getActivity(),"先查后推");
        Intent intent = new Intent(getActivity(),BusinessListActivity.class);
        if (getString(tvTable).contains(" 备")){
            // "maxTable" gets the main count before " 备", for example "12" from "12 备2"; the
            // backup count is not passed.
            intent.putExtra("maxTable",getString(tvTable).split(" 备")[0]);
        }
        if (getString(tvPrice).contains("--")){
            // "maxPrice" gets the first number of the price text, for example "5000" from either
            // "5000--6000" or "5000左右". Text in neither format adds no extra.
            intent.putExtra("maxPrice",getString(tvPrice).split("--")[0]);
        }else if (getString(tvPrice).contains("左右")){
            intent.putExtra("maxPrice",getString(tvPrice).split("左右")[0]);
        }
        ((BaseActivity) getActivity()).startActivityes(intent);
    }

    @Click(R.id.btnLookRecommend)
    void toLookRecommend(){
        MobclickAgent.onEvent(getActivity(),"直接推荐");
        Intent intent = new Intent(getActivity(),RecommendListActivity.class);
        if (getString(tvTable).contains(" 备")){
            intent.putExtra("maxTable",getString(tvTable).split(" 备")[0]);
        }
        if (getString(tvPrice).contains("--")){
            intent.putExtra("maxPrice",getString(tvPrice).split("--")[0]);
        }else if (getString(tvPrice).contains("左右")){
            intent.putExtra("maxPrice",getString(tvPrice).split("左右")[0]);
        }
        ((BaseActivity) getActivity()).startActivityes(intent);
    }

    @Click(R.id.btnPlanner)
    void toNoteList(){
        ((BaseActivity) getActivity()).startActivity(NoteListActivity.class);
    }

    @Click(R.id.ivWedding)
    void toWedding(){
        ((BaseActivity) getActivity()).startActivity(WeddingActivity.class);
    }

    @Click(R.id.ivPhoneNumber)
    void toPhone(){
        // Passes the current text of the name and phone fields, so numbers edited but not yet
        // confirmed are used.
        PublicMethod.showPhoneDeal(getActivity(),tvName.getText().toString(),tvPhone.getText().toString());
    }
}
