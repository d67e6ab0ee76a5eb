/*
 * Wallet screen: it shows total income and an income list, and lets the user view and edit bank
 * details. afterViews fills the three bank fields from cached user info, creates UserPresenter for
 * saving and IncomeInfoPresenter for loading, and starts the income request. tvRight toggles
 * between edit and save: one tap enables the fields, the next sends an update. succeed() locks the
 * fields again and updates the cache, succeed(IncomeListRsp) fills the list and total, and fail,
 * shared by both presenters, shows a toast.
 */
package com.draledor.wedsmart.frament.setting;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.client.InviterIncomeActivity;
import com.draledor.wedsmart.activity.setting.PurseInfoActivity;
import com.draledor.wedsmart.adapter.WalletInfoAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.request.UserReq;
import com.draledor.wedsmart.http.respones.IncomeListRsp;
import com.draledor.wedsmart.http.respones.LoginRsp;
import com.draledor.wedsmart.mvp.presenter.IncomeInfoPresenter;
import com.draledor.wedsmart.mvp.presenter.UserPresenter;
import com.draledor.wedsmart.mvp.view.IIncomeInfoView;
import com.draledor.wedsmart.mvp.view.IUserView;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_purse)
public class PurseFragment extends Fragment implements IUserView, IIncomeInfoView {
    @ViewById
    TextView tvTitle, tvTotalIncome, tvRight;
    @ViewById
    EditText tvBankAccount, tvBankName, tvBankAccountName;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    ImageView ivLeft;
    @ViewById
    RecyclerView recyclerView;
    /**
     * Cached user details. When this is null, saves still reach the server but the cache is not
     * written.
     */
    LoginRsp.MsgEntity.UserDetailEntity userDetailEntity;
    /**
     * The last request sent by rightClick; succeed() copies its bank values into the cache.
     */
    UserReq sentReq;
    UserPresenter user;
    IncomeInfoPresenter incomeInfo;

    @AfterViews
    void afterViews() {
        tvTitle.setText("钱包");
        tvRight.setText("修改");
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The bank fields start from the user info cached under "USER_INFO". With nothing cached
        // they start empty.
        userDetailEntity = (LoginRsp.MsgEntity.UserDetailEntity) SharePreferencesUtil.getObject(getActivity(), "USER_INFO", LoginRsp.MsgEntity.UserDetailEntity.class);
        if (null != userDetailEntity) {
            tvBankName.setText(userDetailEntity.getBankName());
            tvBankAccount.setText(userDetailEntity.getBankAccount());
            tvBankAccountName.setText(userDetailEntity.getBankAccountName());
        }
        user = new UserPresenter(getActivity(), this);
        incomeInfo = new IncomeInfoPresenter(getActivity(), this);
        incomeInfo.getIncomeList();
    }

    @Click(R.id.tv_right)
    void rightClick() {
        UserReq req = new UserReq();
        // The label doubles as state. "确定" means the fields are in edit mode and this tap saves;
        // any other label means this tap enters edit mode. afterViews sets "修改", so the first tap
        // only enables editing.
        if (tvRight.getText().equals("确定")) {
            req.setAr_bankAccount(tvBankAccount.getText().toString());
            req.setAr_bankAccountName(tvBankAccountName.getText().toString());
            req.setAr_bankName(tvBankName.getText().toString());
            // The account id and token come from preferences and default to "" when absent.
            req.setUr_accountId(SharePreferencesUtil.getString(getActivity(), "ACCOUNTID", ""));
            req.setTokenNo(SharePreferencesUtil.getString(getActivity(), "TOKEN", ""));
            // Stored before the call so that succeed() can cache exactly what was sent.
            sentReq = req;
            user.updateUser(req);
        } else {
            tvBankAccount.setEnabled(true);
            tvBankAccountName.setEnabled(true);
            tvBankName.setEnabled(true);
            tvRight.setText("确定");
        }
    }

    @Override
    public void succeed() {
        // Restores the read-only fields and the edit label, so the next tap starts editing again.
        tvBankAccount.setEnabled(false);
        tvBankAccountName.setEnabled(false);
        tvBankName.setEnabled(false);
        tvRight.setText("修改");
        // The cache is written from the values sent, not from the fields' text at reply time, so
        // edits made while waiting are not cached as saved.
        if (null != userDetailEntity) {
            userDetailEntity.setBankAccount(sentReq.getAr_bankAccount());
            userDetailEntity.setBankAccountName(sentReq.getAr_bankAccountName());
            userDetailEntity.setBankName(sentReq.getAr_bankName());
            SharePreferencesUtil.addObject(getActivity(), "USER_INFO", userDetailEntity);
        }
        ToastUtils.show(getActivity(), "修改成功");
    }

    @Override
    public void succeed(final IncomeListRsp rsp) {
        // The listener below captures rsp, so a tap indexes into the same response the adapter was
        // built from.
        WalletInfoAdapter sampleRecyclerAdapter = new WalletInfoAdapter(rsp, getActivity());
        recyclerView.setAdapter(sampleRecyclerAdapter);
        sampleRecyclerAdapter.setOnRecyclerViewListener(new WalletInfoAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), PurseInfoActivity.class);
                // The position is used directly as an index into getIncomeList(), and the entry is
                // cast to Parcelable to go on the intent under "PureInfo".
                intent.putExtra("PureInfo", (Parcelable) rsp.getMsg().getIncomeList().get(position));
                BaseActivity baseActivity = (BaseActivity) getActivity();
                baseActivity.startActivityes(intent);
            }
        });
        // Total income is set only when msg is present; otherwise the view keeps its previous
        // text.
        if (rsp.getMsg() != null) {
            tvTotalIncome.setText(rsp.getMsg().getTotalIncome());
        }
    }

    /**
     * Either presenter can call this. After a failed save the fields stay enabled and the label
     * stays "确定", so the next tap sends again.
     */
    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }

    @Click(R.id.rl_back)
    void back() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Click(R.id.tv_myreferrer)
    void toReferrer() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.startActivity(InviterIncomeActivity.class);
    }
}
