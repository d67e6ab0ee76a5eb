/*
 * Shows client lists as pages of a ViewPager driven by ClientFragmentAdapter, with one tab per
 * title from the client_title array in a PagerSlidingTabStrip. The add icon at the top right opens
 * ClientInfoActivity tagged with ADD_CLIENT.
 */
package com.draledor.wedsmart.frament.main;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.client.ClientInfoActivity;
import com.draledor.wedsmart.adapter.ClientFragmentAdapter;
import com.draledor.wedsmart.base.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_client)
public class ClientFragment extends Fragment {
    public final static String ADD_CLIENT = "ADD_CLIENT";

    ClientFragmentAdapter adapter;
    @ViewById
    ViewPager pager;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    ImageView ivRight;
    @ViewById
    PagerSlidingTabStrip tabs;

    /**
     * Page to select when the views are bound, so it must be set before afterViews runs to take
     * effect.
     */
    public int index;
    private int currentColor = 0xFFEF6292;

    @AfterViews
    public void afterViews() {
        rlBack.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.title_client);

        String[] titlelist = this.getActivity().getResources().getStringArray(R.array.client_title);
        adapter = new ClientFragmentAdapter(getActivity().getSupportFragmentManager(), titlelist);
        // Keeps up to four pages on each side alive, so switching tabs does not recreate them.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(adapter);
        // Converts 4 dp to pixels for this screen; for example, a density of 3.0 gives 12 px.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        tabs.setDividerColor(Color.WHITE);
        tabs.setIndicatorColor(Color.WHITE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Tab text size and side padding scale with densityDpi; for example, 480 dpi gives a size
        // of 48 and padding of 60.
        tabs.setTextSize(dm.densityDpi / 10);
        tabs.setIndicatorColorResource(android.R.color.white);
        tabs.setTabPaddingLeftRight(dm.densityDpi / 8);
        tabs.setViewPager(pager);
        tabs.setIndicatorHeight(4);
        tabs.setUnderlineHeight(0);
        // Called last, so this pink overrides the white indicator colour set above.
        tabs.setIndicatorColor(currentColor);
        ivRight.setImageResource(R.mipmap.add_icon);

        // Moves to the page stored in index, with the scroll animated.
        pager.setCurrentItem(index, true);
    }

    @Click(R.id.iv_right)
    void rightBtnClick() {
        Intent intent = new Intent(this.getActivity(), ClientInfoActivity.class);
        intent.setAction(ADD_CLIENT);
        ((BaseActivity) this.getActivity()).startActivityes(intent);
    }
}
