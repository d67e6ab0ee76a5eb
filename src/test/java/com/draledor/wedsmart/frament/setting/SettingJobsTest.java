/*
 * Walks the settings screen and the pages it opens: account security and the password change, the
 * push switch, logout, update check, feedback and about. Most tests log in as ADVISOR, click an
 * entry on SettingActivity_, and check the recorded next activity by class name, then open that
 * activity directly for the next step. Stored state is checked through SharePreferencesUtil or by
 * logging in again, so each test proves the setting persisted and not just that the screen
 * changed.
 */
package com.draledor.wedsmart.frament.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.login.LoginActivity;
import com.draledor.wedsmart.activity.setting.AboutActivity;
import com.draledor.wedsmart.activity.setting.AppFeedbackActivity;
import com.draledor.wedsmart.activity.setting.SecurityActivity;
import com.draledor.wedsmart.activity.setting.SetPwdActivity;
import com.draledor.wedsmart.activity.setting.SettingActivity_;
import com.draledor.wedsmart.bean.ChatMsgEntity;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingJobsTest extends BackendTestBase {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Account security leads to the password change, after which only the new password logs in. */
    @Test
    public void theLoginPasswordIsChangedThroughAccountSecurity() throws Exception {
        login(ADVISOR);
        SettingActivity_ settings = open(SettingActivity_.class);
        click(settings, R.id.llSecurity);
        // next only reports which activity was asked for; the activity itself is opened on the
        // following line.
        assertEquals(SecurityActivity.class.getName(), next(settings));
        SecurityActivity security = open(SecurityActivity.class);
        click(security, R.id.llPwd);
        assertEquals(SetPwdActivity.class.getName(), next(security));
        SetPwdActivity setPwd = open(SetPwdActivity.class);
        type(setPwd, R.id.et_oldpwd, "123456");
        type(setPwd, R.id.et_newpwd, "654321");
        type(setPwd, R.id.et_affirm_pwd, "654321");
        click(setPwd, R.id.tv_right);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // After a successful change the app sends the user back to the login screen.
        assertEquals(LoginActivity.class.getName(), next(setPwd));
        // login with an explicit password returns the server's answer: the old password is now
        // refused and the new one succeeds.
        assertEquals("密码错误", login(ADVISOR, "123456"));
        assertEquals("succeed", login(ADVISOR, "654321"));
    }

    /** The push switch stores PUSH_STATUS, which the settings show when opened again. */
    @Test
    public void thePushSwitchIsStored() throws Exception {
        login(ADVISOR);
        click(open(SettingActivity_.class), R.id.sb_default);
        // The default of true passed here means a false result can only come from a stored value.
        assertFalse(SharePreferencesUtil.getBoolean(context, "PUSH_STATUS", true));
        // A newly opened settings screen reads the stored value back into the switch.
        assertFalse(((CompoundButton) open(SettingActivity_.class).findViewById(R.id.sb_default)).isChecked());
    }

    /** Logging out asks first, then forgets the account and returns to the login. */
    @Test
    public void loggingOutAsksThenReturnsToTheLogin() throws Exception {
        login(ADVISOR);
        SettingActivity_ settings = open(SettingActivity_.class);
        click(settings, R.id.llExit);
        // The logout confirmation is a popup window, found as the application's latest one.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("您确定退出当前账户？", ((TextView) popup.findViewById(R.id.content)).getText().toString());
        popup.findViewById(R.id.btn_confirm).performClick();
        await();
        // Both the account id and the password are removed from preferences once the confirmation
        // is accepted.
        assertNull(SharePreferencesUtil.getString(context, "ACCOUNTID", null));
        assertNull(SharePreferencesUtil.getString(context, "PWD", null));
        assertEquals(LoginActivity.class.getName(), next(settings));
    }

    /** The manual update check says so when the app is up to date. */
    @Test
    public void theManualUpdateCheckReportsAnUpToDateApp() throws Exception {
        login(ADVISOR);
        click(open(SettingActivity_.class), R.id.llUpdate);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** The manual update check offers a newer version, and 升级 fetches it over https. */
    @Test
    public void theManualUpdateFetchesTheNewVersionOverHttps() throws Exception {
        // The installed versionCode is set to 0 before anything opens, so the check reports a
        // newer version than the one installed.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 0;
        login(ADVISOR);
        SettingActivity_ settings = open(SettingActivity_.class);
        click(settings, R.id.llUpdate);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        // The confirm button starts a service whose "url" extra is the https download address, not
        // an activity.
        assertEquals("https://updates.example/apk/wedsmart-1.0.apk", shadowOf(settings).getNextStartedService().getStringExtra("url"));
    }

    /** The feedback conversation loads, and a sent message stays in it. */
    @Test
    public void feedbackIsLoadedAndSent() throws Exception {
        login(ADVISOR);
        AppFeedbackActivity feedback = open(AppFeedbackActivity.class);
        // Two messages are loaded.
        assertEquals(2, ((ListView) feedback.findViewById(R.id.list)).getAdapter().getCount());
        type(feedback, R.id.message_text, "希望增加夜间模式");
        click(feedback, R.id.chat_send_btn);
        // The conversation is reopened so the count comes from stored data, not from the first
        // screen's adapter.
        ListView list = open(AppFeedbackActivity.class).findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getCount());
        // Index 2 is the third item: the sent message is added after the two loaded ones.
        assertEquals("希望增加夜间模式", ((ChatMsgEntity) list.getAdapter().getItem(2)).getText());
    }

    /** The about page shows the installed version. */
    @Test
    public void theAboutPageShowsTheVersion() throws Exception {
        login(ADVISOR);
        SettingActivity_ settings = open(SettingActivity_.class);
        click(settings, R.id.llAbout);
        assertEquals(AboutActivity.class.getName(), next(settings));
        // The expected text is the about_page_version string formatted with "1.0", the version the
        // test expects as installed.
        assertEquals(context.getString(R.string.about_page_version, "1.0"), text(open(AboutActivity.class), R.id.tv_about_version));
    }
}
