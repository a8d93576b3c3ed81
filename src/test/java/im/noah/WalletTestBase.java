/*
 * Gives each Robolectric test its own data tree and server. JUnit makes a new instance per test,
 * so data is loaded fresh and a test may change it before opening a screen. The static helpers
 * wait for replies from the server thread, lay views out at phone size and collect visible texts.
 */
package im.noah;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonObject;

import im.noah.stub.WalletApiServer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signs in as sign-in would and points the API address at a fresh stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WalletTestBase {
    /**
     * The server is given this same object, so a test's edits reach later replies, and the
     * server's writes can be read back here.
     */
    protected JsonObject data = WalletApiServer.loadData();
    private WalletApiServer server;

    @Before
    public void signInAndStartServer() throws IOException {
        server = new WalletApiServer(data);
        setting("api_url", server.start());
        setting("user_id", "@tester:im.server.example");
        setting("access_token", "token-123");
    }

    @After
    public void stopServer() {
        // Runs what a click left queued, such as ButterKnife re-enabling clicks for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        Fresco.shutDown();
    }

    protected static void setting(String key, String value) {
        // commit writes synchronously, so the value is stored before the activity under test reads
        // it.
        prefs().edit().putString(key, value).commit();
    }

    protected static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("noah_config", 0);
    }

    /** Runs the main looper until the condition holds: replies arrive from another thread. */
    public static void await(BooleanSupplier condition) {
        // The deadline is in real time. Each round moves the looper's clock 20 ms and then sleeps
        // 10 ms, so the server thread can answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** Measures and lays out a view as a frame would. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of the visible TextViews below root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view drops its whole subtree, so text under a hidden parent never
        // counts.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped, and an EditText counts because it is a TextView. The order is
        // pre-order: a view's own text comes before its children's.
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
