/*
 * Checks the brand's business screen against the seeded backend: picking a store from the popup
 * shows that store's halls, an empty cached store list leaves the name blank, and the mine tab
 * leads to the website's bank account. Each test logs in as the seeded brand account first and
 * then opens BusinessMainActivity.
 */
package com.draledor.wedsmart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.draledor.wedsmart.activity.business.CompanyAccountActivity;
import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.http.respones.BrandStoreListRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BusinessMainActivityTest extends BackendTestBase {

    /** After logging in, the brand picks one of its stores and sees that store's halls. */
    @Test
    public void pickingAStoreShowsItsHalls() throws Exception {
        // This test logs in through the real login screen, so the screen stores what it fetches in
        // the same way it does for a user.
        Activity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText(BRAND);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login, R.id.btn_login);
        // A second await lets tasks started by the results of the first round finish as well.
        await();
        BusinessMainActivity main = open(BusinessMainActivity.class);
        click(main, R.id.tv_business);
        assertEquals("金禧宴会西湖店", text(main, R.id.tv_business_name));
        // The expected row counts are written as 1 plus the store's halls: two halls for the first
        // store and one for the second, checked at the end.
        assertEquals(1 + 2, ((ListView) main.findViewById(R.id.lv_businesslist)).getAdapter().getCount());
        click(main, R.id.tv_business_name);
        // The store picker is a popup window, so it is reached through Robolectric's record of the
        // latest popup and not through the activity's views.
        ListView stores = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_data);
        // Position 1 is the second store in the list.
        stores.performItemClick(stores.getAdapter().getView(1, null, stores), 1, 1);
        await();
        assertEquals("金禧宴会滨江店", text(main, R.id.tv_business_name));
        assertEquals(1 + 1, ((ListView) main.findViewById(R.id.lv_businesslist)).getAdapter().getCount());
    }

    /** With no store list cached, the store tab opens empty. */
    @Test
    public void theStoreTabOpensWithNoStoreListCached() throws Exception {
        login(BRAND);
        // An empty entity replaces the list that the login stored, before the screen reads it.
        SharePreferencesUtil.addObject(context, "STORELIST", new BrandStoreListRsp.MsgEntity());
        BusinessMainActivity main = open(BusinessMainActivity.class);
        click(main, R.id.tv_business);
        assertEquals("", text(main, R.id.tv_business_name));
    }

    /** From the mine tab the brand opens the website's bank account. */
    @Test
    public void mineTabShowsTheCompanyBankAccount() throws Exception {
        login(BRAND);
        BusinessMainActivity main = open(BusinessMainActivity.class);
        click(main, R.id.tv_mine);
        click(main, R.id.ll_account);
        // next only reads the intent that was started; the account screen is then opened
        // separately to check its texts.
        assertEquals(CompanyAccountActivity.class.getName(), next(main));
        Activity account = open(CompanyAccountActivity.class);
        assertEquals("网站银行账号", text(account, R.id.tv_title));
        assertEquals("6225 8801 2345 6789", text(account, R.id.tv_bank_account));
        assertEquals("招商银行杭州西湖支行", text(account, R.id.tv_bank_name));
        assertEquals("示例婚礼科技有限公司", text(account, R.id.tv_bank_account_name));
    }
}
