package com.draledor.wedsmart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Not a test: starts the replacement backend in-process (BackendTestBase points ComUrl at it),
 * then the app's launcher activity with Robolectric as the host, and prints the texts on its
 * screen and on the screen the splash leads to (clickable ones in brackets). Its name matches none of Surefire's default patterns, so
 * `mvn test` skips it; run it with `mvn -q test -Dtest=Start`.
 */
public class Start extends BackendTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; screen < 2 && intent != null; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // the splash routes on after 600 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            System.out.println("== " + cls.getSimpleName());
            print(activity.getWindow().getDecorView(), 0);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View v, int depth) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < depth; i++) {
                    sb.append("  ");
                }
                sb.append(v.isClickable() ? "[" + t + "]" : t);
                System.out.println(sb);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), depth + 1);
            }
        }
    }
}
