/*
 * Fetches the decoded bitmap through Fresco's pipeline and sets a copy on an ordinary ImageView.
 * Callbacks run on the UI-thread executor, so the view is touched only there. A failure is only
 * logged and leaves the view's current image in place.
 */
package im.noah.acroyalwallet.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;

import im.noah.acperfect.util.L;

/**
 * Loads an image into a plain ImageView through Fresco's pipeline.
 */
public class ImageLoaderUtils {
    public static void display(Context context, final ImageView imageView, String url) {
        Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequest.fromUri(Uri.parse(url)), context)
                .subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        // The pipeline recycles its bitmap after this call, so the view keeps a copy.
                        if (bitmap != null) {
                            // The copy is immutable and keeps the source's config; its memory
                            // belongs to the view rather than the pipeline.
                            imageView.setImageBitmap(bitmap.copy(bitmap.getConfig(), false));
                        }
                    }

                    @Override
                    protected void onFailureImpl(DataSource dataSource) {
                        L.v("image failed: " + dataSource.getFailureCause());
                    }
                }, UiThreadImmediateExecutorService.getInstance());
    }
}
