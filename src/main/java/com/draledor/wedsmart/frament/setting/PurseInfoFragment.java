/*
 * Shows one income record passed in through the host activity's intent, and lets the user open the
 * matching client or store detail screen. afterViews reads the parcelable stored under "PureInfo"
 * into dataEntity and fills the text views. The two click handlers later copy fields from that
 * same dataEntity into the entry types the target activities receive, so they rely on afterViews
 * having run first. Navigation and closing both cast the host to BaseActivity, so the host must be
 * one.
 */
package com.draledor.wedsmart.frament.setting;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.BusinessDetailActivity;
import com.draledor.wedsmart.activity.client.ClientInfoActivity;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.ClientListRsp;
import com.draledor.wedsmart.http.respones.IncomeListRsp;
import com.draledor.wedsmart.http.respones.StoreListRsp;
import com.draledor.wedsmart.utils.TimeUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 钱包
 */
@EFragment(R.layout.fragment_purse_info)
public class PurseInfoFragment extends Fragment {

    @ViewById
    RelativeLayout rlBack;

    @ViewById
    ImageView ivLeft;

    @ViewById
    TextView tvTitle,tvRight,tvName,tvStoreName,tvCommissionPercent,
                tvCommission,tvDate,tvTotalIncome;

    /**
     * Income record read from the launching intent; null until afterViews runs, and read again by
     * both click handlers.
     */
    IncomeListRsp.MsgEntity.IncomeListEntity dataEntity;

    @AfterViews
    void afterViews(){
        tvTitle.setText("收入详细");

        Intent intent = getActivity().getIntent();
        // The host's intent must carry extras with a parcelable under "PureInfo"; when there are
        // no extras, getExtras() returns null and this line throws.
        dataEntity =
                (IncomeListRsp.MsgEntity.IncomeListEntity) intent.getExtras().getParcelable("PureInfo");

        tvName.setText(dataEntity.getCustomer().getCustomerName());
        tvStoreName.setText(dataEntity.getStore().getStoreName());
        tvCommission.setText(dataEntity.getCommission());
        tvCommissionPercent.setText(dataEntity.getCommissionPercent());
        // createTime is held as a numeric string; Long.valueOf parses it before TimeUtils formats
        // it, so a null or non-numeric value throws here.
        tvDate.setText(TimeUtils.getTime(Long.valueOf(dataEntity.getCreateTime())));
        tvTotalIncome.setText(dataEntity.getCompleteOrderAmount());
    }


    @Click(R.id.tv_name)
    void toClientInfo(){

        // The client screen receives a ClientListRsp entry under "ClientInfo", so the record's
        // embedded customer fields are copied one by one into a new entry.
        ClientListRsp.MsgEntity.CustListEntity dataListEntity =
                new ClientListRsp.MsgEntity.CustListEntity();
        dataListEntity.setCustomerName(dataEntity.getCustomer().getCustomerName());
        dataListEntity.setMobileNumber(dataEntity.getCustomer().getMobileNumber());
        dataListEntity.setRemark(dataEntity.getCustomer().getRemark());
        dataListEntity.setYudingTime(dataEntity.getCustomer().getYudingTime());
        dataListEntity.setBackupTableNumber(dataEntity.getCustomer().getBackupTableNumber());
        dataListEntity.setTableNumber(dataEntity.getCustomer().getTableNumber());
        dataListEntity.setMaxBudget(dataEntity.getCustomer().getMaxBudget());
        dataListEntity.setMinBudget(dataEntity.getCustomer().getMinBudget());
        dataListEntity.setId(dataEntity.getCustomer().getId());
        // Status is not taken from the customer; it is always sent as "1".
        dataListEntity.setStatus("1");

        Intent intent=new Intent(getActivity(), ClientInfoActivity.class);
        // The action "UNBIDDEN_CLIENT" and the extra "look" are sent with the fixed values shown;
        // what they change is decided by ClientInfoActivity.
        intent.setAction("UNBIDDEN_CLIENT");
        intent.putExtra("ClientInfo",dataListEntity);
        intent.putExtra("look","look");
        ((BaseActivity) getActivity()).startActivityes(intent);
    }

    @Click(R.id.tv_store_name)
    void toMerchantsInfo(){

        // Same pattern for the store: only name, id, address and phone are copied, and collect
        // status is fixed to "0".
        StoreListRsp.MsgEntity.DataListEntity dataListEntity =
                new StoreListRsp.MsgEntity.DataListEntity();
        dataListEntity.setStoreName(dataEntity.getStore().getStoreName());
        dataListEntity.setId(dataEntity.getStore().getId());
        dataListEntity.setAddress(dataEntity.getStore().getAddress());
        dataListEntity.setPhone(dataEntity.getStore().getPhone());
        dataListEntity.setCollectStatus("0");

        Intent intent = new Intent(getActivity(), BusinessDetailActivity.class);
        intent.setAction("BusinessFragment");
        intent.putExtra("businessInfo",dataListEntity);
        ((BaseActivity) getActivity()).startActivityes(intent);


    }

    /**
     * Closes the host activity with the PUSH_RIGHT animation.
     */
    @Click(R.id.rl_back)
    void back(){
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }
}
