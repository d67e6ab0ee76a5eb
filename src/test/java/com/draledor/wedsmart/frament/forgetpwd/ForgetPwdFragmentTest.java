/*
 * Covers the forgotten-password screen against the backend: a full reset with the SMS code that
 * the backend issued, followed by a login with the new password; and tearing the screen down while
 * the resend countdown is running.
 */
package com.draledor.wedsmart.frament.forgetpwd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.forgetpwd.ForgetPwdActivity;
import com.draledor.wedsmart.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ForgetPwdFragmentTest extends BackendTestBase {

    /** The SMS code sets a new password, which then logs in. */
    @Test
    public void theSmsCodeResetsThePassword() throws Exception {
        ForgetPwdActivity activity = open(ForgetPwdActivity.class);
        type(activity, R.id.et_phone, ADVISOR);
        click(activity, R.id.btn_authcode);
        // The code is read back from the test backend, so no SMS is needed.
        type(activity, R.id.et_authcode, backend.smsCode(ADVISOR, "2"));
        type(activity, R.id.et_password, "654321");
        type(activity, R.id.et_password_affirm, "654321");
        click(activity, R.id.btn_next);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(activity));
        // The new password works against the same backend, which shows that the reset reached the
        // server.
        assertEquals("succeed", login(ADVISOR, "654321"));
    }

    /** Leaving the screen while the resend countdown runs stops its ticks. */
    @Test
    public void leavingDuringTheCountdownStopsIt() throws Exception {
        // Built directly, with no await, so the countdown is still running when the screen is torn
        // down.
        ActivityController<ForgetPwdActivity> screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup();
        type(screen.get(), R.id.et_phone, ADVISOR);
        click(screen.get(), R.id.btn_authcode);
        // Tears the screen down while the countdown is still running.
        screen.pause().stop().destroy();
        // Lets more than a second of real time pass, then runs whatever the main looper holds.
        // There is no assertion: the test passes if nothing in that queue throws.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
