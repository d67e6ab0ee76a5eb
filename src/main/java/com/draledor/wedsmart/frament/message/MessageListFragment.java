/*
 * Sets up the data-center screen: a tab strip over a ViewPager whose pages come from
 * MessageListFragmentAdapter, titled from the message_title string array. afterViews runs
 * initView, which sets the header and then calls showView, and tapping the right header text opens
 * the message center.
 */
package com.draledor.wedsmart.frament.message;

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
import com.draledor.wedsmart.activity.messagecenter.MessageCenterActivity;
import com.draledor.wedsmart.adapter.MessageListFragmentAdapter;
import com.draledor.wedsmart.base.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_message_list)
public class MessageListFragment extends Fragment {
    @ViewById
    PagerSlidingTabStrip tabs;
    /**
     * Static, so one field is shared by every instance of this fragment.
     */
    @ViewById
    public static ViewPager pager;
    @ViewById
    TextView tvTitle;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvRight;
    /**
     * The pink indicator is applied last in showView, so it overrides the white set earlier.
     */
    private int currentColor = 0xFFEF6292;


    @AfterViews
    void afterViews(){
        initView();
    }

    private void initView() {
        tvTitle.setText("数据中心");
        rlBack.setVisibility(View.GONE);
        tvRight.setText("");
        showView();
    }

    public void showView() {
        String[] titlelist = getActivity().getResources().getStringArray(R.array.message_title);
        // Uses the activity's fragment manager, so the page fragments belong to the activity, not
        // to this fragment.
        MessageListFragmentAdapter adapter = new MessageListFragmentAdapter(
                getActivity().getSupportFragmentManager(),titlelist);
        pager.setAdapter(adapter);

        // A 4 dp gap between pages, converted to pixels.
        final int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        //分隔线颜色
        tabs.setDividerColor(Color.WHITE);
        //底部游标颜色
        tabs.setIndicatorColor(Color.WHITE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Scales with screen density: at 480 dpi the text size is 48 and the tab padding is 68.
        tabs.setTextSize(dm.densityDpi / 10);
        tabs.setIndicatorColorResource(android.R.color.white);
        tabs.setTabPaddingLeftRight(dm.densityDpi / 7);
        // Must follow setAdapter, because the tab strip reads its titles from the pager's adapter.
        tabs.setViewPager(pager);
        tabs.setIndicatorHeight(4);
        tabs.setUnderlineHeight(0);
        tabs.setIndicatorColor(currentColor);
    }
    /**
     * Opens the message center, even though initView clears the visible text.
     */
    @Click(R.id.tv_right)
    void toMessage(){
		((BaseActivity)getActivity()).startActivity(MessageCenterActivity.class);
    }

}
