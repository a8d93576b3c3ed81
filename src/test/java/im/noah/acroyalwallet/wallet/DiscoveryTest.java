/*
 * Tests the three discovery screens of VectorHomeActivity against the served data. Each test opens
 * tabs in one activity, waits for lists to fill, taps images or links and checks the intent that
 * each tap starts. Served page links reach the page host with the signed-in query added, but typed
 * links do not. Game links go to CreatWebActivity with the game_url setting, and other links go
 * unchanged to ShopwebActivity.
 */
package im.noah.acroyalwallet.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import im.noah.R;
import im.noah.WalletTestBase;
import im.noah.acroyalwallet.CreatWebActivity;
import im.noah.activity.VectorHomeActivity;
import im.noah.stub.ChatRoomActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class DiscoveryTest extends WalletTestBase {
    /**
     * Intent action of the page host screen; assertPageHost also expects the app's own package on
     * the intent.
     */
    private static final String PAGE_HOST = "im.noah.acroyalwallet.flutterpageactivity";
    /**
     * Query the app adds to served page links: the access token, the user id without its "@" and
     * server part, and the language.
     */
    private static final String SIGNED_IN = "?token=token-123&userId=tester&language=zh";
    private VectorHomeActivity activity;

    @Before
    public void launch() {
        // Game tiles open this setting's address, so every test sets it before the screen starts.
        setting("game_url", "https://game.wallet.example/play");
    }

    private void open(int tab) {
        // The activity is built once per test, and later calls only switch tabs; idling commits
        // the new fragment.
        if (activity == null) {
            activity = Robolectric.buildActivity(VectorHomeActivity.class).setup().get();
        }
        activity.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView loadedList(int count) {
        RecyclerView list = activity.findViewById(R.id.other_recycler);
        // Waits for the exact count, then lays the list out so view holders exist for tap and
        // texts.
        await(() -> list.getAdapter().getItemCount() == count);
        layout(list);
        return list;
    }

    private Intent next() {
        // Each call takes the next started intent off the queue, so checks must follow the order
        // of the taps; when none is left it returns null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertPageHost(String action, String weburl) {
        Intent intent = next();
        assertEquals(PAGE_HOST, intent.getAction());
        assertEquals(activity.getPackageName(), intent.getPackage());
        assertEquals(action, intent.getStringExtra("action"));
        assertEquals(weburl, intent.getStringExtra("weburl"));
        assertEquals("token-123", intent.getStringExtra("token"));
    }

    private void assertWebScreen(Class<?> screen, String url) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("shopurl"));
    }

    private void tap(RecyclerView list, int position) {
        // ButterKnife's debouncing listener ignores clicks until a posted runnable re-enables
        // them, so the looper is idled after every tap.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.advisory_image).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void gridShowsServedItemsAndRoutesEachLinkType() {
        open(R.id.tab_find_home);
        RecyclerView grid = loadedList(5);
        assertEquals(Arrays.asList("闪兑", "场外交易", "指南", "游戏", "新闻"), texts(grid));

        tap(grid, 0);
        assertPageHost("dappurl", "https://swap.dapp.example/index.html" + SIGNED_IN);
        tap(grid, 1);
        // The second link type also gets canSave=false after the signed-in query.
        assertPageHost("newdappurl", "https://otc.dapp.example/index.html" + SIGNED_IN + "&canSave=false");
        tap(grid, 2);
        assertPageHost("staticurl", "https://help.wallet.example/guide.html" + SIGNED_IN);
        tap(grid, 3);
        assertWebScreen(CreatWebActivity.class, "https://game.wallet.example/play");
        tap(grid, 4);
        assertWebScreen(ShopwebActivity.class, "https://news.example/today");
    }

    @Test
    public void urlBoxTellsEmptyAndInvalidLinksAndOpensValidOnes() {
        open(R.id.tab_find_home);
        // An empty box gives the url_null toast and starts nothing.
        activity.findViewById(R.id.action_go).performClick();
        assertEquals(activity.getString(R.string.url_null), ShadowToast.getTextOfLatestToast());

        open(R.id.tab_find_new);
        ((EditText) activity.findViewById(R.id.jumpurl_ed)).setText("not a link");
        activity.findViewById(R.id.action_go).performClick();
        assertEquals(activity.getString(R.string.url_zhengque), ShadowToast.getTextOfLatestToast());

        open(R.id.tab_find_new);
        ((EditText) activity.findViewById(R.id.jumpurl_ed)).setText(" https://any.example/x?ref=1 ");
        // The typed link is trimmed and opens as typed, without the signed-in query; the grid tab
        // does the same, even for a host the grid itself uses.
        activity.findViewById(R.id.action_go).performClick();
        assertPageHost("dappurl", "https://any.example/x?ref=1");

        open(R.id.tab_find_home);
        ((EditText) activity.findViewById(R.id.jumpurl_ed)).setText(" https://swap.dapp.example/x ");
        activity.findViewById(R.id.action_go).performClick();
        assertPageHost("dappurl", "https://swap.dapp.example/x");
    }

    @Test
    public void featuredPageShowsBannerGameAndOthers() {
        open(R.id.tab_find_new);
        RecyclerView others = loadedList(3);
        // The game row shows because the served data has a game image.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recom_ly).getVisibility());

        activity.findViewById(R.id.frist_image).performClick();
        assertPageHost("dappurl", "https://swap.dapp.example/index.html" + SIGNED_IN);
        // Idled so the debounce from the banner click is lifted before the game click.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.second_image).performClick();
        assertWebScreen(CreatWebActivity.class, "https://game.wallet.example/play");
        tap(others, 2);
        assertWebScreen(ShopwebActivity.class, "https://news.example/today");
    }

    @Test
    public void featuredPageHidesGameRowWithoutGameImage() {
        // Removed before the screen asks for data, so the reply has no game image.
        data.getAsJsonObject("discovery").remove("gameImg");
        open(R.id.tab_find_new);
        loadedList(3);
        assertEquals(View.GONE, activity.findViewById(R.id.recom_ly).getVisibility());
    }

    @Test
    public void portalLoadsSignedInUrlAndRoutesLinks() {
        open(R.id.tab_find);
        WebView web = activity.findViewById(R.id.shop_web);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the prefix is checked, because time= ends the address with a value that changes on
        // each load.
        assertTrue(url, url.startsWith("https://discover-portal.example/static/discovery.html"
                + "?token=token-123&canUpgrade=false&language=zh&time="));

        // A link with the dappurl scheme is handled by the app, which returns true, and its url
        // parameter opens in the page host with the signed-in query.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "dappurl://open?url=https://swap.dapp.example/a"));
        assertPageHost("dappurl", "https://swap.dapp.example/a" + SIGNED_IN);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://shop.example/item");
        assertWebScreen(ShopwebActivity.class, "https://shop.example/item");
        // A link on the portal's own page stays in the web view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://discover-portal.example/static/discovery.html?page=2");
        assertEquals("https://discover-portal.example/static/discovery.html?page=2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void resultOfPageHostSavesOtcAndOpensTheRoom() {
        open(R.id.tab_find);
        WebView web = activity.findViewById(R.id.shop_web);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "newdappurl://open?url=https://otc.dapp.example/b");
        Intent request = next();
        assertEquals("https://otc.dapp.example/b" + SIGNED_IN + "&canSave=false", request.getStringExtra("weburl"));

        // Robolectric matches a result to the intent that requested it, so the same intent taken
        // from next() is passed back.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("roomid", "!room7:im.server.example"));
        // An OK result that carries a roomid sets save_otc and opens that room in
        // ChatRoomActivity.
        assertTrue(prefs().getBoolean("save_otc", false));
        Intent room = next();
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("!room7:im.server.example", room.getStringExtra(ChatRoomActivity.EXTRA_ROOM_ID));
    }

    @Test
    public void portalOfflineShowsNullLayout() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network is what the screen treats as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        open(R.id.tab_find);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.null_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.shop_web).getVisibility());
    }
}
