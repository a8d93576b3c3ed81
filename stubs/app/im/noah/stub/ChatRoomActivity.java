/*
 * Stand-in for the chat room screen, which belongs to the chat app and not to this module: it
 * shows which room VectorHomeActivity.openRoom asked for. See README, "stubs/".
 */
package im.noah.stub;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatRoomActivity extends Activity {
    public static final String EXTRA_ROOM_ID = "roomId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_ROOM_ID));
        setContentView(text);
    }
}
