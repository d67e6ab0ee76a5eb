/*
 * Shows and edits the completion details of one customer's order inside its host activity.
 * afterViews reads the stored customer, asks orderPresenter for the order, and picks view-only or
 * editable mode from the intent action. getSucceed then fills the fields and attaches the amount
 * watcher. Confirming either sends the modify request directly or first uploads the picked
 * document photo through uploadPresneter, whose UploadFileView callback sends the same request
 * with the returned path. payStatus is shared between the loaded order, the payment-state list and
 * every modify request.
 */
package com.draledor.wedsmart.frament.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.fullscreen.FullScreenPicActivity;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.Customer;
import com.draledor.wedsmart.bean.OrderInfoEntity;
import com.draledor.wedsmart.http.request.OrderModifyReq;
import com.draledor.wedsmart.mvp.presenter.OrderPresenter;
import com.draledor.wedsmart.mvp.view.IOrderModifyView;
import com.draledor.wedsmart.mvp.view.IUploadFileView;
import com.draledor.wedsmart.utils.CropHandler;
import com.draledor.wedsmart.utils.CropHelper;
import com.draledor.wedsmart.utils.CropParams;
import com.draledor.wedsmart.utils.LogUtils;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 成单信息
 */
@EFragment(R.layout.fragment_into_single_infomation_info)
public class IntoSingleInformationFragment extends Fragment implements View.OnClickListener, IOrderModifyView, CropHandler, AdapterView.OnItemClickListener {
    /**
     * Reports back to this fragment through getSucceed, modifySucceed and fail.
     */
    private OrderPresenter orderPresenter;//订单逻辑处理类
    /**
     * A second presenter, so that upload results reach UploadFileView instead of this fragment's
     * own callbacks.
     */
    private OrderPresenter uploadPresneter;//上传照片逻辑处理类
    @ViewById
    LinearLayout llPaymentInformation;//支付信息
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    TextView tvPaymentState;//付款状态
    @ViewById
    TextView tvReceived;//收款状态
    @ViewById
    ImageView ivFile;//单据照片
    @ViewById
    Button btnIntoSingle;//确认成单
    @ViewById
    TextView tvUpload;
    @ViewById
    EditText etPrice;//总金额
    @ViewById
    EditText etCommissionPercent;//提成点
    @ViewById
    EditText etCommission;//提成金额
    @ViewById
    EditText etRemark;//备注
    @ViewById
    TextView tvRight;
    @ViewById
    LinearLayout llIntoSingle;
    @ViewById
    LinearLayout llReceived;
    @ViewById
    LinearLayout llPayment;
    private PopupWindow popupWindow;
    /**
     * Index equals the pay status code: position 0 is "0" and position 1 is "1", as used by
     * getSucceed and onItemClick.
     */
    private String[] strs = {"佣金未付款", "佣金已付款"};//付款状态
    /**
     * Receive-money labels, indexed by the order's receive status "0" or "1".
     */
    private String[] str = {"未收款", "已收款"};
    private String[] picDeal = {"从图库中选择", "相机"};//上传照片处理方式
    private int mpicDeal = 0;//照片处理方式，0：图库 1：相机
    /**
     * Paths from the last image pick, passed back as the default selection when the selector is
     * reopened.
     */
    private ArrayList<String> mSelectPath;
    private static final int REQUEST_IMAGE = 2;
    /**
     * The picked document image; when non-null, confirming uploads it before the order is
     * modified.
     */
    private File file;
    /**
     * Pay status code "0" or "1", sent with each modify request built in this class.
     */
    private String payStatus;//付款状态
    /**
     * Server path of the uploaded picture, set in UploadFileView.succeed.
     */
    private String filePath;
    /**
     * Null until getSucceed runs. The watcher is attached only there, so its reads always follow
     * the assignment.
     */
    private OrderInfoEntity orderInfo;
    /**
     * Its uri is built in afterViews and handed to CropHelper through getCropParams.
     */
    private CropParams mCropParams;

    /**
     * True for the "LookIntoSingle" action; decides whether modifySucceed closes the screen and
     * whether a payment-state pick is saved at once.
     */
    boolean isLook;//判断是否进入查看成单信息

    /**
     * 总金额的监听，根据总金额和提成点计算提成金额
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text counts as 0, so clearing the field shows a commission of 0 instead of
            // parsing "".
            String amount = s.toString().equals("") ? "0" : s.toString();
            // For example, amount 1000 at percent 0.05 shows "50.0".
            etCommission.setText(Double.valueOf(amount) * Double.valueOf(orderInfo.getCommissionPercentAdvisor()) + "");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @AfterViews
    void afterViews() {
        // The host activity's intent action chooses the mode further down.
        Intent intent = getActivity().getIntent();
        String action = intent.getAction();

        // The stored customer supplies the ids for the order lookup.
        Customer customer = (Customer) SharePreferencesUtil.getObject(getActivity(), "CUSTOMER", Customer.class);
        mCropParams = new CropParams();
        // Names the crop output after the thread's CPU time in milliseconds.
        mCropParams.uri = CropHelper.buildUri(SystemClock.currentThreadTimeMillis() + ".png");

        orderPresenter = new OrderPresenter(getActivity(), this);
        uploadPresneter = new OrderPresenter(getActivity(), new UploadFileView());
        rlBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvTitle.setText("成单信息");
        // Default label, shown until the loaded order replaces it.
        tvPaymentState.setText(strs[0]);
        llPaymentInformation.setOnClickListener(this);
        // Starts as "0" to match strs[0] shown above. getSucceed sets it with the label from the
        // loaded order.
        payStatus = "0";

        // The result comes back through getSucceed or fail.
        orderPresenter.getOrderById(customer.getId() + "", customer.getStoreId() + "", customer.getAdvisorId());

        // Down arrow on the right of the payment state, hinting that it opens a list.
        Drawable drawable = getResources().getDrawable(R.mipmap.pull_down_icon);
        tvPaymentState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tvPaymentState.setCompoundDrawablePadding(10);

        // Only these two actions are handled; any other action keeps the layout defaults and
        // leaves isLook false.
        if ("LookIntoSingle".equals(action)) {
            //查看成单信息，不能修改
            isLook = true;
            etPrice.setEnabled(false);
            etRemark.setEnabled(false);
            llReceived.setVisibility(View.VISIBLE);
            llPaymentInformation.setVisibility(View.GONE);
            tvUpload.setVisibility(View.GONE);
            // In view mode, tapping the document opens it full screen, but only after the order
            // has loaded.
            ivFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderInfo != null) {
                        Intent intent = new Intent(getActivity(), FullScreenPicActivity.class);
                        intent.setAction("ONEIMAGE");
                        // The stored picture path is relative and is joined to a fixed host
                        // prefix.
                        intent.putExtra("url", "http://b.app.example" + orderInfo.getContractPicture());
                        ((BaseActivity) getActivity()).startActivityes(intent);
                    }
                }
            });
        } else if ("IntoSingle".equals(action)) {
            isLook = false;
            llIntoSingle.setVisibility(View.VISIBLE);
            btnIntoSingle.setOnClickListener(this);
            etPrice.setEnabled(true);
            etRemark.setEnabled(true);
            // Edit mode enables the payment-state list at once; view mode enables it only in
            // getSucceed when the pay status is "0".
            llPayment.setOnClickListener(this);
            ivFile.setImageResource(R.mipmap.order_def);
            tvUpload.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_payment_information:
                // Fills the popup with the order's bank details, showing nulls as empty; before
                // the order loads, the layout's own text stays.
                PopupWindow popupWindow = PublicMethod.showPopwindow(getActivity(), R.layout.pop_customer_paymentinfo, llPaymentInformation);
                TextView tvBankName = (TextView) popupWindow.getContentView().findViewById(R.id.tv_bank_name);
                TextView tvBankAccount = (TextView) popupWindow.getContentView().findViewById(R.id.tv_bank_account);
                TextView tvBankAccountName = (TextView) popupWindow.getContentView().findViewById(R.id.tv_bank_account_name);
                if (orderInfo != null) {
                    tvBankAccount.setText(orderInfo.getBankAccount() == null ? "" : orderInfo.getBankAccount());
                    tvBankName.setText(orderInfo.getBankName() == null ? "" : orderInfo.getBankName());
                    tvBankAccountName.setText(orderInfo.getBankAccountName() == null ? "" : orderInfo.getBankAccountName());
                }
                break;
            case R.id.btn_into_single:
                // Checks run in order: total amount, then order number, then upload-first or
                // direct modify.
                if (etPrice.getText().toString() == null || "".equals(etPrice.getText().toString())) {
                    ToastUtils.show(getActivity(), "请填入总金额");
                } else {
                    if (orderInfo == null || orderInfo.getOrderNumber() == null || "".equals(orderInfo.getOrderNumber())) {
                        ToastUtils.show(getActivity(), "订单号为空");
                    } else {
                        // With a picked file, the modify request waits for UploadFileView.succeed
                        // so it can carry the uploaded path.
                        if (file != null) {
                            uploadPresneter.uploadFile(file);
                        } else {
                            OrderModifyReq req = new OrderModifyReq();
                            req.setOrder_orderNumber(orderInfo.getOrderNumber());
                            req.setOrder_completeOrderAmount(etPrice.getText().toString());
                            req.setOrder_storeRemark(etRemark.getText().toString());
                            req.setOrder_payStatus(payStatus);
                            // Without a new picture, the contract picture field is sent as an
                            // empty string.
                            req.setOrder_contractPicture("");
                            req.setOrder_status("1");
                            orderPresenter.modify(req, null);
                        }
                    }
                }
                break;
            case R.id.ll_payment:
                // Stored in the field, using this. because the case above declares a local of the
                // same name, so that onItemClick can dismiss it.
                this.popupWindow = PublicMethod.showListPopwindow(getActivity(), Arrays.asList(strs), this);
                break;
            case R.id.rl_back:
                ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_LEFT);
                break;
            case R.id.tv_right:

                break;
        }
    }

    /**
     * 上传单据
     */
    @Click(R.id.fl_file)
    void fileOnClick() {
        // Single-image pick with a camera option; the result arrives in onActivityResult under
        // REQUEST_IMAGE.
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);

        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE,
                MultiImageSelectorActivity.MODE_SINGLE);
        // Reopening the selector preselects the previous pick.
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void modifySucceed(String errMsg) {
        // Edit mode shows the server message, broadcasts the action
        // "IntoSingleInformationFragment" so listeners can refresh, and closes; a view-mode
        // payment change only shows a toast and stays.
        if (!isLook) {
            ToastUtils.show(getActivity(), errMsg);
            Intent sendCustomerList = new Intent();
            sendCustomerList.setAction("IntoSingleInformationFragment");
            getActivity().sendBroadcast(sendCustomerList);
            ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_LEFT);
        } else {
            ToastUtils.show(getActivity(), "修改成功");
        }
    }

    @Override
    public void getSucceed(OrderInfoEntity orderInfoEntity) {
        orderInfo = orderInfoEntity;
        // A status other than "0" or "1" leaves the current label and payStatus unchanged.
        if (orderInfo.getPayStatus()!=null && "0".equals(orderInfo.getPayStatus())) {
            tvPaymentState.setText(strs[0]);
            payStatus = "0";
        } else if (orderInfo.getPayStatus()!=null && "1".equals(orderInfo.getPayStatus())) {
            tvPaymentState.setText(strs[1]);
            payStatus = "1";
        }
        // Receive status gets a label plus suffix; any value other than "0" or "1" leaves the text
        // unchanged.
        if (orderInfo.getReceiveMoneyStatus()!=null && "0".equals(orderInfo.getReceiveMoneyStatus())) {
            tvReceived.setText(str[0] + "(收款状态)");
        } else if (orderInfo.getReceiveMoneyStatus()!=null && "1".equals(orderInfo.getReceiveMoneyStatus())) {
            tvReceived.setText(str[1] + "(收款状态)");
        }
        etRemark.setText(orderInfo.getStoreRemark());
        etCommissionPercent.setText(orderInfo.getCommissionPercentAdvisorStr()==null?"":orderInfo.getCommissionPercentAdvisorStr());

        // The watcher is attached before setText, so the loaded amount fills the commission at
        // once: amount "2000" at percent 0.1 shows "200.0".
        etPrice.addTextChangedListener(watcher);
        etPrice.setText(orderInfo.getCompleteOrderAmount()==null?"":orderInfo.getCompleteOrderAmount());
        if (orderInfo.getContractPicture() != null) {
            ImageLoader.getInstance().displayImage("http://b.app.example" + orderInfoEntity.getContractPicture(), ivFile,
                    PublicMethod.getImageOpt(R.mipmap.order_def));
        }
        // The payment-state list opens only while the loaded pay status is "0"; in view mode this
        // is the only place that enables it.
        if ("0".equals(orderInfo.getPayStatus())) {
            llPayment.setOnClickListener(this);
        }
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(), errStr);
    }

    /**
     * Receives the upload result; on success it builds the same request as the direct path in
     * onClick, but with the returned picture path.
     */
    private class UploadFileView implements IUploadFileView {
        @Override
        public void succeed(String filePath) {
            IntoSingleInformationFragment.this.filePath = filePath;
            OrderModifyReq req = new OrderModifyReq();
            req.setOrder_orderNumber(orderInfo.getOrderNumber());
            req.setOrder_completeOrderAmount(etPrice.getText().toString());
            req.setOrder_storeRemark(etRemark.getText().toString());
            req.setOrder_payStatus(payStatus);
            req.setOrder_contractPicture(filePath);
            req.setOrder_status("1");
            orderPresenter.modify(req, null);
        }

        @Override
        public void fail(String errStr) {
            ToastUtils.show(getActivity(), errStr);
        }
    }

    /**
     * 先从图库中选择照片
     */
    private void xiangce() {
        // Gallery crop intent built from mCropParams, started with request code 127.
        Intent intent = CropHelper.buildCropFromGalleryIntent(mCropParams);
        startActivityForResult(intent, 127);
    }

    /**
     * 系统相机获取照片
     */
    private void syscamera() {
        //调用照相机
        Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
        // The camera writes to mCropParams.uri, and the result uses request code 128.
        startActivityForResult(intent, 128);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        // The list position becomes the pay status code, so position 1 gives "1" and label
        // strs[1].
        payStatus = position+"";
        tvPaymentState.setText(strs[position]);
        // In view mode the change is saved at once with only the order number and pay status;
        // modifySucceed then just shows a toast.
        if(isLook){
            OrderModifyReq req = new OrderModifyReq();
            req.setOrder_payStatus(position+"");
            req.setOrder_orderNumber(orderInfo.getOrderNumber());
            orderPresenter.modify(req,null);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == getActivity().RESULT_OK) {
                mSelectPath = data
                        .getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                // The paths are joined with newlines and trimmed; when one path is returned, the
                // result is exactly that path.
                StringBuilder sb = new StringBuilder();
                for (String p : mSelectPath) {
                    sb.append(p);
                    sb.append("\n");
                }
                // file is kept even if it does not exist; only the preview depends on exists().
                file = new File(sb.toString().trim());
                LogUtils.e(sb.toString().trim());
                if (file.exists()) {
                    ImageLoader.getInstance().displayImage("file://" + sb.toString().trim(), ivFile,
                            PublicMethod.getImageOpt(R.mipmap.order_def));
                }
            }
        }
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        LogUtils.e(uri.toString());
        ivFile.setImageDrawable(new BitmapDrawable(
                CropHelper.decodeUriAsBitmap(getActivity(), mCropParams.uri)));
    }

    @Override
    public void onCropCancel() {

    }

    @Override
    public void onCropFailed(String message) {

    }

    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    @Override
    public Activity getContext() {
        // Gives the crop helper the host activity to start intents and decode images with.
        return getActivity();
    }


}
