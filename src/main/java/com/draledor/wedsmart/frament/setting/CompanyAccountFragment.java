/*
 * Shows the site's bank account details. afterViews asks OrderPresenter for the company account
 * under the stored account id. succeed copies the account number, account name and bank name into
 * their text views, and fail shows the error as a toast.
 */
package com.draledor.wedsmart.frament.setting;

import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.CompanyAccountRsp;
import com.draledor.wedsmart.mvp.presenter.OrderPresenter;
import com.draledor.wedsmart.mvp.view.ICompanyAccountView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_company_account)
public class CompanyAccountFragment extends Fragment implements ICompanyAccountView {
    @ViewById
    TextView tvTitle, tvBankAccount, tvBankName, tvBankAccountName;
    @ViewById
    RelativeLayout rlBack;
    private OrderPresenter orderPresenter;

    @AfterViews
    void afterViews() {
        orderPresenter = new OrderPresenter(getActivity(), this);
        tvTitle.setText("网站银行账号");
        // The account id is read through PublicMethod.getAccountId for the host activity.
        orderPresenter.getCompanyAccount(PublicMethod.getAccountId(getActivity()));
    }

    @Click(R.id.rl_back)
    void toBack() {
        BaseActivity activity = (BaseActivity) getActivity();
        // Uses the no-argument finishActivity, unlike the other back handlers here, which pass
        // PUSH_RIGHT.
        activity.finishActivity();
    }

    @Override
    public void succeed(CompanyAccountRsp companyAccountRsp) {
        // Nothing is shown if the reply or its msg is null. Each field falls back to "" when its
        // value is null, so a missing value clears the view instead of setting null text.
        if (companyAccountRsp != null && companyAccountRsp.getMsg() != null) {
            tvBankAccount.setText(companyAccountRsp.getMsg().getCompany_bank_account() == null ? "" : companyAccountRsp.getMsg().getCompany_bank_account());
            tvBankAccountName.setText(companyAccountRsp.getMsg().getCompany_bank_account_name() == null ? "" : companyAccountRsp.getMsg().getCompany_bank_account_name());
            tvBankName.setText(companyAccountRsp.getMsg().getCompany_bank_name() == null ? "" : companyAccountRsp.getMsg().getCompany_bank_name());
        }
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }
}
