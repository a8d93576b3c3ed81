/*
 * Shared plumbing for the request models: url picks the base and the path, token reads the
 * session's token, and send runs a blocking OkHttp call on Rx's io scheduler. It then hands the
 * body text to a ResponseSubscriber on the main thread.
 */
package im.noah.acroyalwallet.request;

import android.os.Handler;
import android.os.Looper;

import im.noah.Matrix;
import im.noah.VectorApp;
import im.noah.acperfect.util.SPUtils;
import im.noah.acperfect.util.StringUtils;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Sends the models' requests to the wallet API off the main thread and answers on it.
 */
class ApiClient {
    /** The address the code names; the "api_url" setting replaces it. */
    static final String DEFAULT_BASE = "https://api.wallet.example/";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Each task is posted to the main looper, so subscribers may touch views.
     */
    private static final Scheduler MAIN = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    });

    /** Resolves url against base, where the default API address stands for the setting. */
    static HttpUrl url(String base, String url) {
        String api = SPUtils.getString(VectorApp.getInstance(), "api_url");
        if (DEFAULT_BASE.equals(base) && !StringUtils.isBlank(api)) {
            base = api;
        }
        return HttpUrl.get(base).resolve(url.startsWith("/") ? url.substring(1) : url);
    }

    static String token() {
        // Needs a signed-in session, because getDefaultSession gives null before sign-in.
        return Matrix.getInstance(VectorApp.getInstance()).getDefaultSession().getCredentials().accessToken;
    }

    static Subscription send(final Request request, ResponseSubscriber<?> s) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                try (Response response = CLIENT.newCall(request).execute()) {
                    // A non-2xx status becomes an IOException, so ResponseSubscriber.onError
                    // receives it instead of onNext; try-with-resources closes the response once
                    // the body is read.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + request.url());
                    }
                    return response.body().string();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(MAIN).subscribe(s);
    }
}
