/*
 * Opens 今日排行 from the main screen's toolbar against a backend whose config turns the ranking panel
 * off. setUp writes a copy of the seed with ShowPaiHang set to 0 and points backend.seed at it
 * only while AppTestSupport is built. The backend reads that property when it is constructed, so
 * the ranking list still fills while the main screen's panel stays hidden.
 */
package com.elvetec.cm.moudle.ranklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.dial.DeviceProviders;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class RankListJobTest {
    AppTestSupport t;

    /** The server's admin turned the main screen's ranking panel off (ShowPaiHang "0"); 今日排行 still lists. */
    @Before
    public void setUp() throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        seed.toFile().deleteOnExit();
        String json = new String(Files.readAllBytes(Paths.get("stubs/java/backend/seed.json")), StandardCharsets.UTF_8);
        // The replace needs the seed's exact text, spacing included; if it matched nothing, the
        // seed would stay unchanged and the panel assertion below would fail.
        Files.write(seed, json.replace("\"ShowPaiHang\": \"1\"", "\"ShowPaiHang\": \"0\"").getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.seed", seed.toString());
        try {
            t = new AppTestSupport();
        } finally {
            // Cleared in finally, so other test classes read the default seed again even if
            // construction throws.
            System.clearProperty("backend.seed");
        }
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** The toolbar's 今日排行 on the main screen lists every user with today's totals below; the panel stays off. */
    @Test
    public void todaysRankingFromMainToolbar() {
        MainActivity main = t.login();
        AppTestSupport.click(main, R.id.tb_ll_left);
        RankListActivity rank = AppTestSupport.next(main, RankListActivity.class);
        RecyclerView rv = rank.findViewById(R.id.rv_list);
        // The backend's todaypaihang returns one row per user, three here.
        AppTestSupport.waitUntil("ranking rows", () -> rv.getAdapter().getItemCount() == 3);
        // the panel's reply (sent as the main screen opened) came before the rows'
        assertEquals("panel off", View.GONE, main.findViewById(R.id.liner_Work).getVisibility());
        // Measuring and laying out at 1080×1920 makes the RecyclerView create its row views;
        // without it, getChildAt returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The backend sorts rows by today's outbound amount and then by call time, both
        // descending.
        assertEquals("管理员", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.img_sort).getVisibility());
        String totals = DeviceProviders.texts(rank.findViewById(R.id.gtv_info));
        // fmt prints whole sums without decimals, so the zero counts read 0. The amount uses two
        // decimals, so only its label is checked.
        assertTrue(totals, totals.contains("总划分：0") && totals.contains("总通话：0") && totals.contains("总金额："));
        AppTestSupport.click(rank, R.id.liner_left);
        assertTrue(rank.isFinishing());
    }
}
