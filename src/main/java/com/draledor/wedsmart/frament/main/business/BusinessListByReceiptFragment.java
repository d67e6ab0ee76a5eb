/*
 * Builds a tabbed business list screen. afterViews fixes the indicator colour and calls initView,
 * which sets the title, wires the back button, loads the tab titles from the business_title string
 * array and then calls showView. showView builds a BusinessListFragmentAdapter from those titles
 * on the activity's support fragment manager, attaches it to the pager, then styles the tab strip
 * and binds it to the pager. Only rlBack gets this class as its click listener, so onClick needs
 * no id check.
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
public class BusinessListByReceiptFragment extends Fragment implements View.OnClickListener{

    /**
     * Set in afterViews before initView runs, because showView applies it as the final indicator
     * colour.
     */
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

        // titlelist must be loaded before showView, because the adapter is built from it and the
        // number of tabs follows the array length.
        titlelist=getActivity().getResources().getStringArray(R.array.business_title);

        showView();
    }



    private void showView() {

        BusinessListFragmentAdapter adapter  = new BusinessListFragmentAdapter(getActivity().getSupportFragmentManager(),titlelist,"BusinessListByReceiptFragment");

        pager.setAdapter(adapter);

        // Converts 4dp to pixels and truncates the result; on a 480dpi screen (scale 3.0) this
        // gives a 12 px gap between pages.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        pager.setPageMargin(pageMargin);

        tabs.setDividerColor(Color.WHITE);

        tabs.setIndicatorColor(Color.WHITE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Text size and side padding scale with raw densityDpi using integer division: at 480dpi
        // the text size is 48 and the padding is 480/7 = 68.
        tabs.setTextSize(dm.densityDpi / 10);

        tabs.setIndicatorColorResource(android.R.color.white);
        tabs.setTabPaddingLeftRight(dm.densityDpi / 7);

        tabs.setViewPager(pager);
        tabs.setIndicatorHeight(4);
        tabs.setUnderlineHeight(0);
        // The last indicator colour call takes effect, so the earlier white settings give way to
        // currentColor.
        tabs.setIndicatorColor(currentColor );

    }


    @Override
    public void onClick(View view) {

        ((BaseActivity)getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);

    }

}
