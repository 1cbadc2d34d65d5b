/*
 * Checks the coin screen: the balance, task list and change log load from the stub server, the
 * more link opens the detail screen, and coming back reloads everything. A new log entry is added
 * to the server record while the screen is away. The lifecycle is then cycled so the resume path
 * refreshes the screen.
 */
package com.galtaren.store.ui.my;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.my.activity.MyCoinActivity;
import com.galtaren.store.ui.my.activity.MyCoinDetailActivity;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyCoinActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    /**
     * Lays the list out before reading a row, since findViewHolderForAdapterPosition returns null
     * for a position with no bound view; 1080x2000 leaves room for position 0.
     */
    private static String row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name))
                .getText().toString();
    }

    @Test
    public void showsBalanceTasksAndLogAndRefreshesOnReturn() {
        ActivityController<MyCoinActivity> controller = Robolectric.buildActivity(MyCoinActivity.class).setup();
        MyCoinActivity coin = controller.get();
        RecyclerView log = coin.findViewById(R.id.rv_detail);
        // The wait covers all three parts before any assertion: 4 log rows, 2 tasks and a
        // non-empty balance.
        Backend.await(() -> log.getAdapter().getItemCount() == 4
                && ((RecyclerView) coin.findViewById(R.id.rv_task)).getAdapter().getItemCount() == 2
                && ((TextView) coin.findViewById(R.id.tv_coin)).getText().length() > 0);
        assertEquals("25", ((TextView) coin.findViewById(R.id.tv_coin)).getText().toString());
        assertEquals("销售奖励", row(log, 0));

        coin.findViewById(R.id.tv_more).performClick();
        assertEquals(MyCoinDetailActivity.class.getName(), Backend.nextStarted(coin).getComponent().getClassName());
        JsonObject earned = new JsonObject();
        earned.addProperty("junBiChangeType", "新客奖励");
        earned.addProperty("junBiChangeNum", "20");
        // Dated today at 00:00:01 so that, after the refresh, it is expected as the newest entry
        // at row 0.
        earned.addProperty("junBiChangeTime", LocalDate.now() + " 00:00:01");
        server.state().user("13800000000").getAsJsonArray("coinLogs").add(earned);
        // Pause, stop, restart, start and resume mirror coming back from MyCoinDetailActivity; the
        // reload on return picks up the new entry.
        controller.pause().stop().restart().start().resume();

        // The balance goes from 25 to 45 with the entry's 20, and the log grows from 4 rows to 5.
        Backend.await(() -> "45".contentEquals(((TextView) coin.findViewById(R.id.tv_coin)).getText())
                && log.getAdapter().getItemCount() == 5);
        assertEquals("新客奖励", row(log, 0));
    }
}
