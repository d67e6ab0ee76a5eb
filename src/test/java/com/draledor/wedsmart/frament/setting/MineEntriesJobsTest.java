/*
 * Covers the entries of the "mine" page: the wallet with its income, bank details and referrer
 * income, and the favourites list. Each test logs in, opens the activity directly, and follows row
 * clicks into detail activities through the recorded intents. text reads any TextView under a
 * view, and laidOut gives a RecyclerView a fixed size so its rows exist before they are read or
 * clicked.
 */
package com.draledor.wedsmart.frament.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.BusinessDetailActivity;
import com.draledor.wedsmart.activity.client.InviterIncomeActivity;
import com.draledor.wedsmart.activity.setting.CollectActivity;
import com.draledor.wedsmart.activity.setting.PurseActivity;
import com.draledor.wedsmart.activity.setting.PurseInfoActivity;
import com.draledor.wedsmart.http.respones.LoginRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MineEntriesJobsTest extends BackendTestBase {

    /** The wallet lists the income with its total, a row opens its detail, and edited bank details are saved. */
    @Test
    public void walletShowsIncomeAndSavesBankDetails() throws Exception {
        login("15900159002");
        PurseActivity purse = open(PurseActivity.class);
        // Worked number: the detail below shows a total of 150000, and the wallet's 7500 is 5% of
        // it.
        assertEquals("7500", text(purse, R.id.tv_total_income));
        RecyclerView rows = laidOut(purse.findViewById(R.id.recycler_view));
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row shows a shortened store name, and the detail shows it in full.
        assertEquals("金禧宴会滨", text(rows.getChildAt(0), R.id.tv_store_name));
        rows.getChildAt(0).performClick();
        PurseInfoActivity info = open(PurseInfoActivity.class, shadowOf(purse).getNextStartedActivity());
        assertEquals("赵嘉宁", text(info, R.id.tv_name));
        assertEquals("金禧宴会滨江店", text(info, R.id.tv_store_name));
        assertEquals("150000", text(info, R.id.tv_total_income));
        // The bank name is read from the wallet screen itself, which is still open after the
        // detail was opened.
        assertEquals("中国建设银行", text(purse, R.id.tv_bank_name));
        // tv_right is clicked twice, once before the bank name is edited and once after, and only
        // the second is followed by the success toast.
        click(purse, R.id.tv_right);
        ((EditText) purse.findViewById(R.id.tv_bank_name)).setText("中国银行");
        click(purse, R.id.tv_right);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in again refreshes the cached USER_INFO, so the new bank name is read from what
        // the login stored, not from the screen.
        login("15900159002");
        assertEquals("中国银行", ((LoginRsp.MsgEntity.UserDetailEntity) SharePreferencesUtil.getObject(context, "USER_INFO",
                LoginRsp.MsgEntity.UserDetailEntity.class)).getBankName());
    }

    /** With no user cached, the wallet opens with empty bank fields and still saves them. */
    @Test
    public void walletSavesBankDetailsWithNoUserCached() throws Exception {
        login("15900159002");
        // The cached user is cleared, so the wallet has no bank details to prefill.
        SharePreferencesUtil.addObject(context, "USER_INFO", null);
        PurseActivity purse = open(PurseActivity.class);
        // With nothing cached, the bank field is empty instead of failing.
        assertEquals("", text(purse, R.id.tv_bank_name));
        click(purse, R.id.tv_right);
        ((EditText) purse.findViewById(R.id.tv_bank_name)).setText("中国银行");
        click(purse, R.id.tv_right);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** The wallet's referrer entry lists the commission earned on invitees' orders. */
    @Test
    public void referrerIncomeListsTheInviteesCommission() throws Exception {
        login(ADVISOR);
        PurseActivity purse = open(PurseActivity.class);
        click(purse, R.id.tv_myreferrer);
        InviterIncomeActivity income = open(InviterIncomeActivity.class, shadowOf(purse).getNextStartedActivity());
        ListView rows = income.findViewById(R.id.lv_inviter_income);
        assertEquals(1, rows.getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("周子航", text(row, R.id.tv_name));
        // Worked number: a commission of 1500 on an order amount of 150000 is 1%.
        assertEquals("1500", text(row, R.id.tv_commission));
        assertEquals("150000", text(row, R.id.tv_amount));
    }

    /** A favourite opens the store detail as collected, so the star removes it. */
    @Test
    public void aFavouriteOpensTheStoreDetailAsCollected() throws Exception {
        login(ADVISOR);
        CollectActivity favourites = open(CollectActivity.class);
        RecyclerView rows = laidOut(favourites.findViewById(R.id.recycler_view));
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        BusinessDetailActivity detail = open(BusinessDetailActivity.class, shadowOf(favourites).getNextStartedActivity());
        assertEquals("金禧宴会滨江店", text(detail, R.id.tv_business_name));
        // Two entries are listed on the store detail.
        assertEquals(2, ((ListView) detail.findViewById(R.id.lv_businesslist)).getCount());
        click(detail, R.id.iv_collect);
        // The star toggles the favourite off on its first tap, which shows the detail was opened
        // as already collected.
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(RecyclerView view) {
        // A 1600-pixel height gives room for every row the tests read, and RecyclerView only
        // creates rows during this layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        return view;
    }
}
