package im.noah.acroyalwallet.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import im.noah.R;
import im.noah.acperfect.util.L;
import im.noah.acperfect.util.NetWorkUtil;
import im.noah.acperfect.util.SPUtils;
import im.noah.acperfect.util.StringUtils;
import im.noah.acperfect.util.TimeUtils;
import im.noah.acroyalwallet.wallet.widget.LoadingMaker;
import im.noah.activity.VectorHomeActivity;

public class FindFragment extends Fragment {
    /**
     * Base of the start page: initView appends the query string to it, and isDiscoveryUrl compares
     * a link's scheme and host against it.
     */
    private static final String DISCOVERY_URL = "https://discover-portal.example/static/discovery.html";
    /**
     * Full start address built once in initView, with token, upgrade flag, language and UTC time
     * in its query.
     */
    private String urlweb;

    /**
     * Set by ButterKnife in onCreateView and set back to null by unbind in onDestroyView, so
     * WebViewClient callbacks that arrive later can see null.
     */
    @BindView(R.id.shop_web)
    WebView shopWeb;
    /**
     * Placeholder shown instead of the WebView when there is no network or when building the start
     * address throws.
     */
    @BindView(R.id.null_layout)
    LinearLayout nullLayout;
    private Unbinder unbind;
    /**
     * Host activity cast in onAttach; attaching to a host of any other type makes that cast throw
     * ClassCastException.
     */
    private VectorHomeActivity activity;

    private String mLanguage;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity=(VectorHomeActivity)context;
    }

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view's layout_* attributes are not resolved
        // against container.
        View view = inflater.inflate(R.layout.fragment_find, null);
        // Binding must come before initView, because initView reads shopWeb and nullLayout at
        // once.
        unbind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        WebSettings s = shopWeb.getSettings();
        s.setDomStorageEnabled(true);
        s.setJavaScriptEnabled(true);
        s.setBlockNetworkImage(false);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setLoadsImagesAutomatically(true);
        s.setTextZoom(100);//设置字体放大缩小的比例，缩放比例为 100，默认为 100
        s.setDatabaseEnabled(true);

        shopWeb.setWebChromeClient(new WebChromeClient());
        // The cache mode is chosen once, when the view is created; a later change in connectivity
        // does not update it.
        if (NetWorkUtil.isNetConnected(getContext())) {
            //根据cache-control决定是否从网络上取数据。
            s.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则从本地获取，即离线加载
            s.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        shopWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.v("=====查看链接url:" + url);
                if (url == null) {
                    return false;
                } else if (isDiscoveryUrl(url)) {//新的内部页面
                    shopWeb.loadUrl(url);
                } else if (url.startsWith("dappurl://")) {//dappurl:// 参数在链接里面
                    Uri uri = Uri.parse(url);
                    String urlreal = uri.getQueryParameter("url");
                    String weburl = urlreal + "?token=" + getmToken() + "&userId=" + activity.getUserId_2() + "&language=" + getmLanguage();
                    L.v("=============" + urlreal);
                    // The implicit action plus setPackage limits resolution to activities in this
                    // app's own package.
                    Intent intent = new Intent("im.noah.acroyalwallet.flutterpageactivity");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putExtra("action", "dappurl");
                    intent.putExtra("language", getmLanguage());
                    intent.putExtra("weburl", weburl);
                    intent.putExtra("token", getmToken());
                    getActivity().startActivity(intent);
                    return true;
                } else if (url.startsWith("newdappurl://")) {//newdappurl:// 和dappurl://请求参数不一样，结果返回本页面
                    Uri uri = Uri.parse(url);
                    String urlreal = uri.getQueryParameter("url");
                    // Same as dappurl, but it also passes canSave, the stored save_otc flag
                    // rendered as true or false.
                    String weburl = urlreal + "?token=" + getmToken() + "&userId=" + activity.getUserId_2() + "&language=" + getmLanguage() + "&canSave=" + getOtcstate();
                    L.v("=============" + urlreal);
                    Intent intent = new Intent("im.noah.acroyalwallet.flutterpageactivity");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putExtra("action", "newdappurl");
                    intent.putExtra("language", getmLanguage());
                    intent.putExtra("weburl", weburl);
                    intent.putExtra("token", getmToken());
                    // Started from the fragment rather than the activity, so the result comes back
                    // to this fragment's onActivityResult under request code 1707.
                    startActivityForResult(intent, 1707);
                    return true;
                } else if (url.startsWith("staticurl://")) {//staticurl://
                    Uri uri = Uri.parse(url);
                    String urlreal = uri.getQueryParameter("url");
                    String weburl = urlreal + "?token=" + getmToken() + "&userId=" + activity.getUserId_2() + "&language=" + getmLanguage();
                    L.v("=============" + urlreal);
                    Intent intent = new Intent("im.noah.acroyalwallet.flutterpageactivity");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putExtra("action", "staticurl");
                    intent.putExtra("language", getmLanguage());
                    intent.putExtra("weburl", weburl);
                    intent.putExtra("token", getmToken());
                    getActivity().startActivity(intent);
                    return true;
                } else {//外部链接走2级webview
                    // Any other scheme or host opens in ShopwebActivity with the raw URL and no
                    // token added.
                    startActivity(new Intent(getActivity(), ShopwebActivity.class).
                            putExtra("shopurl", url));
                }
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Every error callback dismisses the progress dialog that onPageStarted shows, so
                // a failed load does not leave it on screen.
                LoadingMaker.dismissProgressDialog();
                errorResponse.getStatusCode();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LoadingMaker.dismissProgressDialog();
                handler.cancel(); //证书有问题则不加载
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LoadingMaker.dismissProgressDialog();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LoadingMaker.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown for every navigation the WebView starts; onPageFinished or one of the
                // error callbacks dismisses it.
                LoadingMaker.showProgressDialog(getActivity());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingMaker.dismissProgressDialog();

                // The null check covers callbacks that arrive after onDestroyView has cleared the
                // bound views.
                if (nullLayout != null && shopWeb != null) {
                    nullLayout.setVisibility(View.INVISIBLE);
                    shopWeb.setVisibility(View.VISIBLE);
                }

            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them.
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        try {
            // Example shape: the portal address followed by
            // ?token=T&canUpgrade=true&language=zh&time= and the value from TimeUtils.getUTCtime.
            urlweb = DISCOVERY_URL + "?token=" + getmToken() + "&canUpgrade=" + activity.isIsupgrade() + "&language=" + getmLanguage() + "&time=" + TimeUtils.getUTCtime();
            if (NetWorkUtil.isNetConnected(getActivity())) {
                shopWeb.loadUrl(urlweb);
            } else {
                nullLayout.setVisibility(View.VISIBLE);
                shopWeb.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            nullLayout.setVisibility(View.VISIBLE);
            shopWeb.setVisibility(View.GONE);
        }
    }

    /**
     * True only when scheme and host equal the portal's, ignoring case, and the page path appears
     * anywhere in the full text, query included. A URL without a scheme gives a null scheme, which
     * equalsIgnoreCase treats as not equal, so the result is false.
     */
    private boolean isDiscoveryUrl(String url) {
        Uri uri = Uri.parse(url);
        Uri portal = Uri.parse(DISCOVERY_URL);
        return portal.getScheme().equalsIgnoreCase(uri.getScheme())
                && portal.getHost().equalsIgnoreCase(uri.getHost())
                && url.contains("static/discovery.html");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the binding throws IllegalStateException if unbind runs a second
        // time.
        unbind.unbind();
    }

    public String getmLanguage() {
        // Reread on every call, so a language change takes effect at the next link. Any stored
        // code outside en, zh, my, km and vi becomes zh; for example, a stored fr returns zh.
        mLanguage = SPUtils.getString(getActivity(), "current_languge");
        if (!mLanguage.equals("en") && !mLanguage.equals("zh") && !mLanguage.equals("my") && !mLanguage.equals("km") && !mLanguage.equals("vi")) {
            mLanguage = "zh";
        }
        return mLanguage;
    }

    /**
     * False until a newdappurl page returns RESULT_OK to onActivityResult, which stores true.
     */
    public boolean getOtcstate() {
        return SPUtils.getBoolean(getActivity(), "save_otc", false);
    }

    public String getmToken() {
        return activity.getmToken();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1707 with RESULT_OK counts: it sets save_otc and, if a non-blank roomid
        // extra came back, asks the host to open that room.
        if (requestCode == 1707 && resultCode == Activity.RESULT_OK) {
            SPUtils.putBoolean(getActivity(), "save_otc", true);
            if (data != null && data.hasExtra("roomid")) {
                L.v("======进入房间" + data.getStringExtra("roomid"));
                String jrroomid = data.getStringExtra("roomid");
                if (!StringUtils.isBlank(jrroomid)) {
                    activity.openRoom(jrroomid);
                }
            }
        }
    }
}
