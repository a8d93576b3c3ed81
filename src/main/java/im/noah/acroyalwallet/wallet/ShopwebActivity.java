/*
 * A web page screen that CreatWebActivity also reuses unchanged; the address comes from the intent
 * when the screen is created.
 */
package im.noah.acroyalwallet.wallet;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import im.noah.R;
import im.noah.activity.MXCActionBarActivity;

/**
 * Shows the page of the "shopurl" extra; links open in the same view.
 */
public class ShopwebActivity extends MXCActionBarActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_shopweb;
    }

    @Override
    public void initUiAndData() {
        WebView shopWeb = findViewById(R.id.shop_web);
        // Pages that run scripts or keep state in localStorage need both of these settings.
        shopWeb.getSettings().setJavaScriptEnabled(true);
        shopWeb.getSettings().setDomStorageEnabled(true);
        shopWeb.setWebViewClient(new WebViewClient());
        shopWeb.loadUrl(getIntent().getStringExtra("shopurl"));
    }
}
