/*
 * Swaps the home container between three discovery fragments and builds a new fragment on every
 * tab click. It also gives those screens what they read from the session and from the settings:
 * the access token, a short user id, the upgrade flag, the game address and a way to open a chat
 * room.
 */
package im.noah.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import im.noah.Matrix;
import im.noah.R;
import im.noah.acperfect.util.SPUtils;
import im.noah.acperfect.util.StringUtils;
import im.noah.acroyalwallet.wallet.FindFragment;
import im.noah.acroyalwallet.wallet.FindHomeFragment;
import im.noah.acroyalwallet.wallet.FindNewFragment;
import im.noah.stub.ChatRoomActivity;

import org.matrix.androidsdk.MXSession;

/**
 * The launcher: hosts the three discovery screens, one at a time, chosen by the buttons on top.
 */
public class VectorHomeActivity extends MXCActionBarActivity {
    private MXSession mSession;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_vector_home;
    }

    @Override
    public void initUiAndData() {
        // The default session is kept because the token and user id getters read its credentials
        // on each call.
        mSession = Matrix.getInstance(this).getDefaultSession();
        View.OnClickListener tabs = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(v.getId());
            }
        };
        findViewById(R.id.tab_find_home).setOnClickListener(tabs);
        findViewById(R.id.tab_find_new).setOnClickListener(tabs);
        findViewById(R.id.tab_find).setOnClickListener(tabs);
        // After a re-creation the fragment manager restores the fragment that was shown, so the
        // home grid is added only on a first start.
        if (getSupportFragmentManager().findFragmentById(R.id.home_container) == null) {
            showFragment(R.id.tab_find_home);
        }
    }

    private void showFragment(int tabId) {
        Fragment fragment;
        if (tabId == R.id.tab_find) {
            fragment = FindFragment.newInstance();
        } else if (tabId == R.id.tab_find_new) {
            fragment = FindNewFragment.newInstance();
        } else {
            // Any other id, the home tab included, gets the grid screen.
            fragment = FindHomeFragment.newInstance();
        }
        // replace drops the current fragment, so every click, even on the tab already shown, makes
        // a fresh fragment; commit runs later on the main looper.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commit();
    }

    public String getmToken() {
        return mSession.getCredentials().accessToken;
    }

    /** The user id without "@" and ":im.server.example", as GameHistoryAdapter shows it. */
    public String getUserId_2() {
        // Example: the id "@abc" plus the server suffix loses the suffix first, leaving "@abc",
        // and substring(1) then gives "abc".
        return mSession.getCredentials().userId.replace(":im.server.example", "").substring(1);
    }

    public boolean isIsupgrade() {
        // An unset flag reads as false, which the portal shows as canUpgrade=false.
        return SPUtils.getBoolean(this, "isupgrade", false);
    }

    /** The game page address from the "game_url" setting, or null when it is unset. */
    public String getmGamemurl() {
        String url = SPUtils.getString(this, "game_url");
        return StringUtils.isBlank(url) ? null : url;
    }

    public void openRoom(String roomId) {
        startActivity(new Intent(this, ChatRoomActivity.class).putExtra(ChatRoomActivity.EXTRA_ROOM_ID, roomId));
    }
}
