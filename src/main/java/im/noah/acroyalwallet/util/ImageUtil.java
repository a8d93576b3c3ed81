/*
 * Hands the URL to a Fresco drawee, which fetches, caches and displays it.
 */
package im.noah.acroyalwallet.util;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageUtil {
    public static void showImage(String url, SimpleDraweeView view) {
        view.setImageURI(url);
    }
}
