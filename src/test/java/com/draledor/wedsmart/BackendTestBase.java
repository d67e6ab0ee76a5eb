package com.draledor.wedsmart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import com.draledor.wedsmart.backend.Backend;
import com.draledor.wedsmart.mvp.presenter.LoginPresenter;
import com.draledor.wedsmart.mvp.view.ILoginView;
import com.draledor.wedsmart.utils.MD5;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Base of the tests that run the app's own presenters against the replacement backend
 * (stubs/backend). The server starts once per Robolectric sandbox (its class loader holds this
 * static) and sets the property that ComUrl reads once per sandbox, so any test that lets app
 * code post must extend this class. Each test starts from the seeded state; the seed accounts
 * (stubs/backend/data/seed.json) all use password 123456.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected static final String ADVISOR = "13800138001", BRAND = "18600186003";
    protected static Backend backend;
    protected Activity context;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty(Backend.PROPERTY, backend.url());
        }
    }

    @Before
    public void seeded() {
        backend.reset();
        context = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs what the main looper holds, lets every AsyncTask started so far finish, then runs their onPostExecute. */
    protected static void await() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(marker);
        marker.get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view whose every callback adds its argument (or, having none, its name) to answers. */
    protected static <T> T view(Class<T> type, List<Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            answers.add(args == null ? method.getName() : args[0]);
            return null;
        }));
    }

    /** Logs in through the app's LoginPresenter; returns "succeed" or the refusal text. */
    protected Object login(String phone, String password) throws Exception {
        List<Object> answers = new ArrayList<>();
        new LoginPresenter(context, view(ILoginView.class, answers)).login(phone, MD5.encode(password));
        await();
        return answers.get(0);
    }

    protected void login(String phone) throws Exception {
        assertEquals("succeed", login(phone, "123456"));
    }

    /** Creates, starts and shows the activity as the app starts it, then lets its first requests finish. */
    protected <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup().get();
        await();
        return activity;
    }

    protected <T extends Activity> T open(Class<T> cls) throws Exception {
        return open(cls, new Intent());
    }

    /** Clicks the view and lets the requests the click starts finish. */
    protected static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        await();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The class name of the next activity that this one started, or null. */
    protected static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
