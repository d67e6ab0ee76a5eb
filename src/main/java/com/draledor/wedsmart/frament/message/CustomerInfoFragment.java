/*
 * Shows one customer's details from the "CUSTMOER" parcelable in the hosting activity's intent.
 * Depending on the "type" and "index" extras and the store status, it may offer a button pair that
 * either answers an enquiry through CustmoerListPersenter (type "0") or accepts or rejects an
 * order through OrderPresenter (type "1"). It also stores the customer id under "customerId" for
 * the note screens. Success from either presenter shows a toast, sends a broadcast and closes the
 * screen; failure only shows a toast.
 */
package com.draledor.wedsmart.frament.message;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.Brand;
import com.draledor.wedsmart.bean.Customer;
import com.draledor.wedsmart.mvp.presenter.CustmoerListPersenter;
import com.draledor.wedsmart.mvp.presenter.OrderPresenter;
import com.draledor.wedsmart.mvp.view.IBrandOrderView;
import com.draledor.wedsmart.mvp.view.ICumoterEnquireView;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_distribute)
public class CustomerInfoFragment extends Fragment implements View.OnClickListener, ICumoterEnquireView, IBrandOrderView {
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle, tvPhoneText;
    @ViewById
    EditText tvName, tvPhone, tvDate, tvPrice, tvTable, tvLocation, tvRemark;
    @ViewById
    LinearLayout llStatus, llDeal, llNote, llLookBusiness, llFeedbackStatus, llFeedbackContent;
    @ViewById
    Button btnConfirm, btnCancel, btnLookBusiness;
    @ViewById
    TextView tvStatus;

    /**
     * Both presenters get this fragment as their view, so its succeed and fail methods receive
     * their replies.
     */
    private CustmoerListPersenter custmoerListPersenter;
    private Customer customer;
    private OrderPresenter orderPresenter;
    /**
     * Read from shared preferences under "BRAND"; only its id is used, and only when answering an
     * order.
     */
    private Brand brand;

    /**
     * Holds the intent's "type" extra; onClick reads it again to choose which presenter handles a
     * button.
     */
    private String type;

    @AfterViews
    void afterViews() {
        custmoerListPersenter = new CustmoerListPersenter(getActivity(), this);
        orderPresenter = new OrderPresenter(getActivity(), this);

        tvTitle.setText("客户信息");
        rlBack.setOnClickListener(this);
        Intent intent = getActivity().getIntent();
        customer = intent.getExtras().getParcelable("CUSTMOER");
        brand = (Brand) SharePreferencesUtil.getObject(getActivity(), "BRAND", Brand.class);
        tvName.setText(customer.getCustomerName());
        String phone = customer.getMobileNumber();
        // An eleven-character number keeps its first eight characters plus three asterisks, e.g.
        // "12345678901" becomes "12345678***"; any other length passes through unchanged.
        if (phone != null && phone.length() == 11) {
            phone = phone.substring(0, 8) + "***";
        }
        // The editable phone field is hidden, and the read-only text view shows the masked number
        // instead.
        tvPhone.setVisibility(View.GONE);
        tvPhoneText.setVisibility(View.VISIBLE);
        tvPhoneText.setText(phone);
        tvDate.setText(customer.getYudingTime());
        // Shows the table count, then the backup table count after a fixed label.
        tvTable.setText(customer.getTableNumber() + "  备" + customer.getBackupTableNumber());
        String price = PublicMethod.getPriceStr("" + customer.getMinBudget(), "" + customer.getMaxBudget());
        tvPrice.setText(price);
        tvLocation.setText(customer.getPosition());
        tvRemark.setText(customer.getRemark());

        // Overwrites the id that the note list and add-note screens read, so they act on this
        // customer.
        SharePreferencesUtil.addString(getActivity(), "customerId", customer.getId() + "");
        final String index = intent.getStringExtra("index");
        type = intent.getStringExtra("type");

        llNote.setVisibility(View.GONE);
        // For type "0", only index "0" changes the layout: status 0 shows the button pair, status
        // 7 hides the deal section, and any other status keeps the layout's own deal visibility.
        // In all of these cases, the detail and status sections are hidden.
        if ("0".equals(type)) {
            if (index.equals("0")) {
                llLookBusiness.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                if (customer.getStoreStatus() == 0) {
                    llDeal.setVisibility(View.VISIBLE);
                    btnConfirm.setOnClickListener(this);
                    btnCancel.setOnClickListener(this);
                } else if (customer.getStoreStatus() == 7) {
                    llLookBusiness.setVisibility(View.GONE);
                    llStatus.setVisibility(View.GONE);
                    llDeal.setVisibility(View.GONE);
                }
            }
        } else if ("1".equals(type)) {
            if (customer.getStoreStatus() == 7) {
                llLookBusiness.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                llDeal.setVisibility(View.GONE);
            } else {
                llLookBusiness.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                llDeal.setVisibility(View.VISIBLE);
                btnConfirm.setOnClickListener(this);
                btnCancel.setOnClickListener(this);
                btnConfirm.setText("  接受  ");
                btnCancel.setText("  拒接  ");
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel sends 0 and confirm sends 1, to the enquiry presenter for type "0" or the
            // order presenter for type "1"; any other type makes the click do nothing.
            case R.id.btn_cancel:
                if ("0".equals(type)) {
                    custmoerListPersenter.enquireCustomer(customer.getId(), customer.getStoreId(), 0);
                } else if ("1".equals(type)) {
                    orderPresenter.acceptOrRejectOrder(customer.getId() + "", brand.getId() + "", customer.getStoreId() + "", customer.getAdvisorId(), "0");
                }
                break;
            case R.id.btn_confirm:
                if ("0".equals(type)) {
                    custmoerListPersenter.enquireCustomer(customer.getId(), customer.getStoreId(), 1);
                } else if ("1".equals(type)) {
                    orderPresenter.acceptOrRejectOrder(customer.getId() + "", brand.getId() + "", customer.getStoreId() + "", customer.getAdvisorId(), "1");
                }
                break;
            case R.id.rl_back:
                ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
                break;
        }
    }

    @Override
    public void succeed(String msg) {
        ToastUtils.show(getActivity(), msg);
        Intent intent = new Intent();
        // Both success callbacks send this same action, the customer-list action plus "_0", before
        // closing.
        intent.setAction(PublicKey.CUSTOMERLIST_ACTION + "_0");
        getActivity().sendBroadcast(intent);
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    /**
     * 订单
     */
    @Override
    public void succeed() {
        ToastUtils.show(getActivity(), "处理成功");
        Intent intent = new Intent();
        intent.setAction(PublicKey.CUSTOMERLIST_ACTION + "_0");
        getActivity().sendBroadcast(intent);
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }

    @Click(R.id.tv_phone_text)
    void toPhone() {
        // Passes the displayed phone text, which is the masked form when the number has eleven
        // characters.
        PublicMethod.showPhoneDeal(getActivity(), tvName.getText().toString(), tvPhoneText.getText().toString());
    }
}
