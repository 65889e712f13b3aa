/*
 * Robolectric tests for the features reached from the 我的 tab: each test logs in, opens a screen
 * through the tab's menu list or header, fills forms, and waits on toasts, list counts and
 * dialogs. Static helpers hold the shared steps: myTab finds the fragment, menu and open tap items
 * by label, list and rows lay out a RecyclerView so its rows exist, press clears toasts before a
 * submit so waitToast sees only the reply, and pick, choose and indexIn work list dialogs.
 * writeLog and addEntry create records through the app's own forms so later steps can list,
 * filter, approve, edit and delete them. admin edits the backend's user rows by reflection so the
 * next login reply carries those fields.
 */
package com.elvetec.cm.moudle.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.os.Bundle;
import org.robolectric.shadows.ShadowContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogActivity;
import com.elvetec.cm.moudle.my.worklog.list.WorkLogActivity;
import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsActivity;
import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import com.elvetec.cm.moudle.my.user.contactwe.ShoppingActivity;
import com.elvetec.cm.moudle.my.user.set.SetActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import static org.junit.Assert.assertFalse;
import com.elvetec.cm.moudle.my.docmanage.DocManageActivity;
import com.elvetec.cm.moudle.my.docmanage.doc.DocActivity;
import com.elvetec.cm.moudle.my.docmanage.doc.DocFragment;
import com.elvetec.cm.moudle.my.docmanage.account.list.AccountFragment;
import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountActivity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.api.repository.remote.AppRemoteSource;
import com.elvetec.cm.bean.MainPageMenuEntity;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.home.MyFragment;
import com.elvetec.cm.moudle.my.everydaystatis.EveryDayStatisticalActivity;
import com.elvetec.cm.moudle.my.user.commitidea.CommitIdeaActivity;
import com.elvetec.cm.moudle.my.user.contactwe.ContactWeActivity;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordActivity;
import com.elvetec.cm.moudle.my.user.modifyuserinfo.EditSelfUserInfoActivity;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.lib.util.CacheHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The jobs of the 我的 tab, from the launcher, the login screen and the tab's own menu. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    /**
     * Fixture created fresh in setUp and stopped in tearDown; login, the server object and its
     * address come from it.
     */
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Taps the tab, runs the main looper for 100 ms so the fragment switch happens, then returns
     * the first attached MyFragment; throws AssertionError if none is found.
     */
    static MyFragment myTab(MainActivity main) {
        AppTestSupport.click(main, R.id.ll_my);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** Taps the 我的 menu item with this label. */
    static void menu(MainActivity main, String label) {
        // Labels are matched exactly against MainPageMenuEntity.name and the first match is
        // tapped; AssertionError if no item has the label.
        ListView lv = myTab(main).getView().findViewById(R.id.lv_menu);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (label.equals(((MainPageMenuEntity) lv.getAdapter().getItem(i)).name)) {
                // A real item view from the adapter is passed so a listener that reads the clicked
                // view gets one; position and id are both i.
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    /**
     * menu fails first if the label is absent; otherwise the activity started from main is
     * returned.
     */
    static <T extends Activity> T open(MainActivity main, String label, Class<T> cls) {
        menu(main, label);
        return AppTestSupport.next(main, cls);
    }

    /**
     * Measures and lays out at a fixed 1080×1920 so the RecyclerView binds its rows; without this
     * getChildAt returns null. Called anew each time so later adapter changes are picked up.
     */
    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Returns -1 when no adapter is set yet, so a wait for 0 does not pass before the first load
     * has filled the list.
     */
    static int count(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lets the save and the reload that a switch starts finish, as a user's next tap comes later. */
    static void settle() {
        // The deadline is fixed before waiting, so the lambda only compares times: 1500 ms of
        // wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 1500;
        AppTestSupport.waitUntil("time", () -> System.currentTimeMillis() > end);
    }

    /** Taps and lets the tap finish (ButterKnife takes the next tap only after that). */
    static void tap(Activity a, int id) {
        AppTestSupport.click(a, id);
        // Drains the main looper so the tap's work ends before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a form's submit button; toasts shown before it are forgotten. */
    static void press(Activity a, int id) {
        // Resetting first means waitToast cannot be satisfied by the same text left from an
        // earlier submit, such as 提交成功 from a previous log.
        ShadowToast.reset();
        AppTestSupport.click(a, id);
    }

    static void waitToast(String text) {
        try {
            AppTestSupport.waitUntil(text, () -> text.equals(AppTestSupport.lastToast()));
        } catch (AssertionError e) {
            // On timeout the message is extended with the toast actually last shown, which tells
            // what the app replied instead.
            throw new AssertionError(e.getMessage() + ", last toast: " + AppTestSupport.lastToast());
        }
    }


    /** Picks the item with this text in the latest list dialog (an AlertDialog's setItems). */
    static void pick(String item) {
        // One-element array so the lambda can store the index it found; the wait ends once the
        // latest dialog is a showing list containing item.
        int[] at = {-1};
        AppTestSupport.waitUntil("dialog " + item, () -> (at[0] = indexIn(ShadowDialog.getLatestDialog(), item)) >= 0);
        // Reads the latest dialog again, so it is the one indexIn matched unless another dialog
        // showed in between.
        ListView lv = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        lv.performItemClick(lv.getAdapter().getView(at[0], null, lv), at[0], at[0]);
    }

    /** The item's position in a showing list dialog, or -1 (the expiry warning may show on top meanwhile). */
    static int indexIn(android.app.Dialog d, String item) {
        // Dialogs of other types, hidden dialogs and dialogs without a list all give -1, so a wait
        // keeps going while, for example, a message dialog is on top.
        if (!(d instanceof AlertDialog) || !d.isShowing() || ((AlertDialog) d).getListView() == null) {
            return -1;
        }
        ListView lv = ((AlertDialog) d).getListView();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Items are compared through String.valueOf, so any item type matches by its text.
            if (item.equals(String.valueOf(lv.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Taps a view of the bound row at this position. */
    static void tapRow(Activity a, int list, int row, int id) {
        // Lays the list out first so the row exists; id 0 taps the row view itself, any other id a
        // view inside it.
        View v = list(a, list).getChildAt(row);
        (id == 0 ? v : v.findViewById(id)).performClick();
    }

    static String rowText(Activity a, int row, int id) {
        // Always reads from rv_list, laid out afresh through list.
        return ((TextView) list(a, R.id.rv_list).getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The system's media provider, which Robolectric lacks: a camera start with a file:// output has the scanner hand the file back. */
    static void mediaScanner() {
        // Only call does work: it returns a bundle whose EXTRA_STREAM is a file URI for the path
        // passed as arg; every other operation returns null, 0 or true.
        ContentProvider media = new ContentProvider() {
            @Override
            public Bundle call(String method, String arg, Bundle extras) {
                Bundle b = new Bundle();
                b.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
                return b;
            }

            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        };
        ProviderInfo info = new ProviderInfo();
        // Attached to the app context under MediaStore.AUTHORITY and registered with Robolectric's
        // resolver, so content calls to that authority reach this object.
        info.authority = MediaStore.AUTHORITY;
        media.attachInfo(AppTestSupport.app(), info);
        ShadowContentResolver.registerProviderInternal(info.authority, media);
    }

    /** Writes a work log on the write screen (我的 header); with a photo taken by the camera when photo is set. */
    static void writeLog(MainActivity main, String text, boolean photo) throws Exception {
        // The header's write entry opens an empty editor.
        myTab(main).getView().findViewById(R.id.ll_commit_work_log).performClick();
        AddOrEditWorkLogActivity w = AppTestSupport.next(main, AddOrEditWorkLogActivity.class);
        AppTestSupport.type(w, R.id.edit_content, text);
        if (photo) {
            // Registered before the camera tap, so the returned photo can be resolved to its file.
            mediaScanner();
            // Row 0 of the still-empty image list is the tile that starts the camera.
            tapRow(w, R.id.rv_img_list, 0, R.id.img_img);
            Intent[] cam = new Intent[1];
            // Polls for the camera intent the tap started; the one-slot array carries it out of
            // the lambda.
            AppTestSupport.waitUntil("camera", () -> (cam[0] = shadowOf(w).getNextStartedActivity()) != null);
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam[0].getAction());
            Uri out = cam[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // A few bytes are written at the path the app gave as EXTRA_OUTPUT, then RESULT_OK is
            // returned with no data intent, so the app has to use that output file.
            Files.write(new File(out.getPath()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            shadowOf(w).receiveResult(cam[0], Activity.RESULT_OK, null);
            // Upload is done when the image list holds 2 rows: the photo plus the add tile.
            AppTestSupport.waitUntil("uploaded", () -> list(w, R.id.rv_img_list).getAdapter().getItemCount() == 2);
        }
        press(w, R.id.btn_commit);
        waitToast("提交成功");
        assertTrue(w.isFinishing());
    }

    @Test
    public void workLogIsWrittenWithAPhotoAndEdited() throws Exception {
        MainActivity main = t.login();
        myTab(main).getView().findViewById(R.id.ll_commit_work_log).performClick();
        AddOrEditWorkLogActivity empty = AppTestSupport.next(main, AddOrEditWorkLogActivity.class);
        // An empty form is refused with the summary-required toast; writeLog then opens a separate
        // editor of its own.
        press(empty, R.id.btn_commit);
        waitToast("请填写工作总结");
        writeLog(main, "拜访三家客户", true);
        WorkLogActivity l = open(main, "工作日志", WorkLogActivity.class);
        AppTestSupport.waitUntil("log", () -> count(l) == 1);
        // id 0 taps the whole row, which opens the editor for that log.
        tapRow(l, R.id.rv_list, 0, 0);
        AddOrEditWorkLogActivity e = AppTestSupport.next(l, AddOrEditWorkLogActivity.class);
        AppTestSupport.waitUntil("detail", () -> AppTestSupport.text(e, R.id.edit_content).equals("拜访三家客户"));
        // 2 rows = the uploaded photo plus the add tile, so the photo came back with the detail.
        assertEquals(2, list(e, R.id.rv_img_list).getAdapter().getItemCount());
        AppTestSupport.type(e, R.id.edit_content, "拜访四家客户");
        press(e, R.id.btn_commit);
        waitToast("修改成功");
        // Both the item count and the bound child count must be 1, so the list has reloaded and
        // been laid out after the edit.
        AppTestSupport.waitUntil("edited", () -> count(l) == 1 && list(l, R.id.rv_list).getChildCount() == 1);
    }

    @Test
    public void workLogsAreListedFilteredAndApproved() throws Exception {
        MainActivity main = t.login();
        writeLog(main, "第一篇", false);
        writeLog(main, "第二篇", false);
        WorkLogActivity l = open(main, "工作日志", WorkLogActivity.class);
        AppTestSupport.waitUntil("logs", () -> count(l) == 2);
        // Tapping row 0's status approves it; after the reload either row may read 已审, since the
        // check does not depend on order.
        tapRow(l, R.id.rv_list, 0, R.id.tv_check_status);
        waitToast("操作成功");
        AppTestSupport.waitUntil("reloaded", () -> count(l) == 2
                && (rowText(l, 0, R.id.tv_check_status) + rowText(l, 1, R.id.tv_check_status)).contains("已审"));
        // The tv_xs filter offers 已审核 and 未审核, and each leaves exactly one of the two logs.
        AppTestSupport.click(l, R.id.tv_xs);
        pick("已审核");
        AppTestSupport.waitUntil("approved", () -> count(l) == 1 && rowText(l, 0, R.id.tv_check_status).equals("已审"));
        AppTestSupport.click(l, R.id.tv_xs);
        pick("未审核");
        AppTestSupport.waitUntil("not approved", () -> count(l) == 1 && rowText(l, 0, R.id.tv_check_status).equals("未审"));
        // Filtering by the user 张三 leaves none, since both logs were written by the logged-in
        // user.
        AppTestSupport.click(l, R.id.tv_name);
        pick("张三");
        AppTestSupport.waitUntil("none of zhangsan", () -> count(l) == 0);
    }

    /** Adds a financial entry through the list's "+" with types from the server; dated today, or on the day picked (y, m, d). */
    static void addEntry(FinancialDetailsActivity l, String kind, String inOut, String money, int... day) {
        // The list's right toolbar button opens a fresh editor.
        AppTestSupport.click(l, R.id.tb_ll_right);
        AddOrEditFinancialDetailActivity a = AppTestSupport.next(l, AddOrEditFinancialDetailActivity.class);
        // The project and account lists are filled by the server, hence choose, which keeps
        // tapping until the item shows.
        choose(a, R.id.tv_project, kind);
        choose(a, R.id.tv_account, "现金");
        // idleThenClick makes sure this tap is taken right after the taps that choose made.
        idleThenClick(a, R.id.tv_in_or_out);
        pick(inOut);
        AppTestSupport.type(a, R.id.edit_note, kind);
        AppTestSupport.type(a, R.id.edit_all_money, money);
        // Only a full year, month, day triple sets the date; any other number of values keeps the
        // form's default.
        if (day.length == 3) {
            // The month is given 1-based and turned into DatePicker's 0-based month (3 → 2);
            // confirming the date opens a time picker, which is confirmed unchanged.
            idleThenClick(a, R.id.tv_date);
            ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(day[0], day[1] - 1, day[2]);
            ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppTestSupport.waitUntil("time", () -> ShadowDialog.getLatestDialog() instanceof android.app.TimePickerDialog);
            ((android.app.TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        press(a, R.id.btn_commit);
        waitToast("添加成功");
        // A successful add both shows 添加成功 and finishes the editor.
        assertTrue(a.isFinishing());
    }

    /** Taps until the pick list that the server's reply fills shows this item, then picks it. */
    static void choose(Activity a, int id, String item) {
        // Each failed check taps the field again, since an earlier tap may have come before the
        // server's list arrived; the wait stops as soon as a showing dialog lists item.
        AppTestSupport.waitUntil("list " + item, () -> {
            if (indexIn(ShadowDialog.getLatestDialog(), item) >= 0) {
                return true;
            }
            AppTestSupport.click(a, id);
            return false;
        });
        pick(item);
    }

    /** ButterKnife takes one tap per main-looper turn: let the looper turn first. */
    static void idleThenClick(Activity a, int id) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        AppTestSupport.click(a, id);
    }

    /** Taps tag pos of a hot-tag view (a filter dialog's choices). */
    static void tag(View hotTagView, int pos) {
        // Laid out like list so child pos exists; pos counts the bound tags in order.
        RecyclerView rv = hotTagView.findViewById(R.id.rv_tag);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(pos).performClick();
    }

    @Test
    public void dailyStatisticsListFilterAndRowInfo() {
        EveryDayStatisticalActivity a = open(t.login(), "每日统计", EveryDayStatisticalActivity.class);
        // Three rows, one per user in the backend's data.
        AppTestSupport.waitUntil("a row per user", () -> count(a) == 3);
        tap(a, R.id.tv_shaixuan);
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView users = filter.findViewById(R.id.htv_add_user).findViewById(R.id.rv_tag);
        // Waits for more than one tag, since index 1 is tapped next; that tag is the user whose
        // rows are then expected alone.
        AppTestSupport.waitUntil("users", () -> users.getAdapter().getItemCount() > 1);
        tag(filter.findViewById(R.id.htv_add_user), 1);
        filter.findViewById(R.id.tv_sure).performClick();
        // Both the item count and the bound child count must be 1, so the row tap below hits the
        // filtered row.
        AppTestSupport.waitUntil("zhangsan only", () -> count(a) == 1 && list(a, R.id.rv_list).getChildCount() == 1);
        tapRow(a, R.id.rv_list, 0, 0);
        // A row tap shows a new info dialog, checked to differ from the filter dialog.
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info != filter && info.isShowing());
        assertEquals("张三", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("销售二组", ((TextView) info.findViewById(R.id.tv_team)).getText().toString());
    }

    @Test
    public void changePasswordSendsOldAndNew() {
        MainActivity main = t.login();
        ModifyPasswordActivity a = open(main, "修改密码", ModifyPasswordActivity.class);
        // The account field shows the logged-in user's id.
        assertEquals("admin", AppTestSupport.text(a, R.id.tv_account));
        AppTestSupport.type(a, R.id.edit_old_pass, "123456");
        AppTestSupport.type(a, R.id.edit_new_pass, "654321");
        // The confirmation differs from the new password by one digit and is refused with the
        // mismatch toast.
        AppTestSupport.type(a, R.id.edit_new_pass_sure, "654320");
        press(a, R.id.btn_modify_sure);
        waitToast("两次输入的新密码不一致");
        AppTestSupport.type(a, R.id.edit_new_pass_sure, "654321");
        press(a, R.id.btn_modify_sure);
        waitToast("编辑成功");
        assertTrue(a.isFinishing());
    }

    @Test
    public void contactUsShowsTheMakersContacts() {
        ContactWeActivity a = open(t.login(), "联系我们", ContactWeActivity.class);
        AppTestSupport.waitUntil("contacts", () -> AppTestSupport.text(a, R.id.tv_guhua).contains("010-00000000"));
    }

    @Test
    public void feedbackIsSubmitted() {
        CommitIdeaActivity a = open(t.login(), "提交建议", CommitIdeaActivity.class);
        String info = AppTestSupport.text(a, R.id.tv_appver);
        // The device info text must end with the app version line; the whole text is the failure
        // message.
        assertTrue(info, info.endsWith("\nAPP版本：1.0"));
        // A title alone is refused; content is required too.
        AppTestSupport.type(a, R.id.edit_title, "建议");
        press(a, R.id.btn_commit);
        waitToast("请输入建议内容");
        AppTestSupport.type(a, R.id.edit_content, "列表加上排序");
        press(a, R.id.btn_commit);
        waitToast("提交成功");
        assertTrue(a.isFinishing());
    }

    @Test
    public void regionsAndCategoriesAreWrittenToTheAreaFile() throws Exception {
        MainActivity main = t.login();
        // A cache entry is seeded so the test can show that the update clears it.
        CacheHelper.getInstance().saveCacheData("CustomerTeam", "[x]", false);
        menu(main, "更新地区及分类");
        waitToast("更新成功");
        assertTrue(android.text.TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CustomerTeam", false, null)));
        // The area file under LOG on FileUtil's SD path must hold region names after the update.
        String area = new String(Files.readAllBytes(new File(FileUtil.getSDPath() + "/LOG/AREA.txt").toPath()), "UTF-8");
        assertTrue(area, area.contains("朝阳区"));
    }

    @Test
    public void profileIsEdited() {
        MainActivity main = t.login();
        myTab(main).getView().findViewById(R.id.ll_edit_self_info).performClick();
        EditSelfUserInfoActivity a = AppTestSupport.next(main, EditSelfUserInfoActivity.class);
        assertEquals("管理员", AppTestSupport.text(a, R.id.tv_username));
        AppTestSupport.type(a, R.id.edit_nike, "老王");
        AppTestSupport.type(a, R.id.edit_phone, "13811112222");
        press(a, R.id.btn_commit);
        waitToast("编辑成功");
        // The new phone must reach the cached appuserinfo entry, so the saved profile is written
        // back to cache.
        assertTrue(CacheHelper.getInstance().getCacheData("appuserinfo", true, null).contains("13811112222"));
    }

    @Test
    public void financialDetailsAreListedApprovedAndDeletedWithTotals() {
        MainActivity main = t.login();
        FinancialDetailsActivity first = open(main, "财务明细", FinancialDetailsActivity.class);
        // Waits for 0, not -1, so the first load has finished before adding.
        AppTestSupport.waitUntil("empty list", () -> count(first) == 0);
        java.time.LocalDate y = java.time.LocalDate.now().minusDays(1);
        // The first entry is dated yesterday, so it counts in the overall totals but not in
        // today's.
        addEntry(first, "销售收入", "进账", "500", y.getYear(), y.getMonthValue(), y.getDayOfMonth());
        addEntry(first, "销售收入", "进账", "100");
        addEntry(first, "日常费用", "出账", "30");
        addEntry(first, "采购支出", "出账", "20");
        // Opened again so the list is a fresh load of all four entries.
        FinancialDetailsActivity l = open(main, "财务明细", FinancialDetailsActivity.class);
        AppTestSupport.waitUntil("entries", () -> count(l) == 4);
        // Today in: 100 (the 500 is yesterday's); out: 30 + 20 = 50; total in: 500 + 100 = 600;
        // difference: 600 − 50 = 550.
        assertEquals("今日进账：100.00", AppTestSupport.text(l, R.id.tx_t_jin));
        assertEquals("出账：50.00", AppTestSupport.text(l, R.id.tx_t_chu));
        assertEquals("总记进账：600.00", AppTestSupport.text(l, R.id.tx_z_jin));
        assertEquals("出账：50.00", AppTestSupport.text(l, R.id.tx_z_chu));
        assertEquals("差额：550.00", AppTestSupport.text(l, R.id.tx_z_cha));
        // The info view, as read by OutLibSteps.shown, must carry the same three totals.
        assertEquals("总进账：600.00|总出账：50.00|差额：550.00|", com.elvetec.cm.moudle.order.OutLibSteps.shown(l.findViewById(R.id.gtv_info)));
        // Row 0 is the entry added last, so the list shows the newest first.
        assertEquals("采购支出", rowText(l, 0, R.id.tv_ZhangKind));
        tapRow(l, R.id.rv_list, 0, R.id.tv_check_status);
        waitToast("操作成功");
        AppTestSupport.waitUntil("approved", () -> list(l, R.id.rv_list).getChildCount() == 4);
        // Deleting the approved row 0 is refused; row 1 (日常费用, 30 out) is then deleted, which
        // drops the total out from 50 to 20.
        tapRow(l, R.id.rv_list, 0, R.id.img_del);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("已审核的记录不能删除");
        tapRow(l, R.id.rv_list, 1, R.id.img_del);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("删除成功！");
        AppTestSupport.waitUntil("deleted", () -> count(l) == 3 && AppTestSupport.text(l, R.id.tx_z_chu).equals("出账：20.00"));
        tap(l, R.id.tv_shaixuan);
        // Later filter steps reach their tags through this reference after tapping tv_shaixuan
        // again.
        Dialog filter = ShadowDialog.getLatestDialog();
        // Approval-state tag 0 keeps approved entries only, leaving the one 采购支出 entry.
        tag(filter.findViewById(R.id.htv_shenpi_state), 0);
        filter.findViewById(R.id.tv_sure).performClick();
        AppTestSupport.waitUntil("approved only", () -> count(l) == 1 && list(l, R.id.rv_list).getChildCount() == 1);
        assertEquals("采购支出", rowText(l, 0, R.id.tv_ZhangKind));
        tap(l, R.id.tv_shaixuan);
        // Adding user tag 1 (张三) to the approval filter leaves no entries.
        tag(filter.findViewById(R.id.htv_add_user), 1);
        filter.findViewById(R.id.tv_sure).performClick();
        AppTestSupport.waitUntil("张三's entries", () -> count(l) == 0);
        tap(l, R.id.tv_shaixuan);
        // Tapping the same user tag again clears that choice, so only the approval filter is left
        // and its one entry returns.
        tag(filter.findViewById(R.id.htv_add_user), 1);
        filter.findViewById(R.id.tv_sure).performClick();
        AppTestSupport.waitUntil("no service filter", () -> count(l) == 1);
    }

    @Test
    public void financialEntryIsAddedAndEdited() {
        MainActivity main = t.login();
        FinancialDetailsActivity first = open(main, "财务明细", FinancialDetailsActivity.class);
        AppTestSupport.click(first, R.id.tb_ll_right);
        AddOrEditFinancialDetailActivity bad = AppTestSupport.next(first, AddOrEditFinancialDetailActivity.class);
        // Non-numeric money is refused; this editor is left and addEntry opens its own.
        AppTestSupport.type(bad, R.id.edit_all_money, "abc");
        press(bad, R.id.btn_commit);
        waitToast("请输入正确的金额");
        addEntry(first, "预存款", "进账", "88");
        FinancialDetailsActivity l = open(main, "财务明细", FinancialDetailsActivity.class);
        AppTestSupport.waitUntil("entry", () -> count(l) == 1);
        tapRow(l, R.id.rv_list, 0, 0);
        AddOrEditFinancialDetailActivity e = AppTestSupport.next(l, AddOrEditFinancialDetailActivity.class);
        // The money comes back with two decimals: 88 → 88.00.
        AppTestSupport.waitUntil("detail", () -> AppTestSupport.text(e, R.id.edit_all_money).equals("88.00"));
        assertEquals("预存款", AppTestSupport.text(e, R.id.tv_project));
        assertEquals("进账", AppTestSupport.text(e, R.id.tv_in_or_out));
        AppTestSupport.type(e, R.id.edit_all_money, "99");
        press(e, R.id.btn_commit);
        waitToast("编辑成功");
        // Opened again to reload; the edited 99 shows as 99.00.
        FinancialDetailsActivity again = open(main, "财务明细", FinancialDetailsActivity.class);
        AppTestSupport.waitUntil("edited", () -> count(again) == 1 && "99.00".equals(rowText(again, 0, R.id.tv_money)));
    }

    /**
     * Returns the first attached fragment of cls; AssertionError with the class name otherwise.
     */
    static <F extends Fragment> F page(Activity a, Class<F> cls) {
        for (Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /**
     * Same layout as list, but inside a fragment's view.
     */
    static RecyclerView rows(Fragment f) {
        RecyclerView rv = f.getView().findViewById(R.id.rv_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * -1 when no adapter is set, as in the activity version.
     */
    static int count(Fragment f) {
        RecyclerView rv = f.getView().findViewById(R.id.rv_list);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void documentsAreBrowsedAndDownloaded() throws Exception {
        DocManageActivity m = open(t.login(), "文档管理", DocManageActivity.class);
        DocFragment docs = page(m, DocFragment.class);
        // The root holds one folder.
        AppTestSupport.waitUntil("folder", () -> count(docs) == 1);
        assertEquals("文件夹", ((TextView) rows(docs).getChildAt(0).findViewById(R.id.tv_file_type)).getText().toString());
        // Tapping the folder row opens a DocActivity for its contents.
        rows(docs).getChildAt(0).performClick();
        DocActivity folder = AppTestSupport.next(m, DocActivity.class);
        AppTestSupport.waitUntil("file", () -> count(folder) == 1);
        assertEquals("考勤制度.txt", rowText(folder, 0, R.id.tv_file_name));
        tapRow(folder, R.id.rv_list, 0, 0);
        // String.valueOf copes with a null last toast; the saved path follows the fixed prefix of
        // the toast.
        AppTestSupport.waitUntil("download", () -> String.valueOf(AppTestSupport.lastToast()).startsWith("下载完成，文件保存在："));
        File f = new File(AppTestSupport.lastToast().substring("下载完成，文件保存在：".length()));
        // The downloaded file must hold the document's text.
        assertTrue(new String(Files.readAllBytes(f.toPath()), "UTF-8").contains("上班时间 09:00"));
    }

    @Test
    public void savedAccountsAreAddedOpenedEditedAndDeleted() {
        DocManageActivity m = open(t.login(), "文档管理", DocManageActivity.class);
        // Switches to the saved-accounts tab.
        AppTestSupport.click(m, R.id.tv_acc);
        AccountFragment acc = page(m, AccountFragment.class);
        AppTestSupport.waitUntil("no accounts", () -> count(acc) == 0);
        AppTestSupport.click(m, R.id.tb_ll_right);
        AddOrEditAccountActivity add = AppTestSupport.next(m, AddOrEditAccountActivity.class);
        // An empty form is refused for the missing title.
        press(add, R.id.btn_commit);
        waitToast("请输入标题");
        AppTestSupport.type(add, R.id.edit_name, "快递后台");
        AppTestSupport.type(add, R.id.edit_link, "http://kd.example/login");
        AppTestSupport.type(add, R.id.edit_account, "kd01");
        AppTestSupport.type(add, R.id.edit_password, "pw1");
        press(add, R.id.btn_commit);
        waitToast("添加成功");
        AppTestSupport.click(m, R.id.tb_ll_right);
        AddOrEditAccountActivity add2 = AppTestSupport.next(m, AddOrEditAccountActivity.class);
        // A second account with only a title is accepted.
        AppTestSupport.type(add2, R.id.edit_name, "邮箱");
        press(add2, R.id.btn_commit);
        waitToast("添加成功");
        // Called directly so the fragment reloads its list after the adds.
        acc.onResume();
        AppTestSupport.waitUntil("accounts", () -> count(acc) == 2);
        // Row 1 is the account added first, so this list also shows the newest first.
        View kd = rows(acc).getChildAt(1);
        assertEquals("快递后台", ((TextView) kd.findViewById(R.id.tv_site_name)).getText().toString());
        // Tapping the link starts an ACTION_VIEW intent with the stored URL as its data.
        kd.findViewById(R.id.tv_net_link).performClick();
        Intent view = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://kd.example/login", view.getDataString());
        // Tapping the row opens the editor, which loads the account's details.
        kd.performClick();
        AddOrEditAccountActivity edit = AppTestSupport.next(m, AddOrEditAccountActivity.class);
        AppTestSupport.waitUntil("detail", () -> AppTestSupport.text(edit, R.id.edit_account).equals("kd01"));
        AppTestSupport.type(edit, R.id.edit_password, "pw2");
        press(edit, R.id.btn_commit);
        waitToast("编辑成功");
        acc.onResume();
        AppTestSupport.waitUntil("edited", () -> count(acc) == 2 && "pw2".equals(((TextView) rows(acc).getChildAt(1).findViewById(R.id.tv_password)).getText().toString()));
        // Row 0, the 邮箱 entry, is deleted with no confirm step in between.
        rows(acc).getChildAt(0).findViewById(R.id.img_del).performClick();
        waitToast("删除成功！");
        AppTestSupport.waitUntil("deleted", () -> count(acc) == 1);
    }

    /** Sets a field of the admin's record on the backend, as its operator would, before the app logs in. */
    @SuppressWarnings("unchecked")
    void admin(String key, String value) throws Exception {
        // Reads the server's private db field by reflection: a map of table name to rows, each row
        // a map of column to value. Every row of the user table whose UserID is admin gets key set
        // to value.
        java.lang.reflect.Field db = t.server.getClass().getDeclaredField("db");
        db.setAccessible(true);
        for (Map<String, Object> u : ((Map<String, List<Map<String, Object>>>) db.get(t.server)).get("user")) {
            if ("admin".equals(u.get("UserID"))) {
                u.put(key, value);
            }
        }
    }

    static List<String> menuNames(MainActivity main) {
        ListView lv = myTab(main).getView().findViewById(R.id.lv_menu);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            names.add(((MainPageMenuEntity) lv.getAdapter().getItem(i)).name);
        }
        return names;
    }

    @Test
    public void reportCentreAndPayslipOpenWhenTheLoginReplyHasTheirLinks() throws Exception {
        // Both links point at the test server's address so the pages load from it.
        admin("ReportLink", "http://" + t.address() + "/report.php");
        admin("WageLink", "http://" + t.address() + "/wage.php");
        MainActivity main = t.login();
        List<String> names = menuNames(main);
        assertTrue(names.contains("报表中心") && names.contains("工资单"));
        assertFalse("the licence server keeps the shop closed", names.contains("团采商城"));
        ShoppingActivity report = open(main, "报表中心", ShoppingActivity.class);
        // The token is read after login, since the report URL carries it.
        String token = CacheHelper.getInstance().getUserTokenKeyValue();
        assertEquals("报表中心", ((TextView) report.findViewById(R.id.tb_tv_title)).getText().toString());
        // Expected URL = link + ?pkey= the remote source's key + &token= the user's token.
        assertEquals("http://" + t.address() + "/report.php?pkey=" + AppRemoteSource.pkey + "&token=" + token,
                shadowOf((WebView) report.findViewById(R.id.wv_showTable)).getLastLoadedUrl());
        ShoppingActivity wage = open(main, "工资单", ShoppingActivity.class);
        assertEquals("工资单", ((TextView) wage.findViewById(R.id.tb_tv_title)).getText().toString());
        // Only the prefix is checked for the payslip URL.
        assertTrue(shadowOf((WebView) wage.findViewById(R.id.wv_showTable)).getLastLoadedUrl().startsWith("http://" + t.address() + "/wage.php?pkey="));
    }

    @Test
    public void settingsSwitchesAndRecordingPaths() throws Exception {
        // With these two admin fields set, the page is expected to start with ly and ts checked
        // and fj unchecked.
        admin("OpenLuYin", "1");
        admin("OpenUpLuYinDelRaw", "1");
        SetActivity a = open(t.login(), "设置", SetActivity.class);
        Switch fj = a.findViewById(R.id.fj_button);
        Switch ts = a.findViewById(R.id.ts_button);
        AppTestSupport.waitUntil("my config", () -> ((Switch) a.findViewById(R.id.ly_button)).isChecked() && ts.isChecked() && !fj.isChecked());
        settle(); // setting ts and ly from the config saves and reloads it once more
        // Each switch change is followed by settle, so its save and reload end before the next
        // change.
        fj.setChecked(true);
        settle();
        // fj on is stored as "1", and ts off as "0" below.
        AppTestSupport.waitUntil("fj saved", () -> "1".equals(CacheHelper.getInstance().getCacheData("fjswitch", false, null)));
        ts.setChecked(false);
        settle();
        AppTestSupport.waitUntil("ts saved", () -> "0".equals(CacheHelper.getInstance().getCacheData("tsswitch", false, null)));
        // fj stays on through the ts change and the reload.
        assertTrue(fj.isChecked());
        LinearLayout paths = a.findViewById(R.id.tv_all);
        // Three path rows to start with.
        assertEquals(3, paths.getChildCount());
        AppTestSupport.type(a, R.id.et_cm_name, "huawei");
        AppTestSupport.type(a, R.id.et_cm_path, "/sdcard/Record/Call");
        // A known brand appends a fourth row, written as name:    path.
        tap(a, R.id.liner_set);
        assertEquals(4, paths.getChildCount());
        assertEquals("huawei:    /sdcard/Record/Call", ((TextView) paths.getChildAt(3)).getText().toString());
        AppTestSupport.type(a, R.id.et_cm_name, "vivo");
        tap(a, R.id.liner_set);
        assertEquals("an unknown brand adds nothing", 4, paths.getChildCount());
        AppTestSupport.type(a, R.id.et_cm_name, "huawei");
        AppTestSupport.type(a, R.id.et_cm_path, "/sdcard/Sounds/CallRecord");
        // Delete with the huawei name and another path: the row count drops back to 3 and the
        // cached brand data no longer holds that path.
        tap(a, R.id.liner_delete);
        assertEquals(3, paths.getChildCount());
        assertFalse(CacheHelper.getInstance().getCacheData("brand", false, null).contains("/sdcard/Sounds/CallRecord"));
    }

    @Test
    public void passwordChecksOfTheServerAreShown() {
        ModifyPasswordActivity a = open(t.login(), "修改密码", ModifyPasswordActivity.class);
        // A wrong old password is reported by the server's reply.
        AppTestSupport.type(a, R.id.edit_old_pass, "111111");
        AppTestSupport.type(a, R.id.edit_new_pass, "654321");
        AppTestSupport.type(a, R.id.edit_new_pass_sure, "654321");
        press(a, R.id.btn_modify_sure);
        waitToast("原密码错误");
        AppTestSupport.type(a, R.id.edit_old_pass, "123456");
        // An empty new password is refused and the page stays open.
        AppTestSupport.type(a, R.id.edit_new_pass, "");
        press(a, R.id.btn_modify_sure);
        waitToast("请输入新密码");
        assertFalse(a.isFinishing());
    }

    @Test
    public void workLogStepsToItsNeighboursAndAThoughtHasOnlyASummary() throws Exception {
        MainActivity main = t.login();
        writeLog(main, "第一篇", false);
        writeLog(main, "第二篇", false);
        WorkLogActivity l = open(main, "工作日志", WorkLogActivity.class);
        AppTestSupport.waitUntil("logs", () -> count(l) == 2);
        tapRow(l, R.id.rv_list, 0, 0);
        AddOrEditWorkLogActivity e = AppTestSupport.next(l, AddOrEditWorkLogActivity.class);
        // Row 0 is the newer log, 第二篇, so this list is newest first too.
        AppTestSupport.waitUntil("newest", () -> AppTestSupport.text(e, R.id.edit_content).equals("第二篇"));
        // press clears earlier toasts, so the end-of-list toast is fresh; stepping forward from
        // the newest log hits the end.
        press(e, R.id.img_next);
        waitToast("已经是最后一篇了");
        // Stepping back loads the older log; tap drains the looper so the following press is
        // taken.
        tap(e, R.id.img_before);
        AppTestSupport.waitUntil("previous", () -> AppTestSupport.text(e, R.id.edit_content).equals("第一篇"));
        press(e, R.id.img_before);
        waitToast("已经是第一篇了");
        // Choosing 感想 as the type hides the result and plan boxes and leaves only the summary.
        tap(e, R.id.tv_type);
        pick("感想");
        assertEquals(View.GONE, e.findViewById(R.id.ll_workresultinputbox).getVisibility());
        assertEquals(View.GONE, e.findViewById(R.id.ll_nextworkplan).getVisibility());
        assertEquals(View.VISIBLE, e.findViewById(R.id.ll_worksummer).getVisibility());
    }

    @Test
    public void approvedRecordsCannotBeChanged() throws Exception {
        MainActivity main = t.login();
        writeLog(main, "已审的日志", false);
        WorkLogActivity l = open(main, "工作日志", WorkLogActivity.class);
        AppTestSupport.waitUntil("log", () -> count(l) == 1);
        // Tapping the status approves the log.
        tapRow(l, R.id.rv_list, 0, R.id.tv_check_status);
        waitToast("操作成功");
        tapRow(l, R.id.rv_list, 0, 0);
        AddOrEditWorkLogActivity e = AppTestSupport.next(l, AddOrEditWorkLogActivity.class);
        // Approval shows in the editor as the checked rb_shenhe button.
        AppTestSupport.waitUntil("approved", () -> ((RadioButton) e.findViewById(R.id.rb_shenhe)).isChecked());
        AppTestSupport.type(e, R.id.edit_content, "改过");
        press(e, R.id.btn_commit);
        // An approved log is refused for edits with this toast.
        waitToast("已审核的记录不能修改");
        // The same rule for finance: after approval the detail hides its commit button.
        FinancialDetailsActivity f = open(main, "财务明细", FinancialDetailsActivity.class);
        addEntry(f, "销售收入", "进账", "10");
        FinancialDetailsActivity f2 = open(main, "财务明细", FinancialDetailsActivity.class);
        AppTestSupport.waitUntil("entry", () -> count(f2) == 1);
        tapRow(f2, R.id.rv_list, 0, R.id.tv_check_status);
        waitToast("操作成功");
        // Waits for the reloaded row before opening it.
        AppTestSupport.waitUntil("reloaded", () -> list(f2, R.id.rv_list).getChildCount() == 1);
        tapRow(f2, R.id.rv_list, 0, 0);
        AddOrEditFinancialDetailActivity d = AppTestSupport.next(f2, AddOrEditFinancialDetailActivity.class);
        AppTestSupport.waitUntil("detail", () -> AppTestSupport.text(d, R.id.edit_all_money).equals("10.00"));
        assertEquals(View.GONE, d.findViewById(R.id.btn_commit).getVisibility());
    }
}
