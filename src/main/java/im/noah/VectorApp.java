/*
 * Application start-up: it records the running instance for code that has no Context, such as
 * ApiClient's settings lookups, and configures Fresco's image pipeline before any screen loads
 * images.
 */
package im.noah;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

public class VectorApp extends Application {
    private static VectorApp instance;

    public static VectorApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else runs, so getInstance is null only before onCreate.
        instance = this;
        // Java heap buffers and no native code: Fresco then needs no native library of its own.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
