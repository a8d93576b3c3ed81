/*
 * Stand-in for the page host, the app's own screen outside this module that answers the intent
 * action "im.noah.acroyalwallet.flutterpageactivity" within the app and shows a dapp or static
 * page. This plain screen shows the "action" and "weburl" extras it was started with.
 * See README, "stubs/".
 */
package im.noah.stub;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PageHostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("action") + "\n" + getIntent().getStringExtra("weburl"));
        setContentView(text);
    }
}
