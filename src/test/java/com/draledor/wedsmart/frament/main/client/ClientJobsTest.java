/*
 * Robolectric tests of the client tab and the screens it leads to: the client list pages by
 * status, adding and editing a client, phone actions, store feedback, orders and their commission,
 * the store lists for checking and recommending, follow-up notes and planners. main() logs an
 * account in, builds the main screen and keeps its controller in a field. back() needs that field,
 * so a test must call main() or details() before it. Rows are read by creating a view holder and
 * binding it directly, with no layout pass, and reused() binds one holder twice to act out row
 * recycling. Some tests log in as the brand and call presenters directly to play the other side of
 * a flow, then switch back.
 */
package com.draledor.wedsmart.frament.main.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.MainActivity;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.business.BusinessListActivity;
import com.draledor.wedsmart.activity.business.RecommendListActivity;
import com.draledor.wedsmart.activity.client.ClientInfoActivity;
import com.draledor.wedsmart.activity.client.WeddingActivity;
import com.draledor.wedsmart.activity.client.note.AddNoteActivity;
import com.draledor.wedsmart.activity.client.note.FeedbackActivity;
import com.draledor.wedsmart.activity.client.note.NoteListActivity;
import com.draledor.wedsmart.activity.fullscreen.FullScreenPicActivity;
import com.draledor.wedsmart.activity.order.OrderInfoActivity;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.bean.ChatMsgEntity;
import com.draledor.wedsmart.bean.StoreEntity;
import com.draledor.wedsmart.http.request.OrderModifyReq;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.presenter.CustmoerListPersenter;
import com.draledor.wedsmart.mvp.presenter.OrderPresenter;
import com.draledor.wedsmart.mvp.view.IAskBrandView;
import com.draledor.wedsmart.mvp.view.IBrandOrderView;
import com.draledor.wedsmart.mvp.view.ICumoterEnquireView;
import com.draledor.wedsmart.mvp.view.IOrderModifyView;
import com.draledor.wedsmart.mvp.view.IStoreListByReceiptView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ClientJobsTest extends BackendTestBase {
    /**
     * Controller of the most recent main screen built by main(); back() sends intents to it and
     * tests read the screen through main.get().
     */
    private ActivityController<MainActivity> main;

    /** The client tab splits the advisor's clients into one page per status. */
    @Test
    public void clientListIsSplitByStatus() throws Exception {
        // This local variable hides the field of the same name; main() has already stored the
        // controller in the field.
        MainActivity main = main(ADVISOR);
        assertEquals("孙若曦", row(page(main, 0), 0, R.id.iv_name));
        assertEquals("1人", row(page(main, 0), 0, R.id.tv_competition_count));
        assertEquals("12  备0", row(page(main, 0), 0, R.id.iv_table));
        assertEquals("3000左右", row(page(main, 0), 0, R.id.iv_price));
        // Page indexes follow the client status pages; page 1 holds two clients and page 2 has
        // none, so its empty view shows.
        assertEquals(2, page(main, 1).recyclerView.getAdapter().getItemCount());
        assertEquals("到店高意向", row(page(main, 1), 0, R.id.tv_status));
        assertEquals(View.VISIBLE, page(main, 2).llEmpty.getVisibility());
    }

    /** Adding a client refuses each missing required field in turn, then the first page shows it. */
    @Test
    public void addClientChecksFieldsThenAdds() throws Exception {
        // main() runs first as the argument, so the field is set before main.get() is used on the
        // next line.
        click(main(ADVISOR), R.id.iv_right);
        ClientInfoActivity add = open(ClientInfoActivity.class, shadowOf(main.get()).getNextStartedActivity());
        // Each step types its value, when it has one, into the field the previous toast asked for,
        // then taps save and expects its own toast: step 1 types the name into the nickname field
        // and must then get the phone toast.
        String[][] steps = {{"昵称不能为空！", null}, {"手机不能为空！", "何佳怡"}, {"档期不能为空！", "15012345678"},
                {"桌数不能为空！", "2026-11-11"}, {"价格不能为空!", "18"}};
        // Entry 0 is never used, because step 0 types nothing and the null check skips it.
        int[] fields = {0, R.id.et_nickname, R.id.et_phone, R.id.et_date, R.id.et_min_table};
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][1] != null) {
                ((EditText) add.findViewById(fields[i])).setText(steps[i][1]);
            }
            click(add, R.id.tv_right);
            assertEquals(steps[i][0], ShadowToast.getTextOfLatestToast());
        }
        ((EditText) add.findViewById(R.id.et_min_price)).setText("5000");
        // After a minimum of 5000 and this tap, the list shows 5000--6000, a range 1000 wide.
        click(add, R.id.tv_price_section);
        click(add, R.id.tv_right);
        back(add);
        // The new client appears at position 1 of the first page, after the client already there.
        assertEquals("何佳怡", row(page(main.get(), 0), 1, R.id.iv_name));
        assertEquals("5000--6000", row(page(main.get(), 0), 1, R.id.iv_price));
    }

    /** A row opens the client's details; editing refuses an empty name, keeps the price range, marks the client 无效, and the list's 无效 page shows it. */
    @Test
    public void clientDetailsAreEdited() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 1, 0);
        assertEquals("陈思远", text(info, R.id.tv_name));
        assertEquals("20 备2", text(info, R.id.tv_table));
        assertEquals("3000--4000", text(info, R.id.tv_price));
        assertEquals("已分配", text(info, R.id.tv_status));
        // The first tap on the right button puts the details into edit mode; the next tap saves.
        click(info, R.id.tv_right);
        ((EditText) info.findViewById(R.id.tv_name)).setText("");
        click(info, R.id.tv_right);
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.tv_name)).setText("陈思源");
        ((EditText) info.findViewById(R.id.et_min_budget)).setText("3500");
        click(info, R.id.tv_status);
        // Picks the second entry of the status popup, the 无效 status that page 3 of the list then
        // shows.
        choices(info).performItemClick(null, 1, 1);
        click(info, R.id.tv_right);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The button reads 修改 again after a successful save, so edit mode has ended.
        assertEquals("修改", text(info, R.id.tv_right));
        click(info, R.id.rl_back);
        // The back arrow starts the main screen, and back() delivers that intent to the running
        // one.
        back(info);
        // The pager stays on page 1, the page the client was opened from.
        assertEquals(1, ((ViewPager) main.get().findViewById(R.id.pager)).getCurrentItem());
        assertEquals("陈思源", row(page(main.get(), 3), 0, R.id.iv_name));
        // The price range keeps its width of 1000: 3000--4000 becomes 3500--4500 once the minimum
        // is 3500.
        assertEquals("3500--4500", row(page(main.get(), 3), 0, R.id.iv_price));
    }

    /** The phone popup of the details calls the client or adds them to the contacts. */
    @Test
    public void phonePopupCallsOrSavesContact() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 0, 0);
        click(info, R.id.ivPhoneNumber);
        // Entry 0 of the phone popup dials; the next tap shows the popup again, and entry 1 adds a
        // contact.
        choices(info).performItemClick(null, 0, 0);
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345804", call.getDataString());
        click(info, R.id.ivPhoneNumber);
        choices(info).performItemClick(null, 1, 1);
        Intent save = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals("孙若曦", save.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("13912345804", save.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    /** A store row of the details opens that store's feedback, where the advisor's message is sent and kept. */
    @Test
    public void advisorFeedbackForOneStore() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 1, 1);
        ListView stores = (ListView) info.findViewById(R.id.lv_client_info);
        stores.getAdapter().getView(0, null, stores).findViewById(R.id.ll_feedback).performClick();
        Intent toFeedback = shadowOf(info).getNextStartedActivity();
        FeedbackActivity feedback = open(FeedbackActivity.class, toFeedback);
        assertEquals("[到店低意向] : 新人觉得草坪偏小", bubble(feedback, 0));
        ((EditText) feedback.findViewById(R.id.message_text)).setText("周六带新人再看一次");
        click(feedback, R.id.tv_right);
        assertEquals("周六带新人再看一次", bubble(feedback, 1));
        // Reopening the feedback with the same intent still shows the message at position 1, so it
        // was kept by the backend and not only added to the open list.
        assertEquals("周六带新人再看一次", bubble(open(FeedbackActivity.class, toFeedback), 1));
    }

    /** A completed client can't be recommended again; its store row opens the order, and confirming the commission shows it as received. */
    @Test
    public void orderCommissionIsConfirmed() throws Exception {
        // Logs in as another account whose page 2 holds a completed client.
        ClientInfoActivity info = details("15900159002", 2, 0);
        assertEquals(View.GONE, info.findViewById(R.id.btnLookRecommend).getVisibility());
        ListView stores = (ListView) info.findViewById(R.id.lv_client_info);
        View row = stores.getAdapter().getView(0, null, stores);
        assertEquals("查看成单详细", ((TextView) row.findViewById(R.id.tv_merchant_status)).getText().toString());
        row.findViewById(R.id.ll_status).performClick();
        OrderInfoActivity order = open(OrderInfoActivity.class, shadowOf(info).getNextStartedActivity());
        assertEquals("150000", text(order, R.id.tv_order_amount));
        assertEquals("已付款", text(order, R.id.tv_pay_status));
        // The commission is 5% of the order amount: 7500.0 of 150000.
        assertEquals("7500.0", text(order, R.id.et_commission));
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_deal).getVisibility());
        // Confirming the commission swaps the deal block for the received block once the request
        // has completed.
        click(order, R.id.btn_receive);
        await();
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_received).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.ll_deal).getVisibility());
    }

    /** An order amount with a decimal part shows with its commission. */
    @Test
    public void decimalOrderAmountShowsItsCommission() throws Exception {
        // Acting as the brand, the order amount is changed through the presenter before the
        // advisor's screens are opened; details() then logs the other account in again.
        login(BRAND);
        OrderModifyReq req = new OrderModifyReq();
        req.setOrder_orderNumber("WS20250204952");
        req.setOrder_completeOrderAmount("150000.8");
        new OrderPresenter(context, view(IOrderModifyView.class, new ArrayList<>())).modify(req, null);
        await();
        OrderInfoActivity order = open(OrderInfoActivity.class, order(details("15900159002", 2, 0)));
        assertEquals("150000.8", text(order, R.id.tv_order_amount));
        // The same 5% holds with a decimal amount: 150000.8 times 0.05 is 7500.04.
        assertEquals("7500.04", text(order, R.id.et_commission));
    }

    /** The contract picture tapped before the order has loaded does nothing; once loaded it opens. */
    @Test
    public void contractPictureWaitsForTheOrder() throws Exception {
        Intent intent = order(details("15900159002", 2, 0));
        OrderInfoActivity order;
        // The activity is built and its picture tapped while holding the backend's monitor, so
        // that the tap comes before the order has loaded.
        synchronized (backend) {
            order = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
            order.findViewById(R.id.iv_order_img).performClick();
        }
        // next() returns null here, so the early tap started no screen.
        assertNull(next(order));
        await();
        // Once the order has loaded, the same tap must open the full-screen picture.
        click(order, R.id.iv_order_img);
        assertEquals(FullScreenPicActivity.class.getName(), next(order));
    }

    /** Ticked stores are asked to check the client, then the order goes to a store that found it unique. */
    @Test
    public void checkFirstThenSendOrder() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 0, 0);
        click(info, R.id.btnLookBusiness);
        BusinessListActivity list = open(BusinessListActivity.class, shadowOf(info).getNextStartedActivity());
        await();
        View asking = store(list, 0, 0);
        assertEquals("金禧宴会西湖店", ((TextView) asking.findViewById(R.id.tv_business_name)).getText().toString());
        // Ticks the first store on page 0; the button on the next line sends a check to each
        // ticked store.
        asking.findViewById(R.id.cb_question).performClick();
        page(list, 0).getView().findViewById(R.id.tv_enquirelist).performClick();
        await();
        await();
        assertEquals("询问发送成功", ShadowToast.getTextOfLatestToast());
        // After the check is sent the pager moves to page 1, where the store waits with status
        // 查重中.
        assertEquals(1, ((ViewPager) list.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("查重中", ((TextView) store(list, 1, 0).findViewById(R.id.tv_status)).getText().toString());
        login(BRAND);
        // Acting as the brand, the check is answered through the presenter, since the advisor's
        // screen cannot do it.
        new CustmoerListPersenter(context, view(ICumoterEnquireView.class, new ArrayList<>())).enquireCustomer(804, 301, 1);
        await();
        ((SwipeRefreshLayout.OnRefreshListener) page(list, 1)).onRefresh();
        await();
        store(list, 1, 0).findViewById(R.id.tv_query).performClick();
        await();
        await(); // the page reloads after 发单成功
        assertEquals("发单成功", ShadowToast.getTextOfLatestToast());
        // After the order is sent the row no longer offers the send button.
        assertEquals(View.GONE, store(list, 1, 0).findViewById(R.id.tv_query).getVisibility());
    }

    /** A row reused from a store that found the client unique shows a store still checking with its label only. */
    @Test
    public void aReusedCheckRowShowsOnlyItsOwnStatus() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 0, 0);
        // Sends a check to two stores through the presenter instead of the screen, then the brand
        // answers one of them.
        new BusinessPresenter(context, view(IAskBrandView.class, new ArrayList<>())).askBrand("804", "1", "301,302");
        await();
        login(BRAND);
        new CustmoerListPersenter(context, view(ICumoterEnquireView.class, new ArrayList<>())).enquireCustomer(804, 301, 1);
        await();
        login(ADVISOR);
        click(info, R.id.btnLookBusiness);
        BusinessListActivity list = open(BusinessListActivity.class, shadowOf(info).getNextStartedActivity());
        await();
        // The row is first bound to the store that found the client unique, which shows the send
        // button, then rebound to the store still checking; the rebinding must hide that button
        // again.
        View row = reused(list, 1, 0, 1);
        assertEquals("查重中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_query).getVisibility());
    }

    /** Ticked stores of different brands get the client recommended and move to the second page. */
    @Test
    public void recommendDirectly() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 0, 0);
        click(info, R.id.btnLookRecommend);
        RecommendListActivity list = open(RecommendListActivity.class, shadowOf(info).getNextStartedActivity());
        await();
        // Ticks two stores of different brands on page 0 before sending the recommendation.
        store(list, 0, 0).findViewById(R.id.cb_question).performClick();
        store(list, 0, 1).findViewById(R.id.cb_question).performClick();
        page(list, 0).getView().findViewById(R.id.tv_enquirelist).performClick();
        await();
        await();
        // Both ticked stores leave page 0, which then shows its empty view.
        assertEquals(View.VISIBLE, page(list, 0).getView().findViewById(R.id.ll_empty).getVisibility());
        assertEquals(1, ((ViewPager) list.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("花语婚礼会所城北店", ((TextView) store(list, 1, 1).findViewById(R.id.tv_business_name)).getText().toString());
        assertEquals("已推荐", ((TextView) store(list, 1, 1).findViewById(R.id.tv_status)).getText().toString());
    }

    /** A row reused from a store with no completion rate or commission yet shows both for the next store. */
    @Test
    public void aReusedRecommendRowShowsTheRatesOfTheNextStore() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 0, 0);
        click(info, R.id.btnLookRecommend);
        RecommendListActivity list = open(RecommendListActivity.class, shadowOf(info).getNextStartedActivity());
        List<Object> answers = new ArrayList<>();
        // The presenter's answer is captured in answers through the test view, so its store list
        // can be changed and fed to the page by hand.
        new BusinessPresenter(context, view(IStoreListByReceiptView.class, answers)).getStoreListByReceipt(null, null, "804", "1", "0");
        await();
        List<StoreEntity> stores = (List<StoreEntity>) answers.get(0);
        // With both rates cleared on the first store only, a row bound to it hides the rate blocks
        // and the rebinding to the second store must show them again.
        stores.get(0).setComleteOrderPercent(null);
        stores.get(0).setCommissionPercentAdvisor(null);
        ((IStoreListByReceiptView) page(list, 0)).getSucceed(stores);
        View row = reused(list, 0, 0, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_intosingess).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_commissionPercentAdvisor).getVisibility());
    }

    /** A recommendation the brand turned down shows no 已推荐 on a row reused from one still pending. */
    @Test
    public void aTurnedDownRecommendationShowsNoStatus() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 0, 0);
        // Recommends the client to two stores through the presenter; the brand then turns down one
        // of them.
        new OrderPresenter(context, view(IBrandOrderView.class, new ArrayList<>())).addBrandOrder("804", "1", "301,303");
        await();
        login(BRAND);
        new OrderPresenter(context, view(IBrandOrderView.class, new ArrayList<>())).acceptOrRejectOrder("804", "201", "301", "1", "0");
        await();
        login(ADVISOR);
        click(info, R.id.btnLookRecommend);
        RecommendListActivity list = open(RecommendListActivity.class, shadowOf(info).getNextStartedActivity());
        await();
        // Binds the row first to position 1, still pending, then to position 0, turned down; the
        // status label must end up hidden.
        View row = reused(list, 1, 1, 0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_status).getVisibility());
    }

    /** The batch buttons tapped before the first store list has loaded do nothing. */
    @Test
    public void batchButtonsWaitForTheFirstStoreList() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 0, 0);
        int[] buttons = {R.id.btnLookBusiness, R.id.btnLookRecommend};
        List<Class<? extends BaseActivity>> lists = List.of(BusinessListActivity.class, RecommendListActivity.class);
        // Runs the same check for both buttons, pairing buttons[i] with lists.get(i).
        for (int i = 0; i < 2; i++) {
            click(info, buttons[i]);
            BaseActivity list;
            // Building the list and tapping its send button while holding the backend's monitor
            // makes the tap come before the first store list arrives.
            synchronized (backend) {
                list = Robolectric.buildActivity(lists.get(i), shadowOf(info).getNextStartedActivity()).setup().get();
                page(list, 0).getView().findViewById(R.id.tv_enquirelist).performClick();
            }
            await();
            // After the wait the list still loads normally, so the early tap did not stop it.
            assertEquals("金禧宴会西湖店", ((TextView) store(list, 0, 0).findViewById(R.id.tv_business_name)).getText().toString());
        }
    }

    /** The follow-up notes list, then a note saved with a picked status shows in the restarted list. */
    @Test
    public void followUpNoteIsAdded() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 1, 0);
        click(info, R.id.btnPlanner);
        NoteListActivity notes = open(NoteListActivity.class, shadowOf(info).getNextStartedActivity());
        assertEquals("看过西湖店，对牡丹厅满意", note(notes, 0, R.id.tv_content));
        assertEquals("到店高意向", note(notes, 0, R.id.tv_status));
        click(notes, R.id.tv_right);
        AddNoteActivity add = open(AddNoteActivity.class, shadowOf(notes).getNextStartedActivity());
        click(add, R.id.ll_feedback_status);
        // Entry 5 of the status popup is the 到店无效 status that the new note shows.
        choices(add).performItemClick(null, 5, 5);
        ((EditText) add.findViewById(R.id.tv_note)).setText("新人觉得太贵");
        click(add, R.id.tv_right);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving finishes the old notes list and starts a new one, which is opened from the intent
        // the add screen started.
        assertTrue(notes.isFinishing());
        notes = open(NoteListActivity.class, shadowOf(add).getNextStartedActivity());
        // The new note comes at position 1, after the note already there.
        assertEquals("新人觉得太贵", note(notes, 1, R.id.tv_content));
        assertEquals("到店无效", note(notes, 1, R.id.tv_status));
    }

    /** The planner list of the details recommends a planner to the client. */
    @Test
    public void plannerIsRecommended() throws Exception {
        ClientInfoActivity info = details(ADVISOR, 0, 0);
        click(info, R.id.ivWedding);
        WeddingActivity wedding = open(WeddingActivity.class, shadowOf(info).getNextStartedActivity());
        ListView planners = (ListView) wedding.findViewById(R.id.lv_wedding);
        assertEquals(2, planners.getAdapter().getCount());
        // Reads the second of the two planners and taps its recommend button.
        View row = planners.getAdapter().getView(1, null, planners);
        assertEquals("13600136602", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
        row.findViewById(R.id.tv_wedding).performClick();
        await();
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
    }

    /** Logs the advisor in and shows the main screen with its client tab loaded. */
    private MainActivity main(String advisor) throws Exception {
        login(advisor);
        // setup() runs the activity through create, start and resume; the controller is kept so
        // back() can deliver later intents to it.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        await();
        await();
        return main.get();
    }

    /** Hands the MainActivity intent that the screen started to the running (singleTask) main screen. */
    private void back(Activity from) throws Exception {
        // Fails unless the screen that is leaving started the main screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // newIntent hands the intent to the existing controller instead of building a second main
        // screen, so main.get() stays the screen the tests read.
        main.newIntent(intent);
        await();
        await();
    }

    /** Opens the details of a client row as the client tab does. */
    private ClientInfoActivity details(String advisor, int page, int position) throws Exception {
        // Logs in and builds a new main screen each call, replacing the controller in the field.
        MainActivity main = main(advisor);
        RecyclerView.Adapter adapter = page(main, page).recyclerView.getAdapter();
        // A bare FrameLayout is enough as the parent, because the holder is bound and clicked
        // directly with no layout pass.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(main), 0);
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        return open(ClientInfoActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Taps the first store row's status of the details, which opens its order. */
    private static Intent order(ClientInfoActivity info) {
        // Row 0 of the store list is the store whose status block opens its order.
        ListView stores = (ListView) info.findViewById(R.id.lv_client_info);
        stores.getAdapter().getView(0, null, stores).findViewById(R.id.ll_status).performClick();
        return shadowOf(info).getNextStartedActivity();
    }

    private static ListView choices(Activity activity) {
        // Reads the list inside the application's most recent popup window; tests pick an entry
        // with performItemClick, passing the position as both position and id.
        return (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_data);
    }

    private static String bubble(Activity activity, int position) {
        // Reads the message from the adapter's item rather than from the row view.
        return ((ChatMsgEntity) ((ListView) activity.findViewById(R.id.list)).getAdapter().getItem(position)).getText();
    }

    private static String note(Activity activity, int position, int id) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // A new holder is created and bound on each call, so it reflects the adapter's current
        // data.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The pager page (ListFragment or RecommendListFragment) of the given index. */
    private static Fragment page(BaseActivity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment with no index argument gets -1 and never matches a real page; null is
            // returned when no page has that index.
            if (f.getArguments() != null && f.getArguments().getInt("index", -1) == index) {
                return f;
            }
        }
        return null;
    }

    /** A bound row of a store list page. */
    private static View store(BaseActivity activity, int index, int position) {
        // The page's own view holds its RecyclerView, so the page must have created its view
        // before this is called.
        RecyclerView list = (RecyclerView) page(activity, index).getView().findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A row of a store list page bound to one store, then reused for another, as scrolling does. */
    private static View reused(BaseActivity activity, int index, int first, int then) {
        RecyclerView list = (RecyclerView) page(activity, index).getView().findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, first);
        // Binding the same holder a second time acts out a recycled row; whatever the first bind
        // set and the second bind does not reset stays on the view.
        list.getAdapter().bindViewHolder(holder, then);
        return holder.itemView;
    }

    private static ClientListFragment page(MainActivity activity, int index) {
        ClientListFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Checks every fragment and keeps the last match, not the first.
            if (f instanceof ClientListFragment && ((ClientListFragment) f).index == index) {
                page = (ClientListFragment) f;
            }
        }
        return page;
    }

    private static String row(ClientListFragment page, int position, int id) {
        RecyclerView.Adapter adapter = page.recyclerView.getAdapter();
        // The holder is created against a new FrameLayout owned by the page's activity and bound
        // directly, with no layout pass.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(page.getActivity()), 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
