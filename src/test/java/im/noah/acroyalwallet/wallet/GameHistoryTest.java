/*
 * Tests the game history screen and the user search against the served bills. open starts a
 * GameHistoryActivity for one period, and loaded waits for an exact row count and lays the list
 * out. secondLater moves the looper's clock past the one-second delay before each page request.
 * Clearing a bill goes through a confirm dialog, after which the server marks the bill in data and
 * the list reloads.
 */
package im.noah.acroyalwallet.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.JsonObject;

import im.noah.R;
import im.noah.WalletTestBase;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class GameHistoryTest extends WalletTestBase {
    private GameHistoryActivity activity;
    /**
     * The list that loaded and row act on; the search test points it at the search results.
     */
    private RecyclerView list;

    private void open(int periodId) {
        activity = Robolectric.buildActivity(GameHistoryActivity.class,
                new Intent().putExtra("periodId", periodId)).setup().get();
        list = activity.findViewById(R.id.collect_recycler);
    }

    private void loaded(int rows) {
        await(() -> list.getAdapter().getItemCount() == rows);
        layout(list);
    }

    /** The screen asks for its next page a second after the gesture. */
    private static void secondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View row(int position, int id) {
        // Needs a laid-out row, because a position without a holder throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void showsThePeriodsRowsAndPagesToTheLast() {
        open(3);
        loaded(10);
        assertEquals("Period #3 bills", ((android.widget.TextView) activity.findViewById(R.id.data_tv)).getText().toString());
        // texts counts only visible views, so each row lists just the parts that are shown for it.
        assertEquals(Arrays.asList("alice", "Clear", "VIP 1", "1.00 %", "Single win", "0.50 %"), texts(row(0, R.id.water_lyout)));
        assertEquals(Arrays.asList("carol", "VIP 3", "3.00 %", "Double win", "1.50 %"), texts(row(2, R.id.water_lyout)));
        // This row shows only its name, and its other parts are hidden.
        assertEquals(Arrays.asList("dave"), texts(row(3, R.id.water_lyout)));
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(3);
        // Binding this bare row's holder to position 0 must show every part again, so binding sets
        // each view's visibility rather than only hiding some.
        list.getAdapter().bindViewHolder(recycled, 0);
        assertEquals(texts(row(0, R.id.water_lyout)), texts(recycled.itemView.findViewById(R.id.water_lyout)));

        BGARefreshLayout refresh = activity.findViewById(R.id.collect_refresh);
        refresh.beginLoadingMore();
        // The next page arrives a second after the gesture and brings the total to 12.
        secondLater();
        loaded(12);
        // Lets the first load-more finish before the second one begins.
        secondLater();
        refresh.beginLoadingMore();
        // The second load-more finds no further page and shows the footer's end text, and the
        // count stays at 12.
        assertTrue(texts(refresh).contains("\u6ca1\u6709\u66f4\u591a\u6570\u636e"));
        secondLater();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aPeriodWithoutRowsShowsTheEmptyState() {
        open(99);
        LinearLayout nullLayout = activity.findViewById(R.id.null_layout);
        // Period 99 has no rows, so the empty layout replaces the list.
        await(() -> nullLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void clearingABillThroughTheDialogMarksItAndReloads() {
        open(4);
        loaded(3);
        row(0, R.id.user_set).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.clear_tip), shadowOf(dialog).getMessage().toString());
        // Confirming sends the clear request, and the server marks the bill in the shared data.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Bill 12 is the one behind the first row of period 4.
        JsonObject bill = data.getAsJsonArray("bills").get(12).getAsJsonObject();
        // The server thread sets this flag, so it is polled.
        await(() -> bill.get("inviterClean").getAsBoolean());
        secondLater();
        // While the list rebinds, row 0 may have no holder for a moment, and that also ends the
        // wait.
        await(() -> list.findViewHolderForAdapterPosition(0) == null
                || row(0, R.id.user_set).getVisibility() == View.GONE);
        layout(list);
        assertEquals(View.GONE, row(0, R.id.user_set).getVisibility());
        // A cleared row swaps its clear button for the cleared mark, while the other rows keep
        // their button.
        assertEquals(View.VISIBLE, row(0, R.id.user_noclear).getVisibility());
        assertEquals(View.VISIBLE, row(1, R.id.user_set).getVisibility());
    }

    @Test
    public void aRowOpensItsDetails() {
        open(3);
        loaded(10);
        row(1, R.id.water_lyout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgentDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("@bob:im.server.example", intent.getStringExtra("userid"));
        // The detail screen receives the row's full user id and its paid rolling amount as a
        // double.
        assertEquals(2.25, intent.getDoubleExtra("PayRolling", 0), 0);

        // The started intent is reused to build the detail screen.
        AgentDetailActivity detail = Robolectric.buildActivity(AgentDetailActivity.class, intent).setup().get();
        List<String> shown = texts(detail.findViewById(R.id.detail_list));
        // Sixteen visible labels, each a caption followed by a value.
        assertEquals(16, shown.size());
        assertEquals("User: @bob:im.server.example", shown.get(0));
        assertEquals("Level: 2", shown.get(1));
        assertEquals("Side rate: 0.50 %", shown.get(4));
        assertEquals("Bets: 4", shown.get(5));
        assertEquals("Bet amount: 110.00", shown.get(6));
        assertEquals("Paid rolling: 2.25", shown.get(12));
    }

    @Test
    public void searchAndCloseButtons() {
        open(3);
        activity.findViewById(R.id.use_search).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchUserActivity.class.getName(), intent.getComponent().getClassName());
        // Idled so the debounced close click is not ignored.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.close_activity).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchFindsAUsersRowsOfEveryPeriod() {
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        search.findViewById(R.id.search_go).performClick();
        // An empty query gives the search_user_null toast.
        assertEquals(search.getString(R.string.search_user_null), ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.search_ed)).setText("alice");
        search.findViewById(R.id.search_go).performClick();
        list = search.findViewById(R.id.search_recycler);
        // Two rows: the user's bills from every period.
        loaded(2);
        assertEquals("alice", texts(row(1, R.id.user_id)).get(0));
        assertEquals("VIP 2", texts(row(1, R.id.user_level)).get(0));

        row(0, R.id.water_lyout).performClick();
        assertEquals("@alice:im.server.example", shadowOf(search).getNextStartedActivity().getStringExtra("userid"));
        row(0, R.id.user_set).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JsonObject bill = data.getAsJsonArray("bills").get(0).getAsJsonObject();
        // Clearing from the search marks bill 0, and the second row keeps its clear button.
        await(() -> bill.get("inviterClean").getAsBoolean());
        await(() -> list.findViewHolderForAdapterPosition(0) == null
                || row(0, R.id.user_set).getVisibility() == View.GONE);
        layout(list);
        assertEquals(View.GONE, row(0, R.id.user_set).getVisibility());
        assertEquals(View.VISIBLE, row(1, R.id.user_set).getVisibility());

        ((EditText) search.findViewById(R.id.search_ed)).setText("nobody");
        search.findViewById(R.id.search_go).performClick();
        // A name with no bills shows the empty layout and hides the list.
        await(() -> search.findViewById(R.id.null_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
