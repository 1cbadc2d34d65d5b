/*
 * Tests the material catalogue: a dealer spinner, a series spinner, and a searchable, paged list
 * with load-more. Each test resets the server and logs in. The first test waits for both spinners
 * and the five seeded rows, then filters by keyword and by dealer. The second test adds 16 copies
 * of a material, which makes 21 rows. It checks that load-more adds the one row left over and that
 * a second load-more adds nothing. The third test sends the same search twice before any answer
 * and checks that the result is listed once.
 */
package com.galtaren.store.ui.func.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.category.activity.CategoryActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listsDealersSeriesAndMaterialsAndFilters() {
        CategoryActivity a = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        Spinner dealers = a.findViewById(R.id.spinner_dealer);
        Spinner series = a.findViewById(R.id.spinner_series);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Each spinner holds an "all" entry at position 0 plus two dealers or series, hence 3; the
        // adapter count reflects data before any row views exist.
        Backend.await(() -> dealers.getCount() == 3 && series.getCount() == 3 && rv.getAdapter().getItemCount() == 5);
        assertEquals("全部经销商", dealers.getItemAtPosition(0));
        assertEquals("上海乐育经销商", dealers.getItemAtPosition(2));
        assertEquals("全部系列", series.getItemAtPosition(0));
        // Advancing the main looper lets pending layout passes run, so rows become child views
        // that can be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("M001", text(rv.getChildAt(0), R.id.tv_material_code));
        assertEquals("金装婴儿配方奶粉1段 800g", text(rv.getChildAt(0), R.id.tv_material_name));

        EditText search = a.findViewById(R.id.set_search);
        search.setText("米粉");
        // The search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> rv.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("M003", text(rv.getChildAt(0), R.id.tv_material_code));

        search.setText("");
        // Clearing the keyword first means only the dealer at position 2 filters; false skips the
        // selection animation. That dealer has two materials, M005 second.
        dealers.setSelection(2, false);
        Backend.await(() -> rv.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("M005", text(rv.getChildAt(1), R.id.tv_material_code));
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        // Copies keep every field of M001 except the two codes, so they pass the same filters.
        JsonObject template = server.state().find("materials", "materialSku", "M001");
        // 5 seeded materials plus 16 copies gives 21, one more than the first page of 20.
        for (int i = 0; i < 16; i++) {
            JsonObject m = template.deepCopy();
            m.addProperty("materialSku", "X" + i);
            m.addProperty("materialCode", "X" + i);
            server.state().list("materials").add(m);
        }
        CategoryActivity a = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = a.findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        Backend.await(() -> rv.getAdapter().getItemCount() == 21);
        // Two seconds of looper time let the refresh layout finish its load-more before the next
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Loading past the last row leaves the count at 21.
        Backend.await(() -> rv.getAdapter().getItemCount() == 21);

        // A new search empties the rows at once, so scrolling before its answer binds none.
        EditText search = a.findViewById(R.id.set_search);
        search.setText("米粉");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rv.scrollBy(0, 5000);
        Backend.await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSecondSearchBeforeTheFirstAnswerListsTheRowsOnce() {
        CategoryActivity a = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == 5);
        EditText search = a.findViewById(R.id.set_search);
        search.setText("米粉");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Sent again before the first answer arrives.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> rv.getAdapter().getItemCount() > 0);
        // Lets any remaining answer arrive; a count of 1 then shows the two answers did not both
        // add the same row.
        Backend.settle();
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
