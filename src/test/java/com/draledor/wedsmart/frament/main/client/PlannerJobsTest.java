/*
 * Drives the advisor's planner tab from the main screen through to the customer's planner detail,
 * the feedback thread and the call button. plannerDetail logs in as ADVISOR, switches MainActivity
 * to the planner tab, lays out its list, clicks the only row and opens the ClientInfoActivity that
 * the click asked for. Both tests start from that detail screen. The second one then follows the
 * feedback entry into FeedbackActivity, sends a message and dials.
 */
package com.draledor.wedsmart.frament.main.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.client.ClientInfoActivity;
import com.draledor.wedsmart.activity.client.note.FeedbackActivity;

import org.junit.Test;

public class PlannerJobsTest extends BackendTestBase {

    /** The planner tab lists the customers handed to planners; a row opens the planner detail. */
    @Test
    public void plannerTabRowOpensTheCustomersPlannerDetail() throws Exception {
        ClientInfoActivity detail = plannerDetail();
        assertEquals("王雨桐", text(detail, R.id.tv_name));
        assertEquals("许婉清", text(detail, R.id.tv_planner_name));
        assertEquals("13700137601", text(detail, R.id.tv_planner_phone));
    }

    /** The feedback thread with the planner loads, a sent message stays in it, the call button dials; each is labelled for what it does. */
    @Test
    public void plannerFeedbackThreadLoadsSendsAndCalls() throws Exception {
        ClientInfoActivity detail = plannerDetail();
        click(detail, R.id.ll_feedback);
        Intent feedback = shadowOf(detail).getNextStartedActivity();
        // The captured intent is copied before it is opened, so the original stays free for the
        // second open further down, which reloads the thread from scratch.
        FeedbackActivity thread = open(FeedbackActivity.class, new Intent(feedback));
        ListView list = thread.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("发送", text(thread, R.id.tv_right));
        assertEquals("电话", text(thread, R.id.tvRight2));
        ((EditText) thread.findViewById(R.id.message_text)).setText("周日可以面谈");
        click(thread, R.id.tv_right);
        // Two loaded messages plus the one just sent make three. The freshly opened
        // FeedbackActivity on the next line must also count three, which shows the message was
        // stored and not only appended to this adapter.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(3, ((ListView) open(FeedbackActivity.class, feedback).findViewById(R.id.list)).getAdapter().getCount());
        click(thread, R.id.tvRight2);
        Intent call = shadowOf(thread).getNextStartedActivity();
        // The dialled number is the planner phone already asserted on the detail screen, so the
        // call button uses the detail's planner and not the customer.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700137601", call.getDataString());
    }

    private ClientInfoActivity plannerDetail() throws Exception {
        login(ADVISOR);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tv_planner);
        await();
        RecyclerView rows = main.findViewById(R.id.recycler_view);
        // A RecyclerView only creates row views during a layout pass, so the list is measured and
        // laid out at a fixed 480 by 800 before getChildAt(0) can return a row to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        // The row click only records the started intent; the detail activity is built here from
        // that intent.
        return open(ClientInfoActivity.class, shadowOf(main).getNextStartedActivity());
    }
}
