/*
 * Checks that a picture stored in the documents module opens in the full-screen viewer and closes
 * again on a tap. The test seeds a file record on the test server before login, then opens the
 * documents screen from the 我的 menu. It lays the list out by hand so the rows exist as child
 * views, and clicks the row that carries the file's name. The viewer must receive a URL ending in
 * that name and show the 查看图片 toolbar title.
 */
package com.elvetec.cm.moudle.attend;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.dial.DeviceProviders;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.my.docmanage.DocManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShowMaxImgJobTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** A picture in 我的 › 文档管理 is downloaded and shown full screen; a tap on it closes the viewer. */
    @Test
    public void pictureFromDocumentsShownFullScreen() {
        // Seeded before login so the first list load already includes it; with it, the list holds
        // two entries.
        Map<String, Object> f = t.server.record("files", "3");
        f.put("pid", "0");
        f.put("Type", "0");
        f.put("FileName", "门店.jpg");
        f.put("FileExt", ".jpg");
        f.put("Content", "jpeg");
        f.put("AddUserName", "管理员");
        MainActivity main = t.login();
        DeviceProviders.myMenu(main, "文档管理");
        DocManageActivity docs = AppTestSupport.next(main, DocManageActivity.class);
        RecyclerView rv = docs.findViewById(R.id.rv_list);
        AppTestSupport.waitUntil("files", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Robolectric does no real layout pass, so the list is measured and laid out at 1080 by
        // 1920 to create the row views searched below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Every row whose file-name text matches is clicked; only the seeded picture should match.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if ("门店.jpg".equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_file_name)).getText().toString())) {
                rv.getChildAt(i).performClick();
            }
        }
        ShowMaxImgActivity img = AppTestSupport.next(docs, ShowMaxImgActivity.class);
        // The URL handed to the viewer ends with the file's name.
        assertTrue(img.getIntent().getStringExtra("imgUrl").endsWith("门店.jpg"));
        assertTrue(DeviceProviders.texts(img.findViewById(R.id.tb_mytoolbar)).contains("查看图片"));
        // A tap on the image itself finishes the viewer.
        img.findViewById(R.id.img_max).performClick();
        assertTrue(img.isFinishing());
    }
}
