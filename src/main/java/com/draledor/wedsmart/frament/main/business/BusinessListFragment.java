/*
 * Builds the business list screen that is paired with BusinessListByReceiptFragment. It differs
 * only in taking its tab titles from the businessask_title array and in the tag string it gives
 * the adapter. afterViews stores the indicator colour, and initView sets the title, hooks up back,
 * loads the titles and calls showView. showView fills the pager through a
 * BusinessListFragmentAdapter and styles the PagerSlidingTabStrip bound to it. Back is the only
 * registered click source and finishes the activity with the PUSH_RIGHT animation.
 */
package com.draledor.wedsmart.frament.main.business;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.adapter.BusinessListFragmentAdapter;
import com.draledor.wedsmart.base.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_business_list)
public class BusinessListFragment extends Fragment implements View.OnClickListener {

    private  int currentColor;

    private String[] titlelist;

    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    public ViewPager pager;
    @ViewById
    PagerSlidingTabStrip tabs;

    @AfterViews
    void afterViews(){
        currentColor = 0xFFEF6292;
        initView();
    }

    private void initView() {

        tvTitle.setText("商家列表");
        rlBack.setOnClickListener(this);

        // The adapter creates one tab per entry of this array, so the array must be read before
        // showView.
        titlelist=getActivity().getResources().getStringArray(R.array.businessask_title);

        showView();
    }



    private void showView() {

        // Passes this class's name as the adapter's tag string, where the other list fragment
        // passes its own.
        BusinessListFragmentAdapter adapter  = new BusinessListFragmentAdapter(getActivity().getSupportFragmentManager(),titlelist,"BusinessListFragment");

        pager.setAdapter(adapter);

        // 4dp becomes whole pixels, for example 12 px at density 3.0.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        pager.setPageMargin(pageMargin);

        tabs.setDividerColor(Color.WHITE);

        tabs.setIndicatorColor(Color.WHITE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Integer division on densityDpi: a 320dpi screen gives text size 32 and padding 45.
        tabs.setTextSize(dm.densityDpi / 10);

        tabs.setIndicatorColorResource(android.R.color.white);
        tabs.setTabPaddingLeftRight(dm.densityDpi / 7);

        tabs.setViewPager(pager);
        tabs.setIndicatorHeight(4);
        tabs.setUnderlineHeight(0);
        // This call comes after the white indicator settings and replaces them with currentColor.
        tabs.setIndicatorColor(currentColor );

    }


    @Override
    public void onClick(View view) {

        ((BaseActivity)getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);

    }

}
