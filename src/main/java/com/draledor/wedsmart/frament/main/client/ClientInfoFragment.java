/*
 * Collects a new client's details from a form, checks the required fields, and submits them
 * through ClientPresenter, which reports back through succeed or fail. afterViews sets the header
 * texts, creates the presenter and attaches a watcher to the minimum-price field. The watcher
 * copies the typed price into two budget option labels. Clicking either label sets isAround, which
 * addClient reads to decide how far the maximum budget sits above the minimum.
 */
package com.draledor.wedsmart.frament.main.client;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.request.ClientReq;
import com.draledor.wedsmart.mvp.presenter.ClientPresenter;
import com.draledor.wedsmart.mvp.view.IClientView;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.StringUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_client_info)
public class ClientInfoFragment extends Fragment implements IClientView {

    private ClientPresenter clientPresenter;

    @ViewById
    EditText etNickname, etPhone, etDate,etMinTable, etMaxTable, etAddress, etRemark,etMinPrice,etMaxPrice;
    @ViewById
    TextView tvTitle, tvRight,tvPrice,tvPriceSection;

    /**
     * True while the "around" price option is chosen; addClient then sends minimum plus 1 as the
     * maximum budget, otherwise minimum plus 1000.
     */
    boolean isAround = true;

    @AfterViews
    void afterViews() {
        tvTitle.setText("添加客户");
        tvRight.setText("添加");
        // The presenter is created only after views are injected, so the add button cannot reach a
        // null presenter once the form is shown.
        clientPresenter = new ClientPresenter(getActivity(), this);
        etMinPrice.addTextChangedListener(watcher);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Empty text is treated as "0" so both labels still show a number; typing 5000 gives
            // "5000左右" and "5000-6000".
            String price = s.toString().equals("") ? "0" : s.toString();
            tvPrice.setText(price+"左右");
            tvPriceSection.setText(price+"-"+(Integer.valueOf(price)+1000));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Click(R.id.tv_price)
    void priceClick(){
        // Marks the "around" label with the highlight color and greys the range label, so the
        // highlight always matches isAround.
        isAround = true;
        tvPriceSection.setBackgroundColor(Color.parseColor("#e1e1e1"));
        tvPrice.setBackgroundColor(Color.parseColor("#ff8846"));
    }

    @Click(R.id.tv_price_section)
    void priceSectionClick(){
        // Mirror of priceClick: the range label gets the highlight and addClient will add 1000 to
        // the minimum.
        isAround = false;
        tvPrice.setBackgroundColor(Color.parseColor("#e1e1e1"));
        tvPriceSection.setBackgroundColor(Color.parseColor("#ff8846"));
    }

    @Click(R.id.ic_back)
    void back() {
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

    @Click(R.id.tv_right)
    void addClient() {
        // Required fields are checked in this order and only the first empty one is reported;
        // maximum tables, address and remark may be left blank.
        if (StringUtil.isEmpty(getString(etNickname))) {
            isNull("昵称不能为空！");
        } else if (StringUtil.isEmpty(getString(etPhone))) {
            isNull("手机不能为空！");
        } else if (StringUtil.isEmpty(getString(etDate))) {
            isNull("档期不能为空！");
        } else if (StringUtil.isEmpty(getString(etMinTable))) {
            isNull("桌数不能为空！");
        } else if (StringUtil.isEmpty(getString(etMinPrice))) {
            isNull("价格不能为空!");
        } else {
            ClientReq req = new ClientReq();
            req.setCustomer_customerName(getString(etNickname));
            req.setCustomer_mobileNumber(getString(etPhone));
            req.setCustomer_yudingTime(getString(etDate));
            // A blank backup table count is sent as "0" rather than an empty string.
            req.setCustomer_backupTableNumber(getString(etMaxTable).equals("") ? "0" : getString(etMaxTable));
            req.setCustomer_tableNumber(getString(etMinTable));
            req.setCustomer_minBudget(getString(etMinPrice));
            // Example: minimum 5000 gives 5001 with the "around" option and 6000 with the range
            // option.
            int maxPrice;
            if (isAround){
                maxPrice = Integer.valueOf(getString(etMinPrice))+1;
            }else {
                maxPrice = Integer.valueOf(getString(etMinPrice))+1000;
            }
            req.setCustomer_maxBudget(maxPrice+"");
            req.setCustomer_position(getString(etAddress));
            req.setCustomer_remark(getString(etRemark));
            // Account id and token come from shared preferences and default to an empty string
            // when absent.
            req.setUser_accountId(SharePreferencesUtil.getString(getActivity(), "ACCOUNTID", ""));
            req.setTokenNo(SharePreferencesUtil.getString(getActivity(), "TOKEN", ""));
            clientPresenter.addClient(req);
        }
    }

    private void isNull(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }

    /**
     * Returns the raw field text without trimming, so a field holding only spaces passes the
     * emptiness checks as StringUtil defines them.
     */
    private String getString(EditText tv) {
        return tv.getText().toString();
    }

    @Override
    public void succeed() {
        // Called by the presenter after a successful add; logs the analytics event before leaving
        // for MainActivity.
        MobclickAgent.onEvent(getActivity(), "添加客户");
        ((BaseActivity) getActivity()).startActivity(MainActivity.class);
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }
}
