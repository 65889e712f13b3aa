package com.elvetec.cm.moudle.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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

/** The jobs of the 我的 tab (M1, M3-M13, M15, M16), from the launcher, the login screen and the tab's own menu. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
        AppRemoteSource.mToken = ""; // a new process starts without the last test's token
    }

    @After
    public void tearDown() {
        t.stop();
    }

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
        ListView lv = myTab(main).getView().findViewById(R.id.lv_menu);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (label.equals(((MainPageMenuEntity) lv.getAdapter().getItem(i)).name)) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    static <T extends Activity> T open(MainActivity main, String label, Class<T> cls) {
        menu(main, label);
        return AppTestSupport.next(main, cls);
    }

    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static int count(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static void waitToast(String text) {
        try {
            AppTestSupport.waitUntil(text, () -> text.equals(AppTestSupport.lastToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", last toast: " + AppTestSupport.lastToast());
        }
    }

    @Test
    public void dailyStatisticsListsEachUserPerDay() {
        EveryDayStatisticalActivity a = open(t.login(), "每日统计", EveryDayStatisticalActivity.class);
        AppTestSupport.waitUntil("rows", () -> count(a) == 2);
    }

    @Test
    public void changePasswordSendsOldAndNew() {
        MainActivity main = t.login();
        ModifyPasswordActivity a = open(main, "修改密码", ModifyPasswordActivity.class);
        assertEquals("admin", AppTestSupport.text(a, R.id.tv_account));
        AppTestSupport.type(a, R.id.edit_old_pass, "123456");
        AppTestSupport.type(a, R.id.edit_new_pass, "654321");
        AppTestSupport.type(a, R.id.edit_new_pass_sure, "654320");
        AppTestSupport.click(a, R.id.btn_modify_sure);
        waitToast("两次输入的新密码不一致");
        AppTestSupport.type(a, R.id.edit_new_pass_sure, "654321");
        AppTestSupport.click(a, R.id.btn_modify_sure);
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
        assertTrue(AppTestSupport.text(a, R.id.tv_appver).contains("APP版本："));
        AppTestSupport.type(a, R.id.edit_title, "建议");
        AppTestSupport.click(a, R.id.btn_commit);
        waitToast("请输入建议内容");
        AppTestSupport.type(a, R.id.edit_content, "列表加上排序");
        AppTestSupport.click(a, R.id.btn_commit);
        waitToast("提交成功");
        assertTrue(a.isFinishing());
    }

    @Test
    public void regionsAndCategoriesAreWrittenToTheAreaFile() throws Exception {
        MainActivity main = t.login();
        CacheHelper.getInstance().saveCacheData("CustomerTeam", "[x]", false);
        menu(main, "更新地区及分类");
        waitToast("更新成功");
        assertTrue(android.text.TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CustomerTeam", false, null)));
        String area = new String(Files.readAllBytes(new File(FileUtil.getSDPath() + "/LOG/AREA.txt").toPath()), "UTF-8");
        assertTrue(area, area.contains("朝阳区"));
    }

    @Test
    public void profileIsEdited() {
        MainActivity main = t.login();
        AppTestSupport.click(myTab(main).getActivity(), R.id.ll_edit_self_info);
        EditSelfUserInfoActivity a = AppTestSupport.next(main, EditSelfUserInfoActivity.class);
        assertEquals("管理员", AppTestSupport.text(a, R.id.tv_username));
        AppTestSupport.type(a, R.id.edit_nike, "老王");
        AppTestSupport.type(a, R.id.edit_phone, "13811112222");
        AppTestSupport.click(a, R.id.btn_commit);
        waitToast("编辑成功");
        assertTrue(CacheHelper.getInstance().getCacheData("appuserinfo", true, null).contains("13811112222"));
    }
}
