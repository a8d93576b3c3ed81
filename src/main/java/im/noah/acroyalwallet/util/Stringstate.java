package im.noah.acroyalwallet.util;

import android.util.Patterns;
import android.webkit.URLUtil;

public class Stringstate {
    /** True for an http or https address with a host, as typed into the URL box. */
    public static boolean isWeburl(String url) {
        return (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) && Patterns.WEB_URL.matcher(url).matches();
    }
}
