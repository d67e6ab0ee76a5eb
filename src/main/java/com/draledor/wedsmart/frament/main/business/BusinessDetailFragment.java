/*
 * Shows one store's details. A header view holds the address, phone, a picture gallery and the
 * schedule and material links, and it sits above a list of banquet halls. How the fragment was
 * opened decides which store is shown and what the top bar offers. When the host activity's intent
 * has no action, a fragment argument decides; otherwise the intent action and its extras do. Once
 * a store id is set, BusinessPresenter fetches that store's halls, and getBanquetHallList fills
 * both the list and the gallery. Separate presenters handle collecting, ask and order actions, and
 * recommendations, each reporting to this class or to a small inner view class.
 */
package com.draledor.wedsmart.frament.main.business;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.allmaterial.AllMaterialActivity;
import com.draledor.wedsmart.activity.business.viewschedule.ViewScheduleActivity;
import com.draledor.wedsmart.activity.fullscreen.FullScreenPicActivity;
import com.draledor.wedsmart.adapter.BanqueHallListAdapter;
import com.draledor.wedsmart.adapter.BusinessTableAdapter;
import com.draledor.wedsmart.adapter.ImageAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.BanquetHallListRsp;
import com.draledor.wedsmart.http.respones.BrandStoreListRsp;
import com.draledor.wedsmart.http.respones.StoreListRsp;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.presenter.CollectPresenter;
import com.draledor.wedsmart.mvp.presenter.OrderPresenter;
import com.draledor.wedsmart.mvp.view.IAskBrandView;
import com.draledor.wedsmart.mvp.view.IBanqueHallListView;
import com.draledor.wedsmart.mvp.view.IBrandOrderView;
import com.draledor.wedsmart.mvp.view.ICollectOptView;
import com.draledor.wedsmart.mvp.view.IOrderAddView;
import com.draledor.wedsmart.utils.PublicKey;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.utils.ToastUtils;
import com.draledor.wedsmart.view.CustomGallery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_business_detail)
public class BusinessDetailFragment extends Fragment implements ICollectOptView, View.OnClickListener,
        BusinessTableAdapter.OnRecyclerViewListener, IBanqueHallListView, IOrderAddView, AdapterView.OnItemClickListener {
    public static final String ONEIMAGE = "ONEIMAGE";
    /**
     * Action set on the FullScreenPicActivity intent when a hall row is tapped.
     */
    public static final String VIEWPAGE = "VIEWPAGE";
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    TextView tvRight;
    @ViewById
    ImageView ivCollect;
    @ViewById
    ListView lvBusinesslist;
    @ViewById
    TextView tvBusinessName;
    /**
     * These live in the inflated header rather than the fragment layout, so they are looked up by
     * hand in afterViews instead of being bound by annotation.
     */
    private TextView tvAddress;
    private TextView tvPhone;

    private BusinessPresenter businessPresenter;
    CollectPresenter collectPresenter;
    /**
     * Store passed in the "businessInfo" intent extra. It is only assigned on the intent-action
     * path, and collect toggling and the ask/order actions read its id and status.
     */
    private StoreListRsp.MsgEntity.DataListEntity dataListEntity;
    /**
     * A second BusinessPresenter whose results go to MyAskBrandView rather than to this fragment,
     * keeping the ask callbacks apart from the hall-list ones.
     */
    private BusinessPresenter askbusinessPresenter;
    private LinearLayout llBusinessSchedule;
    private LinearLayout llBusinessMaterial;
    // 轮播图
    private CustomGallery cgPic;

    /**
     * Halls from the latest response. Because the header occupies ListView position 0, row
     * position i maps to dataList.get(i - 1).
     */
    private List<BanquetHallListRsp.MsgEntity.DataListEntity> dataList;
    private View businessView;
    private int currentIndex = 0;
    private PopupWindow popupWindow;

    /**
     * storeList and nameList run in parallel: nameList[i] is the name of storeList.get(i), so a
     * popup position indexes storeList directly.
     */
    private List<BrandStoreListRsp.MsgEntity.StoreListEntity> storeList;

    private String[] nameList;
    /**
     * Id of the store currently shown. The hall request and the material screen both use it, and
     * picking a store from the popup replaces it.
     */
    private String id = "";
    /**
     * Gallery picture addresses, cleared and rebuilt on every hall response so that index i
     * matches dataList.get(i).
     */
    private List<String> imgList;
    private OrderPresenter orderPresenter;
    /**
     * Handles the recommend action, with results routed to MyRecommendBrandView.
     */
    private OrderPresenter recommendOrderPresenter;

    @AfterViews
    void afterViews() {
        businessPresenter = new BusinessPresenter(getActivity(), this);
        collectPresenter = new CollectPresenter(getActivity(), this);
        askbusinessPresenter = new BusinessPresenter(getActivity(), new MyAskBrandView());
        orderPresenter = new OrderPresenter(getActivity(), this);
        recommendOrderPresenter = new OrderPresenter(getActivity(), new MyRecommendBrandView());

        imgList = new ArrayList<>();
        // The header is inflated without a parent and attached to the list in initData; its child
        // views must be found here before initView and initData use them.
        businessView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_business_info, null);
        llBusinessSchedule = (LinearLayout) businessView.findViewById(R.id.ll_business_schedule);
        llBusinessMaterial = (LinearLayout) businessView.findViewById(R.id.ll_business_material);

        RelativeLayout rlPhone = (RelativeLayout) businessView.findViewById(R.id.rl_phone);
        rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvPhone is read at click time, after initData has filled it, and an empty number
                // makes the tap do nothing.
                String phone = tvPhone.getText().toString();
                if (null != phone && !"".equals(phone)) {
                    PublicMethod.showPhoneDeal(getActivity(), tvBusinessName.getText().toString(), phone);
                }
            }
        });
        tvAddress = (TextView) businessView.findViewById(R.id.tv_address);
        tvPhone = (TextView) businessView.findViewById(R.id.tv_phone);

        cgPic = (CustomGallery) businessView.findViewById(R.id.cg_pic);
        // Order matters: initView wires the header views found above, initData attaches the header
        // and starts the hall request, and initAction hooks up the gallery.
        initView();
        initData();
        initAction();
    }

    private void initView() {
        rlBack.setOnClickListener(this);
        llBusinessMaterial.setOnClickListener(this);
        llBusinessSchedule.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
        tvTitle.setText(R.string.title_business_detail);
        lvBusinesslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the header view
                if (i > 0 && null != dataList && dataList.size() > 0) {
                    // For example, tapping the first hall row gives i = 1 and opens
                    // dataList.get(0).
                    BanquetHallListRsp.MsgEntity.DataListEntity dataListEntity = dataList.get(i - 1);
                    Intent intent = new Intent(getActivity(), FullScreenPicActivity.class);
                    intent.setAction(VIEWPAGE);
                    intent.putExtra("id", dataListEntity.getId());
                    intent.putExtra("title", "示例宴会厅");
                    ((BaseActivity) getActivity()).startActivityes(intent);
                }
            }
        });
    }

    private void initData() {
        // ListView headers go on before setAdapter, which only happens later in
        // getBanquetHallList.
        lvBusinesslist.addHeaderView(businessView);
        String action = getActivity().getIntent().getAction();
        // No intent action means the fragment is embedded in another screen, and the "Action"
        // argument picks the mode.
        if (action == null) {
            String hostAction = getArguments().getString("Action");
            if (hostAction != null && hostAction.equals("BusinessMainActivity")) {
                // Embedded in BusinessMainActivity: no back or collect button, and the stores come
                // from the list cached under "STORELIST".
                rlBack.setVisibility(View.GONE);
                ivCollect.setVisibility(View.GONE);
                BrandStoreListRsp.MsgEntity msgEntity = (BrandStoreListRsp.MsgEntity) SharePreferencesUtil.getObject(getActivity(),
                        "STORELIST", BrandStoreListRsp.MsgEntity.class);
                if (msgEntity != null && msgEntity.getStoreList() != null) {
                    storeList = msgEntity.getStoreList();
                    nameList = new String[storeList.size()];
                    for (int i = 0; i < storeList.size(); i++) {
                        nameList[i] = storeList.get(i).getStoreName();
                    }
                    if (storeList != null && storeList.size() > 0) {
                        // Defaults to the first cached store. The store name gets a drop-down icon
                        // and opens the store picker popup when tapped.
                        BrandStoreListRsp.MsgEntity.StoreListEntity dataEntity = storeList.get(0);
                        id = dataEntity.getId();
                        tvAddress.setText(dataEntity.getAddress() == null ? "" : dataEntity.getAddress());
                        tvPhone.setText(dataEntity.getPhone() == null ? "" : dataEntity.getPhone());
                        tvBusinessName.setText(dataEntity.getStoreName() == null ? "" : dataEntity.getStoreName());
                        Drawable drawable = getResources().getDrawable(R.mipmap.pull_down_icon);
                        tvBusinessName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        // A gap of 10 pixels between the store name and its drop-down icon.
                        tvBusinessName.setCompoundDrawablePadding(10);
                        tvBusinessName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showPopuWindow();
                            }
                        });
                    }
                }
            }
        } else {
            // Opened with an intent action: the store to show arrives as a parcelable extra.
            dataListEntity = getActivity().getIntent().getParcelableExtra("businessInfo");
            if (action.equals("BusinessFragment")) {
                // Opened from BusinessFragment: the collect icon stays and the right-hand action
                // is hidden.
                tvRight.setVisibility(View.INVISIBLE);
            } else if (action.equals("ListFragment")) {
                // Opened from ListFragment: collecting is hidden and the right-hand button's label
                // and action depend on the type and index extras. For example, type "asklist" with
                // index "1" sends addOrder.
                ivCollect.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                // final so the click listener below can capture both values.
                final String index = getActivity().getIntent().getStringExtra("index");
                final String type = getActivity().getIntent().getStringExtra("type");

                if ("asklist".equals(type)) {
                    if ("0".equals(index)) {
                        tvRight.setText("查重");
                    } else if ("1".equals(index)) {
                        tvRight.setText("发单");
                    }
                } else if ("recommendlist".equals(type)) {
                    if ("0".equals(index)) {
                        tvRight.setText("推荐");
                    }
                }
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For "asklist", index "0" sends askBrand and index "1" sends addOrder.
                        // For "recommendlist", addBrandOrder is sent whatever the index, though a
                        // label is only set for index "0".
                        if ("asklist".equals(type)) {
                            if ("0".equals(index)) {
                                askbusinessPresenter.askBrand(
                                        PublicMethod.getCustomerId(getActivity()),
                                        PublicMethod.getAdvisorId(getActivity()),
                                        dataListEntity.getId());
                            } else if ("1".equals(index)) {
                                orderPresenter.addOrder(PublicMethod.getCustomerId(getActivity()),
                                        PublicMethod.getAccountId(getActivity()),
                                        dataListEntity.getBrandId(),
                                        dataListEntity.getId());
                            }
                        } else if ("recommendlist".equals(type)) {
                            recommendOrderPresenter.addBrandOrder(PublicMethod.getCustomerId(getActivity()),
                                    PublicMethod.getAdvisorId(getActivity()),
                                    dataListEntity.getId());
                        }
                    }
                });
            }
            // Fills the header from the passed store. Only a status of "1" switches the icon to
            // collected; any other value keeps the layout's image.
            if (dataListEntity != null) {
                tvBusinessName.setText(dataListEntity.getStoreName() == null ? "" : dataListEntity.getStoreName());
                id = dataListEntity.getId();
                tvAddress.setText(dataListEntity.getAddress() == null ? "" : dataListEntity.getAddress());
                tvPhone.setText(dataListEntity.getPhone() == null ? "" : dataListEntity.getPhone());
                String collectStatus = dataListEntity.getCollectStatus();// 0 无收藏  1 已收藏
                if (collectStatus != null && collectStatus.equals("1")) {
                    ivCollect.setImageResource(R.mipmap.collect_icon);
                }
            }
        }

        // Runs on every path, requesting halls for whichever id the branches above set.
        businessPresenter.getBanquetHallList(id);
    }

    private void initAction() {
        // Any gallery picture opens the full material screen for the current store, not the tapped
        // picture.
        cgPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), AllMaterialActivity.class);
                intent.putExtra("id", id);
                ((BaseActivity) getActivity()).startActivityes(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                // The icon flips before the request is answered; the stored collect status itself
                // only changes in succeed.
                if ("1".equals(dataListEntity.getCollectStatus())) {
                    ivCollect.setImageResource(R.mipmap.uncollect__icon);
                    collectPresenter.delCollect(dataListEntity.getId());
                } else {
                    ivCollect.setImageResource(R.mipmap.collect_icon);
                    collectPresenter.addCollect(dataListEntity.getId());
                }
                break;
            case R.id.ll_business_schedule:
                // The schedule screen needs loaded halls. The cast requires the response list to
                // be an ArrayList so it can travel as a parcelable list.
                if (null != dataList && dataList.size() > 0) {
                    Intent intent = new Intent(getActivity(), ViewScheduleActivity.class);
                    intent.putParcelableArrayListExtra("dataList", (ArrayList) dataList);
                    ((BaseActivity) getActivity()).startActivityes(intent);
                } else {
                    ToastUtils.show(getActivity(), "数据异常");
                }
                break;
            case R.id.ll_business_material:
                Intent intent = new Intent(getActivity(), AllMaterialActivity.class);
                intent.putExtra("id", id);
                ((BaseActivity) getActivity()).startActivityes(intent);
                break;
            case R.id.rl_back:
                // Appending 0 to the ASKLIST_ACTION string gives the broadcast action, sent before
                // this screen closes with a push-right animation.
                Intent intentBroad = new Intent(PublicKey.ASKLIST_ACTION + 0);
                getActivity().sendBroadcast(intentBroad);
                ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
                break;
        }
    }

    /**
     * Row taps are handled by the ListView listener set in initView, so this adapter callback has
     * nothing to do.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void getBanquetHallList(BanquetHallListRsp banquetHallListRsp) {
        // Replaces the previous store's halls, for example after a store is picked from the popup.
        dataList = banquetHallListRsp.getMsg().getDataList();
        imgList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            // Each top-picture path gets a fixed host prefix, keeping imgList in the same order as
            // dataList.
            imgList.add("http://img.example" + dataList.get(i).getBanquetHallTopPicAddress());
        }
        // Fresh adapters are built on every response; the gallery animates transitions over 1500
        // ms.
        BanqueHallListAdapter adapter = new BanqueHallListAdapter(getActivity(), R.layout.list_business_table_item, dataList);
        lvBusinesslist.setAdapter(adapter);
        ImageAdapter imageAdapter = new ImageAdapter(getActivity(), imgList);
        cgPic.setAdapter(imageAdapter);
        cgPic.setAnimationDuration(1500);
    }

    @Override
    public void succeed(String str) {
        ToastUtils.show(getActivity(), str);
        // The new collect status is decided by comparing the message text: only this exact success
        // message sets "1", and any other message sets "0".
        if (str.equals("已收藏成功")) {
            dataListEntity.setCollectStatus("1");
        } else {
            dataListEntity.setCollectStatus("0");
        }
    }

    @Override
    public void addSucceed(String msg) {
        ToastUtils.show(getActivity(), msg);
        // After a successful order the right-hand action is hidden so it is not offered again on
        // this screen.
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void fail(String errStr) {
        // Shows any failure reported to this fragment as its view in a toast.
        ToastUtils.show(getActivity(), errStr);
    }


    private void showPopuWindow() {
        // The popup lists the names in nameList, and this fragment is its item listener, so a
        // choice arrives in the AdapterView onItemClick below.
        popupWindow = PublicMethod.showListPopwindow(getActivity(), Arrays.asList(nameList), this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long i) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The popup position indexes storeList, matching nameList's order. The header is refreshed
        // from the chosen store before its halls are requested.
        BrandStoreListRsp.MsgEntity.StoreListEntity dataEntity = storeList.get(position);
        tvAddress.setText(dataEntity.getAddress() == null ? "" : dataEntity.getAddress());
        tvPhone.setText(dataEntity.getPhone() == null ? "" : dataEntity.getPhone());
        tvBusinessName.setText(dataEntity.getStoreName() == null ? "" : dataEntity.getStoreName());
        id = dataEntity.getId();
        // Reloads halls and gallery pictures for the newly selected store.
        businessPresenter.getBanquetHallList(id);
    }

    /**
     * Receives askBrand results; on success the right-hand button is hidden so the same request is
     * not offered again.
     */
    private class MyAskBrandView implements IAskBrandView {

        @Override
        public void succeed(String msg) {
            ToastUtils.show(getActivity(), msg);
            tvRight.setVisibility(View.GONE);
        }

        @Override
        public void fail(String errStr) {
            ToastUtils.show(getActivity(), errStr);
        }
    }

    /**
     * Receives addBrandOrder results; on success it confirms the recommendation and hides the
     * right-hand button.
     */
    private class MyRecommendBrandView implements IBrandOrderView {

        @Override
        public void succeed() {
            ToastUtils.show(getActivity(), "推荐成功");
            tvRight.setVisibility(View.GONE);
        }

        @Override
        public void fail(String errStr) {
            ToastUtils.show(getActivity(), errStr);
        }
    }
}
