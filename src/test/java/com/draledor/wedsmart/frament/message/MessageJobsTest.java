/*
 * Exercises the brand-side customer lists of BusinessMainActivity, where a ViewPager holds one
 * CustomerListFragment per tab, chosen by the "index" argument. The helpers sit on one another:
 * list selects a tab and finds its fragment, tab takes its view, and row lays out its RecyclerView
 * and returns one child. count, status and openRow read or click through row. Several tests first
 * change orders or recommendations through the presenters as another account, then log in as the
 * brand and follow the change through the details, feedback and order screens. Popups are read
 * from the latest popup window, and pick chooses an entry in them.
 */
package com.draledor.wedsmart.frament.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.BusinessMainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.message.DetailsFollowActivity;
import com.draledor.wedsmart.activity.business.message.IntoSingleInformationActivity;
import com.draledor.wedsmart.activity.client.ClientInfoActivity;
import com.draledor.wedsmart.activity.client.note.FeedbackActivity;
import com.draledor.wedsmart.bean.Customer;
import com.draledor.wedsmart.http.request.OrderModifyReq;
import com.draledor.wedsmart.mvp.presenter.CustmoerListPersenter;
import com.draledor.wedsmart.mvp.presenter.OrderPresenter;
import com.draledor.wedsmart.mvp.view.IBrandOrderView;
import com.draledor.wedsmart.mvp.view.ICustomerListView;
import com.draledor.wedsmart.mvp.view.IOrderModifyView;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class MessageJobsTest extends BackendTestBase {
    /**
     * A second brand account, whose follow-up tab holds the order and visit used by the feedback
     * and order tests.
     */
    private static final String OTHER_BRAND = "18700187004";

    /** The data centre shows the brand's customers in four tabs with their count. */
    @Test
    public void dataCentreCountsTheCustomersOfEachTab() throws Exception {
        login(BRAND);
        BusinessMainActivity main = open(BusinessMainActivity.class);
        List<String> counts = new ArrayList<>();
        // The tabs are read in pager order 0 to 3, so the expected list lines up with the tab
        // indexes.
        for (int i = 0; i < 4; i++) {
            counts.add(count(main, i));
        }
        assertEquals(List.of("总数量: 1", "总数量: 0", "总数量: 1", "总数量: 0"), counts);
        // The row shows the phone with its last three digits masked.
        assertEquals("13912345***", ((TextView) row(main, 0, 0).findViewById(R.id.iv_phone)).getText().toString());
        assertEquals("已付款", status(main, 2, 0));
    }

    /** The brand confirms a duplicate-check request; the list shows the client as checked. */
    @Test
    public void confirmingADuplicateCheckMarksTheClientChecked() throws Exception {
        login(BRAND);
        BusinessMainActivity main = open(BusinessMainActivity.class);
        // The status is read before the confirm, so the later change on the same row comes from
        // the confirmation.
        assertEquals("未查重", status(main, 0, 0));
        Activity info = open(ClientInfoActivity.class, openRow(main, 0, 0));
        click(info, R.id.btn_confirm);
        await();
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        // The list row changes without a manual refresh, after the detail screen has finished.
        assertEquals("已查重", status(main, 0, 0));
    }

    /** The brand accepts a recommended client, who moves on to the follow-up tab. */
    @Test
    public void acceptingARecommendationMovesTheClientToFollowUp() throws Exception {
        login(ADVISOR);
        // As the advisor, a recommendation is created first, so the brand's first tab gains a
        // second row (position 1) with the new-recommendation status.
        new OrderPresenter(context, view(IBrandOrderView.class, new ArrayList<>())).addBrandOrder("804", "1", "302");
        await();
        login(BRAND);
        BusinessMainActivity main = open(BusinessMainActivity.class);
        assertEquals("新推荐", status(main, 0, 1));
        Activity info = open(ClientInfoActivity.class, openRow(main, 0, 1));
        // The label is padded with two spaces on each side, and assertEquals compares it exactly.
        assertEquals("  接受  ", text(info, R.id.btn_confirm));
        click(info, R.id.btn_confirm);
        await();
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        // Tab 0 still counts 1 after accepting: the duplicate-check row stays while the accepted
        // client leaves.
        assertEquals("总数量: 1", count(main, 0));
        // The follow-up tab is not updated on its own, so it is refreshed and awaited before its
        // first row is read.
        list(main, 1).onRefresh();
        await();
        assertEquals("孙若曦", ((TextView) row(main, 1, 0).findViewById(R.id.iv_name)).getText().toString());
    }

    /** A row reused from a customer with a status label shows none for a customer sent without a type. */
    @Test
    public void aReusedCustomerRowDropsTheLabelOfTheOneBefore() throws Exception {
        login(ADVISOR);
        new OrderPresenter(context, view(IBrandOrderView.class, new ArrayList<>())).addBrandOrder("804", "1", "302");
        await();
        login(BRAND);
        BusinessMainActivity main = open(BusinessMainActivity.class);
        List<Object> answers = new ArrayList<>();
        // The customer list is fetched straight from the presenter so the test can change one
        // entry before handing the list to the tab.
        new CustmoerListPersenter(context, view(ICustomerListView.class, answers)).getCustomerList(201, 2);
        await();
        // This relies on the first recorded answer being the customer list.
        List<Customer> customers = (List<Customer>) answers.get(0);
        // The second customer loses its type, while the first keeps the one that gives its row a
        // status label.
        customers.get(1).setType(null);
        list(main, 0).success(customers);
        RecyclerView.Adapter adapter = ((RecyclerView) tab(main, 0).findViewById(R.id.recycler_view)).getAdapter();
        // A holder is created by hand and bound twice, once for each customer, to reproduce a row
        // being recycled from one customer to the next.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(main), 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        // After binding position 1, the label left over from position 0 must be hidden, not just
        // kept with stale text.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_status).getVisibility());
    }

    /** The store follows up a visit; status 到店无效 (code 6) shows on the details and moves the client to 无效. */
    @Test
    public void storeFeedbackWithAStatusUpdatesTheFollowUp() throws Exception {
        login(OTHER_BRAND);
        BusinessMainActivity main = open(BusinessMainActivity.class);
        // The other brand's first follow-up row opens DetailsFollowActivity, whose current status
        // is asserted next.
        Activity details = open(DetailsFollowActivity.class, openRow(main, 1, 0));
        assertEquals("到店低意向", text(details, R.id.tv_feedback_status));
        click(details, R.id.ll_feedback_content);
        Activity feedback = open(FeedbackActivity.class, shadowOf(details).getNextStartedActivity());
        click(feedback, R.id.rlFeedbackStatus);
        // Zero-based position 5 is the sixth entry of the status popup, the 到店无效 status with code
        // 6 named in the test's description.
        pick(5);
        ((EditText) feedback.findViewById(R.id.message_text)).setText("新人已订别家");
        click(feedback, R.id.tv_right);
        // The thread shows two messages after sending.
        assertEquals(2, ((ListView) feedback.findViewById(R.id.list)).getAdapter().getCount());
        click(feedback, R.id.rl_back);
        // Going back from the feedback screen updates the details screen without reopening it.
        assertEquals("到店无效", text(details, R.id.tv_feedback_status));
        click(details, R.id.rl_back);
        await();
        // Only after leaving the details and awaiting does the client leave the follow-up tab and
        // appear first in tab 3.
        assertEquals("总数量: 0", count(main, 1));
        assertEquals("到店无效", status(main, 3, 0));
    }

    /** Reached from the status 到店签单: the store records the order with amount, remark, payment status and contract photo. */
    @Test
    public void recordingACompletedOrderKeepsItsData() throws Exception {
        login(OTHER_BRAND);
        BusinessMainActivity main = open(BusinessMainActivity.class);
        Activity details = open(DetailsFollowActivity.class, openRow(main, 1, 0));
        click(details, R.id.ll_feedback_content);
        Activity feedback = open(FeedbackActivity.class, shadowOf(details).getNextStartedActivity());
        click(feedback, R.id.rlFeedbackStatus);
        // Position 4 is the fifth status entry, the 到店签单 status from the description; choosing it
        // and going back makes the details screen start the order screen.
        pick(4);
        click(feedback, R.id.rl_back);
        Activity single = open(IntoSingleInformationActivity.class, shadowOf(details).getNextStartedActivity());
        click(single, R.id.btn_into_single);
        // Submitting before any amount is typed is refused with a toast, and nothing is awaited.
        assertEquals("请填入总金额", ShadowToast.getTextOfLatestToast());
        ((EditText) single.findViewById(R.id.et_price)).setText("20000");
        ((EditText) single.findViewById(R.id.et_remark)).setText("15桌");
        // Worked number: 1200.0 is 6% of the 20000 just typed, and it appears without a submit.
        assertEquals("1200.0", text(single, R.id.et_commission));
        click(single, R.id.ll_payment_information);
        assertEquals("中国工商银行", ((TextView) popup().findViewById(R.id.tv_bank_name)).getText().toString());
        click(single, R.id.ll_payment);
        // Position 1 of the payment popup is the entry that the saved order later shows as paid.
        pick(1);
        click(single, R.id.fl_file);
        Intent picker = shadowOf(single).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // A small temporary file stands in for the contract photo that the image picker hands
        // back.
        File photo = File.createTempFile("contract", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1});
        // The picker result is fed to the order screen with the file path under
        // MultiImageSelectorActivity.EXTRA_RESULT, as a one-entry list.
        shadowOf(single).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(List.of(photo.getPath()))));
        click(single, R.id.btn_into_single);
        await();
        assertEquals("成单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
        // An intent with the "LookIntoSingle" action reopens the order screen in viewing mode, so
        // these reads come from the saved order.
        Activity look = open(IntoSingleInformationActivity.class, new Intent("LookIntoSingle"));
        assertEquals("20000", text(look, R.id.et_price));
        assertEquals("佣金已付款", text(look, R.id.tv_payment_state));
        assertEquals("15桌", text(look, R.id.et_remark));
        click(look, R.id.iv_file);
        // The stored photo's url ends with an underscore and the original file name, so the name
        // survives the upload with a prefix.
        assertTrue(shadowOf(look).getNextStartedActivity().getStringExtra("url").endsWith("_" + photo.getName()));
    }

    /** An order already marked paid stays paid when the store records it without reopening the picker. */
    @Test
    public void recordingAPaidOrderKeepsItPaid() throws Exception {
        login(OTHER_BRAND);
        OrderModifyReq req = new OrderModifyReq();
        // The order is marked paid through the presenter before the store records it, so the paid
        // state comes from the server and not from the picker.
        req.setOrder_orderNumber("WS20250203951");
        req.setOrder_payStatus("1");
        new OrderPresenter(context, view(IOrderModifyView.class, new ArrayList<>())).modify(req, null);
        await();
        Activity details = open(DetailsFollowActivity.class, openRow(open(BusinessMainActivity.class), 1, 0));
        // Here the order screen is reached through tv_right on the details, not through the
        // feedback status.
        click(details, R.id.tv_right);
        Activity single = open(IntoSingleInformationActivity.class, shadowOf(details).getNextStartedActivity());
        assertEquals("佣金已付款", text(single, R.id.tv_payment_state));
        ((EditText) single.findViewById(R.id.et_price)).setText("20000");
        click(single, R.id.btn_into_single);
        // The toast is read without an await after the submit.
        assertEquals("成单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("佣金已付款", text(open(IntoSingleInformationActivity.class, new Intent("LookIntoSingle")), R.id.tv_payment_state));
    }

    /** The store opens a completed order and marks its commission paid. */
    @Test
    public void changingThePaymentStatusOfACompletedOrder() throws Exception {
        login(OTHER_BRAND);
        OrderModifyReq req = new OrderModifyReq();
        req.setOrder_orderNumber("WS20250203951");
        // Amount, unpaid status and order status "1" are set together, which puts the order in tab
        // 2 as an unpaid completed order.
        req.setOrder_completeOrderAmount("20000");
        req.setOrder_payStatus("0");
        req.setOrder_status("1");
        new OrderPresenter(context, view(IOrderModifyView.class, new ArrayList<>())).modify(req, null);
        await();
        BusinessMainActivity main = open(BusinessMainActivity.class);
        assertEquals("未付款", status(main, 2, 0));
        Activity details = open(DetailsFollowActivity.class, openRow(main, 2, 0));
        click(details, R.id.btn_look_into_single);
        Activity look = open(IntoSingleInformationActivity.class, shadowOf(details).getNextStartedActivity());
        assertEquals("20000", text(look, R.id.et_price));
        // The received label reflects the unpaid state set above.
        assertEquals("未收款(收款状态)", text(look, R.id.tv_received));
        click(look, R.id.ll_payment);
        // Choosing the paid entry saves the change at once; the modify toast appears without any
        // submit button.
        pick(1);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Tab 2 is refreshed and awaited, because the list does not pick up the change by itself.
        list(main, 2).onRefresh();
        await();
        assertEquals("已付款", status(main, 2, 0));
    }

    /** A commission already paid can no longer be changed. */
    @Test
    public void aPaidCommissionCannotBeChanged() throws Exception {
        login(BRAND);
        BusinessMainActivity main = open(BusinessMainActivity.class);
        Activity details = open(DetailsFollowActivity.class, openRow(main, 2, 0));
        click(details, R.id.btn_look_into_single);
        Activity look = open(IntoSingleInformationActivity.class, shadowOf(details).getNextStartedActivity());
        // This brand's tab 2 order is already paid.
        assertEquals("佣金已付款", text(look, R.id.tv_payment_state));
        click(look, R.id.ll_payment);
        // No popup window appears after the tap, so the payment choice is not offered once paid;
        // the check assumes no earlier popup was shown in this test.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** A completed order whose amount has a decimal part opens with its commission. */
    @Test
    public void aDecimalOrderAmountShowsItsCommission() throws Exception {
        login(BRAND);
        OrderModifyReq req = new OrderModifyReq();
        req.setOrder_orderNumber("WS20250204952");
        // An amount with a decimal part is saved on the brand's completed order, and the order
        // screen must still derive the commission from it.
        req.setOrder_completeOrderAmount("150000.8");
        new OrderPresenter(context, view(IOrderModifyView.class, new ArrayList<>())).modify(req, null);
        await();
        Activity details = open(DetailsFollowActivity.class, openRow(open(BusinessMainActivity.class), 2, 0));
        click(details, R.id.btn_look_into_single);
        Activity look = open(IntoSingleInformationActivity.class, shadowOf(details).getNextStartedActivity());
        assertEquals("150000.8", text(look, R.id.et_price));
        // Worked number: 7500.04 is 5% of 150000.8, so the decimal part is carried through and not
        // dropped or rounded away.
        assertEquals("7500.04", text(look, R.id.et_commission));
    }

    /**
     * Selecting the page first and awaiting makes the pager create that tab's fragment before the
     * search.
     */
    private static CustomerListFragment list(BusinessMainActivity main, int index) throws Exception {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(index);
        await();
        // The fragment manager may hold fragments for several tabs at once, so the match is made
        // on the "index" argument and not on position.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerListFragment && f.getArguments().getInt("index") == index) {
                return (CustomerListFragment) f;
            }
        }
        // No fragment with that index means the pager never created the tab, which fails the test.
        throw new AssertionError("no tab " + index);
    }

    private static View tab(BusinessMainActivity main, int index) throws Exception {
        return list(main, index).getView();
    }

    private static View row(BusinessMainActivity main, int tab, int position) throws Exception {
        RecyclerView list = tab(main, tab).findViewById(R.id.recycler_view);
        // A tall 2000-pixel layout lets several rows be created; without this pass getChildAt
        // would return null because RecyclerView builds children only while laying out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(position);
    }

    private static String count(BusinessMainActivity main, int tab) throws Exception {
        return ((TextView) tab(main, tab).findViewById(R.id.tv_enquire)).getText().toString();
    }

    private static String status(BusinessMainActivity main, int tab, int position) throws Exception {
        return ((TextView) row(main, tab, position).findViewById(R.id.iv_status)).getText().toString();
    }

    /**
     * The click only records the next started intent; callers open the target activity from the
     * returned intent themselves.
     */
    private static Intent openRow(BusinessMainActivity main, int tab, int position) throws Exception {
        row(main, tab, position).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static View popup() {
        // This is the most recent popup window of the application; callers assume the click just
        // before it opened one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void pick(int position) throws Exception {
        ListView list = popup().findViewById(R.id.lv_data);
        // The row view is built straight from the adapter and handed to performItemClick, so the
        // popup's ListView needs no layout pass; await then lets any request started by the choice
        // finish.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        await();
    }
}
