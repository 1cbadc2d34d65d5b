/*
 * Robolectric tests for the sale screen, run against a stub server. Most tests seed an open bill
 * b90 with openBill, open the screen with open(), and then drive buttons, dialogs or the menu.
 * They check both the visible text and the server's copy of b90. Scanner, member-registration and
 * promotion-list activities are built from the intents the sale screen starts, and their results
 * are fed back with receiveResult. Dialogs and toasts are awaited by their text because they
 * appear only after server replies. tearDown undoes the static Rx hook that setUp installs.
 */
package com.galtaren.store.ui.func.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.erquery.activity.FastScannerActivity;
import com.galtaren.store.ui.erquery.activity.ScannerActivity;
import com.galtaren.store.ui.func.member.activity.MemberRegActivity;
import com.galtaren.store.ui.func.sales.activity.PromotionListActivity;
import com.galtaren.store.ui.func.sales.activity.SaleActivity;
import com.galtaren.store.ui.func.sales.activity.SaleHistoryActivity;
import com.galtaren.store.ui.func.sales.fragment.SaleBillFragment;
import com.galtaren.store.ui.func.sales.fragment.SaleCodesFragment;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.tencent.map.geolocation.TencentLocationManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1200dp")
public class SaleActivityTest {

    /**
     * Replaced in setUp. Tests read and change bills, members, policies and codes through
     * server.state().
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Requests run in the order made: a page's first load can no longer answer after the reload a scan asks for.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(Runnable::run));
        server = Backend.fresh();
        // A new Fix is assigned for every test, so setting error in submitWaitsForALocationFix
        // does not reach other tests.
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        // Registers media info for the beep raw resource with ShadowMediaPlayer: 100 ms long with
        // no preparation delay. This lets the player run under Robolectric.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.galtaren.store/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        CacheUtils.setStoreName(RuntimeEnvironment.getApplication(), "人民广场店");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** An open sale bill of s1 scanned by 张三, optionally bound to a member (by phone) and a policy. */
    private JsonObject openBill(String memberPhone, String policyId, String... codes) {
        JsonObject b = new JsonObject();
        b.addProperty("id", "b90");
        b.addProperty("code", "XS9001");
        b.addProperty("billTypeId", "StoreToConsumerOut");
        b.addProperty("orgId", "s1");
        b.addProperty("srcId", "s1");
        // Status 3 is the open state. Later tests expect 5 after a completed sale and 3 again when
        // a submit is refused or still waiting.
        b.addProperty("billStatus", 3);
        b.addProperty("scanUserId", "u1");
        b.addProperty("addTime", "2026-01-01 09:00:00");
        if (memberPhone != null) {
            // The member is looked up by phone. The bill takes that member's sysOrganizationId as
            // destId; for example, 13900000001 resolves to mo1, as phoneSearchBindsMemberToBill
            // asserts.
            JsonObject m = server.state().memberByPhone(memberPhone);
            b.addProperty("destId", m.get("sysOrganizationId").getAsString());
            b.addProperty("destName", m.get("realName").getAsString());
            b.addProperty("destPhone", memberPhone);
        }
        if (policyId != null) {
            b.addProperty("policyId", policyId);
            // The policy name is copied from the policies collection, so the screen can show it as
            // soon as it loads. The promotion tests wait for that text.
            b.addProperty("policyName", server.state().find("policies", "id", policyId).get("policyName").getAsString());
        }
        b.add("lines", new JsonArray());
        JsonArray scans = new JsonArray();
        for (String c : codes) {
            JsonObject s = new JsonObject();
            // A leading "+" marks a gift scan. "+10030001" is stored as code 10030001 with
            // isPolicy "true", while a plain code gets "false"; both values are strings.
            s.addProperty("code", c.replace("+", ""));
            s.addProperty("isPolicy", c.startsWith("+") ? "true" : "false");
            scans.add(s);
        }
        b.add("scans", scans);
        // Adding b90 to the server before open() means the screen works on this bill, which every
        // assertion on bill("b90") relies on.
        server.state().bills().add(b);
        return b;
    }

    /**
     * The bill number is filled in only after the server answers. Waiting for it and for the bill
     * fragment's view ensures later findViewById calls find laid-out views.
     */
    private static SaleActivity open() {
        SaleActivity a = Robolectric.buildActivity(SaleActivity.class).setup().get();
        TextView billNo = a.findViewById(R.id.tv_bill_no);
        Backend.await(() -> billNo.getText().length() > 0 && page(a, SaleBillFragment.class).getView() != null);
        return a;
    }

    /**
     * Throws AssertionError naming the type when no such fragment is attached, so a failure says
     * which page was missing.
     */
    private static <T extends Fragment> T page(SaleActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View billView(SaleActivity a, int id) {
        return page(a, SaleBillFragment.class).getView().findViewById(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * All three checks are needed: the latest dialog must be an androidx AlertDialog, it must be
     * showing, and its message must contain the given part. Matching part of the text lets a
     * dialog with extra lines, such as the coupon details, still match.
     */
    private static AlertDialog awaitDialog(String messagePart) {
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && message((AlertDialog) ShadowDialog.getLatestDialog()).contains(messagePart));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog d) {
        TextView m = d.findViewById(android.R.id.message);
        // Returns "" when the dialog has no standard message view, so the contains check fails
        // instead of throwing.
        return m == null ? "" : m.getText().toString();
    }

    private static void awaitToast(String text) {
        // String.valueOf turns a missing toast (null) into "null", so the comparison is false
        // rather than a NullPointerException.
        Backend.await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Sends the scanner's result back to the fragment that asked for it, as Android would. */
    private static void returnResult(SaleActivity sale, Intent request, Activity scanner) {
        ShadowActivity s = shadowOf(scanner);
        // The original request intent is passed with the scanner's result code and data, so the
        // result reaches the fragment whose request code it carries.
        shadowOf(sale).receiveResult(request, s.getResultCode(), s.getResultIntent());
    }

    @Test
    public void openCreatesBillAndShowsItsNumber() {
        SaleActivity sale = open();
        // Three bills of this type: the two seeded ones plus the one that open() creates, which
        // comes last at index 2.
        assertEquals(3, server.state().billsOfType("StoreToConsumerOut").size());
        JsonObject created = server.state().billsOfType("StoreToConsumerOut").get(2);
        assertEquals(3, created.get("billStatus").getAsInt());
        assertEquals(created.get("code").getAsString(), text(sale.findViewById(R.id.tv_bill_no)));
        // The coupon row stays hidden while no member is bound.
        assertEquals(View.GONE, billView(sale, R.id.rl_coupon).getVisibility());
    }

    @Test
    public void phoneSearchBindsMemberToBill() {
        openBill(null, null);
        SaleActivity sale = open();
        EditText search = sale.findViewById(R.id.set_search);
        search.setText("13900000001");
        sale.findViewById(R.id.btn_search).performClick();

        Backend.await(() -> "王芳".equals(text(sale.findViewById(R.id.tv_member))));
        // Binding is written to the server, not only shown: phone 13900000001 resolves to
        // organization mo1.
        assertEquals("mo1", server.state().bill("b90").get("destId").getAsString());
        // The coupon row appears only after a member is bound; compare the GONE state in
        // openCreatesBillAndShowsItsNumber.
        Backend.await(() -> billView(sale, R.id.rl_coupon) != null && billView(sale, R.id.rl_coupon).getVisibility() == View.VISIBLE);
    }

    @Test
    public void emptyPhoneIsRefused() {
        SaleActivity sale = open();
        sale.findViewById(R.id.btn_search).performClick();
        // No await is needed here: an empty phone number is refused at once, before any request is
        // made.
        assertEquals("请输入会员手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownPhoneOffersRegistrationThenBindsTheNewMember() {
        openBill(null, null);
        SaleActivity sale = open();
        EditText search = sale.findViewById(R.id.set_search);
        search.setText("13911112222");
        // The keyboard's search action starts the same lookup as the search button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitDialog("会员不存在，是否注册会员？").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive click's startActivity be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent reg = shadowOf(sale).getNextStartedActivity();
        assertEquals(MemberRegActivity.class.getName(), reg.getComponent().getClassName());
        assertEquals("13911112222", reg.getStringExtra("phone"));

        MemberRegActivity r = Robolectric.buildActivity(MemberRegActivity.class, reg).setup().get();
        r.findViewById(R.id.btn_send_code).performClick();
        // The code is read from the stub server only after it has issued one for this phone, and
        // is then typed in as a user would.
        Backend.await(() -> server.state().validCode("13911112222") != null);
        ((EditText) r.findViewById(R.id.et_code)).setText(server.state().validCode("13911112222"));
        ((EditText) r.findViewById(R.id.et_member_name)).setText("钱多多");
        // Selecting the menu item with id 0 submits the registration. The activity finishing
        // afterwards shows that it succeeded.
        r.onOptionsItemSelected(new RoboMenuItem(0));
        Backend.await(r::isFinishing);

        // The registration intent serves as the request, so its result reaches the sale screen's
        // member handler.
        shadowOf(sale).receiveResult(reg, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        Backend.await(() -> "钱多多".equals(text(sale.findViewById(R.id.tv_member))));
        String orgId = server.state().memberByPhone("13911112222").get("sysOrganizationId").getAsString();
        // The bill's destId becomes the newly created member's organization id.
        assertEquals(orgId, server.state().bill("b90").get("destId").getAsString());
    }

    @Test
    public void scannedProductIsAddedToTheBill() {
        openBill(null, null);
        SaleActivity sale = open();
        billView(sale, R.id.btn_scan_buy).performClick();
        Intent request = shadowOf(sale).getNextStartedActivity();
        assertEquals(FastScannerActivity.class.getName(), request.getComponent().getClassName());

        FastScannerActivity scanner = Robolectric.buildActivity(FastScannerActivity.class, request).setup().get();
        // handleResult stands in for a camera decode of code 10010001. The scan is sent to the
        // server while the scanner stays open.
        scanner.handleResult(new Result("10010001", null, null, BarcodeFormat.QR_CODE));
        JsonArray scans = server.state().bill("b90").getAsJsonArray("scans");
        Backend.await(() -> scans.size() == 1);
        assertEquals("false", scans.get(0).getAsJsonObject().get("isPolicy").getAsString());
        // Both flags are stored as strings on the scan record.
        assertEquals("0", scans.get(0).getAsJsonObject().get("inputType").getAsString());
        // FastScannerActivity does not close after a scan; pressing back closes it so its result
        // can be returned.
        scanner.onBackPressed();

        returnResult(sale, request, scanner);
        // The product count goes to 1 only after the result comes back and the bill reloads.
        Backend.await(() -> "1".equals(text(billView(sale, R.id.tv_process))));
        RecyclerView rv = (RecyclerView) billView(sale, R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("金装婴儿配方奶粉1段 800g", text(rv.getChildAt(0).findViewById(R.id.tv_name)));
    }

    @Test
    public void scanOfSoldCodeShowsServerMessage() {
        openBill(null, null);
        SaleActivity sale = open();
        billView(sale, R.id.btn_scan_buy).performClick();
        FastScannerActivity scanner = Robolectric.buildActivity(FastScannerActivity.class,
                shadowOf(sale).getNextStartedActivity()).setup().get();
        scanner.handleResult(new Result("10010010", null, null, BarcodeFormat.QR_CODE));
        // The server reports code 10010010 as sold. Its message is shown as a toast, and no scan
        // is added to the bill.
        awaitToast("该产品已售出");
        assertEquals(0, server.state().bill("b90").getAsJsonArray("scans").size());
    }

    @Test
    public void checkedCodesAreDeleted() {
        openBill(null, null, "10010001", "10010002");
        SaleActivity sale = open();
        ((ViewPager) sale.findViewById(R.id.viewpager)).setCurrentItem(1);
        View codes = page(sale, SaleCodesFragment.class).getView();
        RecyclerView rv = codes.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The count of 2 matches the two codes seeded by openBill.
        assertEquals("2", text(codes.findViewById(R.id.tv_process)));

        codes.findViewById(R.id.btn_delete).performClick();
        // Deleting with nothing checked is refused at once with a toast, and no request is made.
        assertEquals("请选择要删除的产品", ShadowToast.getTextOfLatestToast());

        ((CheckBox) rv.getChildAt(0).findViewById(R.id.cb_index)).setChecked(true);
        codes.findViewById(R.id.btn_delete).performClick();
        Backend.await(() -> "1".equals(text(codes.findViewById(R.id.tv_process))));
        JsonArray scans = server.state().bill("b90").getAsJsonArray("scans");
        assertEquals(1, scans.size());
        assertEquals("10010002", scans.get(0).getAsJsonObject().get("code").getAsString());
    }

    @Test
    public void cancelDeletesBillAndCloses() {
        openBill(null, null, "10010001");
        SaleActivity sale = open();
        billView(sale, R.id.btn_cancel).performClick();
        // Confirming the cancel removes b90 from the server and closes the screen.
        awaitDialog("是否确认取消购买?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(sale::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.state().bill("b90"));
    }

    @Test
    public void backWithoutSavingDeletesBill() {
        openBill(null, null);
        SaleActivity sale = open();
        sale.onBackPressed();
        // The negative button means "don't save", which deletes the bill instead of keeping it
        // open.
        awaitDialog("是否保存此销售单？").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.await(sale::isFinishing);
        assertNull(server.state().bill("b90"));
    }

    @Test
    public void usableCouponIsShownAndKeptOnTheBill() {
        openBill("13900000001", null, "10010001");
        SaleActivity sale = open();
        // The coupon row becomes visible only after the member bound through openBill has loaded.
        Backend.await(() -> billView(sale, R.id.rl_coupon).getVisibility() == View.VISIBLE);
        billView(sale, R.id.btn_scan_coupon).performClick();
        Intent request = shadowOf(sale).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), request.getComponent().getClassName());

        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, request).setup().get();
        scanner.handleResult(new Result("Q10000001", null, null, BarcodeFormat.QR_CODE));
        // Unlike FastScannerActivity, this scanner finishes right after one decode.
        assertTrue(scanner.isFinishing());
        returnResult(sale, request, scanner);

        AlertDialog d = awaitDialog("会员姓名：王芳");
        // couponNo is already saved on the server when the confirmation dialog appears; the
        // positive button keeps it.
        assertEquals("Q10000001", server.state().bill("b90").get("couponNo").getAsString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "米粉兑换券".equals(text(billView(sale, R.id.tv_coupon))));
        assertEquals(View.VISIBLE, billView(sale, R.id.rb_checked).getVisibility());
    }

    @Test
    public void usedCouponTypedByHandShowsWhyItCannotBeUsed() {
        openBill("13900000001", null, "10010001");
        SaleActivity sale = open();
        Backend.await(() -> billView(sale, R.id.rl_coupon).getVisibility() == View.VISIBLE);
        billView(sale, R.id.btn_scan_coupon).performClick();
        Intent request = shadowOf(sale).getNextStartedActivity();
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, request).setup().get();
        // Menu item 0 opens manual entry. Its dialog is a framework android.app.AlertDialog, so it
        // is read through ShadowAlertDialog rather than awaitDialog, which only matches androidx
        // dialogs.
        scanner.onOptionsItemSelected(new RoboMenuItem(0));
        android.app.AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("Q10000002");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        returnResult(sale, request, scanner);

        awaitDialog("该券已核销");
        // A refused coupon is never stored on the bill.
        assertFalse(server.state().bill("b90").has("couponNo"));
    }

    @Test
    public void submitWithoutMemberIsRefused() {
        SaleActivity sale = open();
        sale.onOptionsItemSelected(new RoboMenuItem(0));
        // The missing-member check runs before any request, so the toast is read without waiting.
        assertEquals("请绑定会员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitSkippingPromotionSellsWithLocation() {
        openBill("13900000001", null, "10040001");
        SaleActivity sale = open();
        Backend.await(() -> "王芳".equals(text(sale.findViewById(R.id.tv_member))));
        sale.onOptionsItemSelected(new RoboMenuItem(0));
        // Declining the promotion lets the submission go on without a policy.
        awaitDialog("当前有促销活动，是否参与？").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        Backend.await(sale::isFinishing);
        assertEquals("销售成功", ShadowToast.getTextOfLatestToast());
        JsonObject b = server.state().bill("b90");
        // The sale sets status 5 and stores the coordinates and province taken from the location
        // fix set up in setUp.
        assertEquals(5, b.get("billStatus").getAsInt());
        assertEquals("116.397477", b.get("lon").getAsString());
        assertEquals("北京市", b.get("locationProvince").getAsString());
        // Selling also moves the scanned code's location to "sold" on the server.
        assertEquals("sold", server.state().codeLocation("10040001"));
    }

    @Test
    public void submitWaitsForALocationFix() {
        // A location error of 1 makes the submit wait for a fix: the screen shows the waiting
        // toast and b90 stays at status 3.
        TencentLocationManager.fix.error = 1;
        openBill("13900000001", null, "10040001");
        SaleActivity sale = open();
        Backend.await(() -> "王芳".equals(text(sale.findViewById(R.id.tv_member))));
        sale.onOptionsItemSelected(new RoboMenuItem(0));
        awaitDialog("当前有促销活动，是否参与？").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        awaitToast("正在获取位置信息，请稍候");
        assertEquals(3, server.state().bill("b90").get("billStatus").getAsInt());
    }

    @Test
    public void chosenPromotionIsBoundAndOffersGiftScan() {
        openBill("13900000001", null);
        SaleActivity sale = open();
        Backend.await(() -> "王芳".equals(text(sale.findViewById(R.id.tv_member))));
        sale.findViewById(R.id.tv_policy).performClick();
        Intent request = shadowOf(sale).getNextStartedActivity();
        assertEquals(PromotionListActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("b90", request.getStringExtra("headerId"));
        // isMember is true because a member is already bound; a non-member would be refused
        // member-only rows, as PromotionListActivityTest shows.
        assertTrue(request.getBooleanExtra("isMember", false));

        PromotionListActivity list = Robolectric.buildActivity(PromotionListActivity.class, request).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Row 1 is the member-only promotion p2, marked by the visible iv_member_only icon.
        View row = rv.getChildAt(1);
        assertEquals("会员专享 买3送1", text(row.findViewById(R.id.tv_policy_name)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_member_only).getVisibility());
        row.performClick();
        Backend.await(list::isFinishing);
        // Choosing a row writes policyId p2 to the server before the list closes.
        assertEquals("p2", server.state().bill("b90").get("policyId").getAsString());

        shadowOf(sale).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Backend.await(() -> "会员专享 买3送1".equals(text(sale.findViewById(R.id.tv_policy))));
        // Once a policy is bound, the button for scanning gifts is shown.
        Backend.await(() -> billView(sale, R.id.btn_scan_give).getVisibility() == View.VISIBLE);
    }

    @Test
    public void promotionSatisfiedIsSubmitted() {
        // For p1, two sold products and one gift ("+10030001") satisfy the promotion, so
        // submitting after confirmation moves the bill to status 5.
        openBill("13900000001", "p1", "10010001", "10020001", "+10030001");
        SaleActivity sale = open();
        Backend.await(() -> "买2送1".equals(text(sale.findViewById(R.id.tv_policy))));
        sale.onOptionsItemSelected(new RoboMenuItem(0));
        awaitDialog("是否提交该订单").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(sale::isFinishing);
        assertEquals(5, server.state().bill("b90").get("billStatus").getAsInt());
    }

    @Test
    public void tooManyGiftsOfferRemovingThePromotion() {
        // A second gift exceeds what p1 allows. The negative button on that dialog unbinds the
        // promotion instead of submitting.
        openBill("13900000001", "p1", "10010001", "10020001", "+10030001", "+10030002");
        SaleActivity sale = open();
        Backend.await(() -> "买2送1".equals(text(sale.findViewById(R.id.tv_policy))));
        sale.onOptionsItemSelected(new RoboMenuItem(0));
        awaitDialog("赠品数量多").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The check is only that policyId is no longer a primitive value on the server.
        Backend.await(() -> !server.state().bill("b90").get("policyId").isJsonPrimitive());
        Backend.await(() -> text(sale.findViewById(R.id.tv_policy)).isEmpty());
        assertEquals(3, server.state().bill("b90").get("billStatus").getAsInt());
    }

    @Test
    public void tooFewProductsAndWrongGiftsAreCaught() {
        openBill("13900000001", "p1", "10010001");
        SaleActivity sale = open();
        Backend.await(() -> "买2送1".equals(text(sale.findViewById(R.id.tv_policy))));
        sale.onOptionsItemSelected(new RoboMenuItem(0));
        // With a single product, p1 is short of products, and the dialog's positive button returns
        // to the bill without submitting.
        awaitDialog("卖品数量不足").getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The gift is added straight to the server's scans, skipping the scanner, so the next
        // submit sees a gift code that p1 rejects.
        server.state().bill("b90").getAsJsonArray("scans").add(gift("10050001"));
        sale.onOptionsItemSelected(new RoboMenuItem(0));
        awaitDialog("赠品品相不正确");
        assertEquals(3, server.state().bill("b90").get("billStatus").getAsInt());
    }

    @Test
    public void expiredPromotionIsUnbound() {
        openBill("13900000001", "p1", "10010001");
        // Removing the first entry of p1's storeIds is what makes the submit report the policy as
        // expired or cancelled.
        server.state().find("policies", "id", "p1").getAsJsonArray("storeIds").remove(0);
        SaleActivity sale = open();
        Backend.await(() -> "买2送1".equals(text(sale.findViewById(R.id.tv_policy))));
        sale.onOptionsItemSelected(new RoboMenuItem(0));
        awaitDialog("所选活动已过期或取消").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> text(sale.findViewById(R.id.tv_policy)).isEmpty());
        // The unbinding is stored on the server, and policyId is no longer a primitive value.
        assertFalse(server.state().bill("b90").get("policyId").isJsonPrimitive());
    }

    @Test
    public void historyLinkOpensSaleHistory() {
        SaleActivity sale = open();
        sale.findViewById(R.id.tv_history).performClick();
        // Only the started activity's class is checked.
        assertEquals(SaleHistoryActivity.class.getName(),
                shadowOf(sale).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a gift scan entry in the same shape that openBill makes for a "+"-prefixed code.
     */
    private static JsonObject gift(String code) {
        JsonObject s = new JsonObject();
        s.addProperty("code", code);
        s.addProperty("isPolicy", "true");
        return s;
    }
}
