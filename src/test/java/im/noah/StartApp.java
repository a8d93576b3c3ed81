/*
 * Walks the three home tabs in one activity and prints what each one shows. A click replaces the
 * fragment, and idling the main looper commits it. The test waits for list rows when the screen
 * has a list, then lays out the whole screen before printing its texts, item count, game row and
 * web address.
 */
package im.noah;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.noah.activity.VectorHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its host, Robolectric (README: mvn -q -Pstart test; left out of the test
 * run): the stand-in API server runs, the user is signed in, VectorHomeActivity is launched and
 * each of its three discovery screens prints what it shows once its data has loaded.
 */
public class StartApp extends WalletTestBase {
    @Test
    public void start() {
        VectorHomeActivity activity = Robolectric.buildActivity(VectorHomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        for (int tab : new int[] {R.id.tab_find_home, R.id.tab_find_new, R.id.tab_find}) {
            activity.findViewById(tab).performClick();
            // Fragment commits are posted to the main looper, so the new screen exists only after
            // this runs.
            ShadowLooper.idleMainLooper();
            RecyclerView items = activity.findViewById(R.id.other_recycler);
            // Only some screens have this list; the others print no item line.
            if (items != null) {
                await(() -> items.getAdapter().getItemCount() > 0);
            }
            // RecyclerView creates its row views only during layout, so without this texts would
            // miss them.
            layout(screen);
            System.out.println("== " + ((TextView) activity.findViewById(tab)).getText());
            System.out.println("texts: " + texts(screen));
            if (items != null) {
                System.out.println("items: " + items.getAdapter().getItemCount());
            }
            View game = activity.findViewById(R.id.recom_ly);
            if (game != null) {
                System.out.println("game image: " + (game.getVisibility() == View.VISIBLE ? "shown" : "none"));
            }
            WebView web = activity.findViewById(R.id.shop_web);
            if (web != null) {
                System.out.println("page: " + Shadows.shadowOf(web).getLastLoadedUrl());
            }
        }
    }
}
