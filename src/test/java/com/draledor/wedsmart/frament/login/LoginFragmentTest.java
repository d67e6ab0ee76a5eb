/*
 * Drives the login screen for each role and entry point against the seeded backend. The logIn
 * helper types the phone and password into the screen opened from a given intent and clicks login.
 * The tests then read where the screen went next and what it cached: the role and account for a
 * planner, the store list for a brand, the server's refusal for a wrong password, and the cleared
 * gesture password when the login is reached from the lock screen.
 */
package com.draledor.wedsmart.frament.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.BusinessMainActivity;
import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.activity.login.PrivacyActivity;
import com.draledor.wedsmart.activity.setting.LockLoginAct;
import com.draledor.wedsmart.http.respones.BrandStoreListRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;
import com.draledor.wedsmart.view.LocusPassWordView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginFragmentTest extends BackendTestBase {

    /**
     * Takes an intent so that the login can be opened as another screen starts it, as the gesture
     * test does.
     */
    private LoginActivity logIn(Intent intent, String phone, String password) throws Exception {
        LoginActivity activity = open(LoginActivity.class, intent);
        ((EditText) activity.findViewById(R.id.et_username)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        click(activity, R.id.btn_login);
        // A second await lets requests started by the login's results finish too, such as the
        // store list.
        await();
        return activity;
    }

    /** A planner logs in to MainActivity with the session stored. */
    @Test
    public void aPlannerLogsInToTheMainScreen() throws Exception {
        LoginActivity activity = logIn(new Intent(), ADVISOR, "123456");
        assertEquals(MainActivity.class.getName(), next(activity));
        // The stored role for the planner account is "0".
        assertEquals("0", SharePreferencesUtil.getString(context, "USERROLE", ""));
        assertEquals(ADVISOR, SharePreferencesUtil.getString(context, "ACCOUNTID", ""));
    }

    /** A brand logs in to BusinessMainActivity after its store list is stored. */
    @Test
    public void aBrandLogsInToTheBusinessScreenWithItsStores() throws Exception {
        LoginActivity activity = logIn(new Intent(), BRAND, "123456");
        assertEquals(BusinessMainActivity.class.getName(), next(activity));
        assertNotNull(SharePreferencesUtil.getObject(context, "STORELIST", BrandStoreListRsp.MsgEntity.class));
    }

    /** A wrong password shows the server's message and stays on the login. */
    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = logIn(new Intent(), ADVISOR, "654321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refusal starts no screen.
        assertNull(next(activity));
    }

    /** The gesture screen's password link leads to a login that clears the gesture password. */
    @Test
    public void aLoginFromTheGestureScreenClearsTheGesturePassword() throws Exception {
        // Stores a gesture password first, so the lock screen has one to clear.
        new LocusPassWordView(context, null).resetPassWord("0125");
        LockLoginAct lock = open(LockLoginAct.class);
        click(lock, R.id.tv_pwd);
        // Uses the intent the lock screen started, so the login sees the same extras it would see
        // in the app.
        logIn(shadowOf(lock).getNextStartedActivity(), ADVISOR, "123456");
        assertTrue(LocusPassWordView.isPasswordEmpty(context));
        assertEquals("手势密码已清空,可重新设置手势密码。", ShadowToast.getTextOfLatestToast());
    }

    /** The privacy link opens the privacy page. */
    @Test
    public void thePrivacyLinkOpensThePrivacyPage() throws Exception {
        LoginActivity activity = open(LoginActivity.class);
        click(activity, R.id.tv_privacy);
        assertEquals(PrivacyActivity.class.getName(), next(activity));
        // The privacy page is checked by its title, taken from the app's string resource.
        assertEquals(context.getString(R.string.privacy_page_title), text(open(PrivacyActivity.class), R.id.tv_title));
    }
}
