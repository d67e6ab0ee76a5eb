/*
 * Robolectric tests of the store detail screen as an advisor sees it: its header and hall rows,
 * the favourite star, the schedule screen and the materials list with its full-screen picture
 * pager. Each test enters through detail(), which logs in, opens the business tab of the main
 * screen and taps the first store. Each following screen is opened from the intent the previous
 * screen started. Lists are read either by asking the ListView adapter for a fresh row view or by
 * laying out a RecyclerView so that its child rows exist.
 */
package com.draledor.wedsmart.frament.main.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.BusinessDetailActivity;
import com.draledor.wedsmart.activity.business.allmaterial.AllMaterialActivity;
import com.draledor.wedsmart.activity.business.viewschedule.ViewScheduleActivity;
import com.draledor.wedsmart.activity.fullscreen.FullScreenPicActivity;
import com.draledor.wedsmart.activity.setting.CollectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusinessDetailJobsTest extends BackendTestBase {

    /** A store row of the business tab opens its detail: name, address, phone and halls. */
    @Test
    public void storeDetailShowsAddressPhoneAndHalls() throws Exception {
        BusinessDetailActivity detail = detail();
        assertEquals("金禧宴会西湖店", text(detail, R.id.tv_business_name));
        // Address and phone sit in the header row at position 0 of the hall list, not in the
        // activity layout, so they are read through header().
        assertEquals("杭州市西湖区曙光路 88 号", text(header(detail), R.id.tv_address));
        assertEquals("0571-8800 1301", text(header(detail), R.id.tv_phone));
        ListView halls = detail.findViewById(R.id.lv_businesslist);
        // The count of 3 is the header row plus the store's two halls, the same two halls the
        // schedule screen lists.
        assertEquals(3, halls.getCount());
        // Passing a null convertView makes the adapter build a new row for position 2, the last
        // hall.
        View hall = halls.getAdapter().getView(2, null, halls);
        assertEquals("芙蓉厅", text(hall, R.id.tv_business_tablename));
        assertEquals("12", text(hall, R.id.tv_tablemore));
        assertEquals("2根", text(hall, R.id.tv_pillar));
    }

    /** The star adds the store to the favourites list and a second tap removes it. */
    @Test
    public void theStarAddsAndRemovesTheStoreFromTheFavourites() throws Exception {
        BusinessDetailActivity detail = detail();
        click(detail, R.id.iv_collect);
        assertEquals("已收藏成功", ShadowToast.getTextOfLatestToast());
        // The first store is already a favourite before the test, so after the star is tapped the
        // list holds two names, the new one second.
        assertEquals(List.of("金禧宴会滨江店", "金禧宴会西湖店"), favourites());
        click(detail, R.id.iv_collect);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("金禧宴会滨江店"), favourites());
    }

    /** 查看档期 lists every hall of the store with its bookings of the current month. */
    @Test
    public void theScheduleListsEachHallsBookingsOfTheMonth() throws Exception {
        BusinessDetailActivity detail = detail();
        header(detail).findViewById(R.id.ll_business_schedule).performClick();
        ListView rows = open(ViewScheduleActivity.class, shadowOf(detail).getNextStartedActivity()).findViewById(R.id.lv_schedule);
        // The expected text is built from today's month, so the test passes in any month: each row
        // is the hall name, a line break, the first day of the current month and the count 1.
        String booked = "\n" + new SimpleDateFormat("yyyy-MM").format(new Date()) + "-01  1";
        assertEquals(2, rows.getCount());
        assertEquals("牡丹厅" + booked, rows.getItemAtPosition(0));
        assertEquals("芙蓉厅" + booked, rows.getItemAtPosition(1));
    }

    /** The materials list counts each hall's pictures and videos; a row opens the pager with its i/n counter. */
    @Test
    public void materialsOpenAFullScreenPagerWithACounter() throws Exception {
        BusinessDetailActivity detail = detail();
        header(detail).findViewById(R.id.ll_business_material).performClick();
        AllMaterialActivity materials = open(AllMaterialActivity.class, shadowOf(detail).getNextStartedActivity());
        // Without a measure and layout pass the RecyclerView has no child views and getChildAt(0)
        // would return null.
        RecyclerView rows = laidOut(materials.findViewById(R.id.recycler_view));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("2张", text(rows.getChildAt(0), R.id.tv_picture));
        assertEquals("1个", text(rows.getChildAt(0), R.id.tv_tablevideo));
        rows.getChildAt(0).performClick();
        FullScreenPicActivity pager = open(FullScreenPicActivity.class, shadowOf(materials).getNextStartedActivity());
        assertEquals("1/3", text(pager, R.id.tv_count));
        ((ViewPager) pager.findViewById(R.id.pager)).setCurrentItem(1);
        assertEquals("2/3", text(pager, R.id.tv_count));
    }

    /**
     * Shared entry point of every test: the business tab must be clicked and its data awaited
     * before the list is laid out and its first row tapped.
     */
    private BusinessDetailActivity detail() throws Exception {
        login(ADVISOR);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tv_business);
        await();
        laidOut((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        return open(BusinessDetailActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Opens a new favourites screen on each call, so it reflects the backend's current state; only
     * rows that fit in the 1600-pixel layout are read.
     */
    private List<String> favourites() throws Exception {
        RecyclerView rows = laidOut(open(CollectActivity.class).findViewById(R.id.recycler_view));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(text(rows.getChildAt(i), R.id.tv_business_name));
        }
        return names;
    }

    /**
     * Builds the header row again on each call, so each text read sees the adapter's current data.
     */
    private static View header(Activity detail) {
        ListView list = detail.findViewById(R.id.lv_businesslist);
        return list.getAdapter().getView(0, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the view at exactly 480 by 1600 pixels, enough for the rows the tests
     * read, and returns the same view so calls can be chained.
     */
    private static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        return view;
    }
}
