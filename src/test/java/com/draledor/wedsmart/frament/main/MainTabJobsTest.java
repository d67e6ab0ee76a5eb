/*
 * Tests the planner's main tabs against the seeded backend. The tab helper logs in as the advisor,
 * opens MainActivity and clicks the tab; the tests then cover the store search by name and by a
 * date turned on the day wheel, rebinding a reused store row, opening a study article, and saving
 * a nickname with and without a cached user. rows lays the RecyclerView out at a fixed size so
 * that its rows exist before they are counted or clicked.
 */
package com.draledor.wedsmart.frament.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.study.StudyInfoActivity;
import com.draledor.wedsmart.http.respones.LoginRsp;
import com.draledor.wedsmart.http.respones.StoreListRsp;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.view.IBusinessView;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.view.wheel.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MainTabJobsTest extends BackendTestBase {

    /** Stores are searched by brand name and by a date picked on the wheels; clearing the date drops it. */
    @Test
    public void storesAreSearchedByBrandNameAndFreeDate() throws Exception {
        MainActivity main = tab(R.id.tv_business);
        // The seed has three stores; two of them match "金禧", and one of those two has the picked
        // date free.
        assertEquals(3, rows(main).getAdapter().getItemCount());
        ((EditText) main.findViewById(R.id.et_brand_name)).setText("金禧");
        click(main, R.id.iv_searcher);
        assertEquals(2, rows(main).getAdapter().getItemCount());
        click(main, R.id.tv_schedule);
        WheelView days = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.wvv_day);
        // Turns by 1 minus today's day, assuming the wheel starts on today; on the 15th that is
        // -14 rows, which moves the finger down, and doScroll steps back 14 times to the 1st.
        turn(days, 1 - Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()) + "-01", text(main, R.id.tv_schedule));
        click(main, R.id.iv_searcher);
        assertEquals(1, rows(main).getAdapter().getItemCount());
        // Clearing the date drops it from the search, which brings back the two name matches.
        click(main, R.id.iv_del);
        click(main, R.id.iv_searcher);
        assertEquals(2, rows(main).getAdapter().getItemCount());
    }

    /** A row reused from a store with no completion rate or commission yet shows both for the next store. */
    @Test
    public void aReusedStoreRowShowsTheRatesOfTheNextStore() throws Exception {
        MainActivity main = tab(R.id.tv_business);
        List<Object> answers = new ArrayList<>();
        // Fetches the full store list as raw data through the app's own presenter, so it can be
        // changed before the fragment shows it.
        new BusinessPresenter(main, view(IBusinessView.class, answers)).getStoreList("", null, 0, Integer.MAX_VALUE);
        await();
        StoreListRsp stores = (StoreListRsp) answers.get(0);
        // The first store loses its completion rate and commission, so its row hides both.
        stores.getMsg().getDataList().get(0).setComleteOrderPercent(null);
        stores.getMsg().getDataList().get(0).setCommissionPercentAdvisor(null);
        ((IBusinessView) main.getSupportFragmentManager().findFragmentById(R.id.rl_content)).getSucceed(stores);
        RecyclerView.Adapter adapter = rows(main).getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows(main), 0);
        // Binding store 0 and then store 1 into the same holder is what a reused row goes through;
        // both sections must show again for store 1.
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ll_intosingess).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ll_commissionPercentAdvisor).getVisibility());
    }

    /** The learn tab lists the articles; a row opens the article page in the WebView. */
    @Test
    public void aStudyArticleOpensInTheWebView() throws Exception {
        MainActivity main = tab(R.id.tv_learn);
        RecyclerView list = rows(main);
        // rows lays the list out first, so getChildAt(1) is the second article's row.
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        StudyInfoActivity article = open(StudyInfoActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("婚宴预算的三个问题", text(article, R.id.tv_title));
        assertEquals("http://study.example/articles/702.html", shadowOf((WebView) article.findViewById(R.id.wedview)).getLastLoadedUrl());
    }

    /** The mine tab shows the profile; an edited nickname is saved and comes back at the next login. */
    @Test
    public void anEditedNicknameIsSavedOnTheServerAndInTheCache() throws Exception {
        MainActivity main = tab(R.id.tv_mine);
        assertEquals("林晓雯", text(main, R.id.tv_name));
        assertEquals("13800138001", text(main, R.id.tv_phone));
        // The top-right button switches to editing and, when clicked again, saves.
        click(main, R.id.rl_right);
        ((EditText) main.findViewById(R.id.tv_name)).setText("林晓雯老师");
        click(main, R.id.rl_right);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("修改", text(main, R.id.tv_right));
        assertEquals("林晓雯老师", userInfo().getNickName());
        // Logging in again replaces the cache with the server's copy, which shows that the server
        // saved the new name.
        login(ADVISOR);
        assertEquals("林晓雯老师", userInfo().getNickName());
    }

    /** With no user cached, an edited nickname is still saved on the server. */
    @Test
    public void aNicknameIsSavedWithNoUserCached() throws Exception {
        login(ADVISOR);
        // Clears the cached user before the screen opens.
        SharePreferencesUtil.addObject(context, "USER_INFO", null);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tv_mine);
        click(main, R.id.rl_right);
        ((EditText) main.findViewById(R.id.tv_name)).setText("林晓雯老师");
        click(main, R.id.rl_right);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        login(ADVISOR);
        assertEquals("林晓雯老师", userInfo().getNickName());
    }

    private LoginRsp.MsgEntity.UserDetailEntity userInfo() {
        return (LoginRsp.MsgEntity.UserDetailEntity) SharePreferencesUtil.getObject(context, "USER_INFO", LoginRsp.MsgEntity.UserDetailEntity.class);
    }

    /**
     * Each tab test logs in as the advisor, opens the main screen and clicks the tab. The second
     * await lets requests started by the tab's results finish too.
     */
    private MainActivity tab(int id) throws Exception {
        login(ADVISOR);
        MainActivity main = open(MainActivity.class);
        click(main, id);
        await();
        return main;
    }

    private static RecyclerView rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // RecyclerView creates and places its rows only during layout, so it is measured and laid
        // out at 480×1600 before its rows are counted or clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /** Drags the wheel by whole items (positive: later items) and lifts the finger without a fling. */
    private static void turn(WheelView wheel, int items) {
        // One row is 36 px times scaledDensity, the same as the wheel's itemHeight. Moving the
        // finger up (a smaller y) moves the items up, onto later items.
        int y = 400 - items * (int) (36 * wheel.getResources().getDisplayMetrics().scaledDensity);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y, 0));
        // A second move to the same point 950 ms later leaves the tracked speed near zero, so the
        // lift brings no fling, and the wheel settles on touch-up.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
