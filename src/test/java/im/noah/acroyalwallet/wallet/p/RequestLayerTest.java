/*
 * Checks the wallet request layer end to end. Each presenter is given a model (UploadModelImpl for
 * posts, GetModelImpl for gets) and a Recorder view, then triggered. The test then waits until the
 * recorder holds either a parsed answer or an error. The Recorder supplies the endpoint,
 * parameters and result class, so a test can point a presenter at whatever URL it names. The last
 * test feeds one fixed error to each view class of wallet.v and checks which of them show it as a
 * toast and which pass it on to the callback.
 */
package im.noah.acroyalwallet.wallet.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import im.noah.R;
import im.noah.WalletTestBase;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.request.GetModelImpl;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.FindHomeFragment;
import im.noah.acroyalwallet.wallet.m.AdpopuEntity;
import im.noah.acroyalwallet.wallet.m.FindEntity;
import im.noah.acroyalwallet.wallet.m.NodeConfigEntity;
import im.noah.acroyalwallet.wallet.v.*;
import im.noah.activity.VectorHomeActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RequestLayerTest extends WalletTestBase {
    /** A view that names any endpoint and keeps what reaches it. */
    private static class Recorder<T> implements ICommonView<T> {
        /**
         * The endpoint this view gives through getUrlAction; tests use relative paths, some with a
         * leading slash and one with a query string.
         */
        final String url;
        /**
         * The result class given by getEClass; tests read fields of the parsed object, so it has
         * to fit the endpoint's answer.
         */
        final Class<T> type;
        /**
         * Handed out as the request parameters; tests fill it before they trigger the presenter.
         */
        final Map<String, Object> params = new HashMap<>();
        /**
         * Both this and error stay null until an answer or a failure arrives; the tests wait on
         * whichever one they expect.
         */
        T completed;
        String error;

        Recorder(String url, Class<T> type) {
            this.url = url;
            this.type = type;
        }

        public void dismiss() {
        }

        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        public String getUrlAction() {
            return url;
        }

        public Map<String, Object> getParameters() {
            return params;
        }

        public void loading() {
        }

        public void onCompleted(T t) {
            completed = t;
        }

        public void onError(int code, String status, String message) {
            // Keeps only the code and the message, joined by a space, for example "401 token
            // required"; status is dropped, and one test splits on the space to read the code.
            error = code + " " + message;
        }

        public Class<T> getEClass() {
            return type;
        }
    }

    /** Keeps what a view of wallet.v hands on. */
    @SuppressWarnings("rawtypes")
    private static class CallBack implements ViewCallBack {
        final Map<String, Object> params = new HashMap<>();
        Object success;
        String failed;

        public void onSuccess(Object o) {
            success = o;
        }

        public Map<String, Object> getParameters() {
            return params;
        }

        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        public void Onfail(String status, String message) {
            // Status and message joined by "|", for example "500|boom", so the last test can see
            // that both arrived.
            failed = status + "|" + message;
        }
    }

    @Test
    public void postWithTokenHeaderAndNoBody() {
        Recorder<AdpopuEntity> view = new Recorder<>("api/Game/DownNodeList", AdpopuEntity.class);
        AdpopuPresnter presenter = new AdpopuPresnter();
        presenter.setModelView(new UploadModelImpl<>(), view);
        presenter.GetRecord();
        // The test waits on the field rather than asserting at once, because the answer does not
        // arrive within the call.
        await(() -> view.completed != null);
        assertEquals(200, view.completed.code);
    }

    @Test
    public void failureCodeOfAPostWithoutTokenReachesOnError() {
        Recorder<BaseEntity> view = new Recorder<>("api/Game/Clean", BaseEntity.class);
        // The parameters are set before the call so the request carries them.
        view.params.put("id", 3001);
        BindAdressPresenter presenter = new BindAdressPresenter();
        presenter.setModelView(new UploadModelImpl<>(), view);
        presenter.bindAction();
        await(() -> view.error != null);
        // The endpoint answers with a failing code inside its reply, and that must reach onError
        // and never onCompleted.
        assertEquals("401 token required", view.error);
        assertNull(view.completed);
    }

    @Test
    public void postWithNeitherTokenNorBody() {
        // Given with a leading slash, unlike the other post paths.
        Recorder<NodeConfigEntity> view = new Recorder<>("/api/Open/discovery", NodeConfigEntity.class);
        GameConfignPresenter presenter = new GameConfignPresenter();
        presenter.setModelView(new UploadModelImpl<>(), view);
        presenter.GetConfign();
        await(() -> view.completed != null);
        assertEquals("ok", view.completed.message);
    }

    @Test
    public void getAtTheNamedBaseGoesToTheApiSetting() {
        // The language travels in the query string of the named URL.
        Recorder<BaseEntity> view = new Recorder<>("api/Open/newdiscovery?language=en", BaseEntity.class);
        CheckUserPresenter presenter = new CheckUserPresenter();
        presenter.setModelView(new GetModelImpl<>(), view);
        presenter.checkComplete();
        await(() -> view.completed != null);
        assertEquals(200, view.completed.code);
    }

    @Test
    public void anUnreachableAddressReachesOnError() {
        // Port 1 on loopback normally refuses connections, so the request fails; only the code
        // before the first space is checked and the message is not.
        setting("api_url", "http://127.0.0.1:1/");
        Recorder<FindEntity> view = new Recorder<>("/api/Open/discovery", FindEntity.class);
        FindNewPresenter presenter = new FindNewPresenter();
        presenter.setModelView(new GetModelImpl<>(), view);
        presenter.GetFindData();
        await(() -> view.error != null);
        assertEquals("-1", view.error.split(" ")[0]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void viewsReportErrorsAsWritten() {
        CallBack callBack = new CallBack();
        // FindHomeImpl takes the fragment rather than the callback, so a real home activity is
        // built in order to fetch its FindHomeFragment from R.id.home_container.
        FindHomeFragment grid = (FindHomeFragment) Robolectric.buildActivity(VectorHomeActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Each row holds the view, whether onError should toast the message, and whether it should
        // pass status and message to the callback. Some views do both and some only one;
        // GetInfoUserImpl and GetRoomImpl only call back, and GameConfignmpl does neither.
        Object[][] views = {
                {new FindHomeImpl(grid), true, false}, {new ExchangeRecordImpl(callBack), true, false}, {new ExchangeTypeIpml(callBack), true, false},
                {new FindNewImpl(callBack), true, false}, {new GameAgentmpl(callBack), true, true},
                {new GameClearlmpl(callBack), true, false}, {new GameConfignmpl(callBack), false, false},
                {new GameDownNodelmpl(callBack), true, true}, {new GameMyNodeListmpl(callBack), true, false},
                {new GameNodempl(callBack), true, false}, {new GameRecordlmpl(callBack), true, false},
                {new GameSetLevelmpl(callBack), true, false}, {new GameSetSideImpl(callBack), true, true},
                {new GetAdressListImpl(callBack), true, false}, {new GetCopyMnemIpml(callBack), true, false},
                {new GetInfoUserImpl(callBack), false, true}, {new GetMnemIpml(callBack), true, false},
                {new GetRoomImpl(callBack), false, true}};
        for (Object[] row : views) {
            ICommonView<?> view = (ICommonView<?>) row[0];
            String name = view.getClass().getSimpleName();
            // The toast record and the shared callback are cleared for every row, so one view's
            // output can't satisfy the next row's checks.
            ShadowToast.reset();
            callBack.failed = null;
            view.onError(500, "500", "boom");
            // The view's class name is the assertion message, so a failure names the view at
            // fault.
            assertEquals(name, (boolean) row[1] ? "boom" : null, ShadowToast.getTextOfLatestToast());
            assertEquals(name, (boolean) row[2] ? "500|boom" : null, callBack.failed);
        }
    }
}
