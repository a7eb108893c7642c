/*
 * Ad-service glue is driven through fakes built from anonymous classes and lambdas, and each test
 * records calls into a list, then checks their exact order. The tests cover six pieces: binder
 * clients that return a local service as is or wrap a remote binder in a proxy, a dispatcher that
 * parses a preloaded response or delegates loading, an app-open callback that routes success and
 * failure, a cache remover with three kinds of answer, upload startup, and sending of conditional
 * user properties. No state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryAdServicesTest {
    /**
     * The local binder is attached under this descriptor and the fake remote binder enforces it;
     * if the two sides used different strings, getService would not find the local service and
     * enforceInterface would throw inside the transaction.
     */
    private static final String CACHE = "com.google.android.gms.ads.internal.cache.ICacheService";

    /**
     * Every other constructor argument is zero, false or null, so poolKey and url are the only
     * values by which the cache remover can tell these requests apart.
     */
    private static AdRequestInfo request(String poolKey, String url) {
        AdRequestInfo info = new AdRequestInfo(0, 0, null, 0, null, false, 0, false, null, null, null, null, null, null, null,
                null, null, false, null, 0, null, null);
        info.poolKey = poolKey;
        info.url = url;
        return info;
    }

    @Test
    public void clientsKeepLocalServicesAndProxyRemoteBinders() {
        Context context = RuntimeEnvironment.getApplication();
        CacheServiceClient client = new CacheServiceClient(context, Looper.getMainLooper(), null, null);
        Binder local = new Binder();
        CacheService service = new CacheService() {
            @Override
            public CacheEntry fetchFromCache(CacheRequest request) {
                return null;
            }

            @Override
            public IBinder asBinder() {
                return local;
            }
        };
        // Attaching the service under the descriptor lets the client find it as a local interface,
        // so getService hands back the very same object with no proxy in between.
        local.attachInterface(service, CACHE);
        client.binder = local;
        assertSame(service, client.getService());

        List<String> seen = new ArrayList<>();
        // This binder has no attached interface, which forces the proxy path; onTransact plays the
        // remote side and writes the exception header before the entry, the order in which the
        // reply is read back.
        client.binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(CACHE);
                // Recording the transaction code with the request url proves both which code
                // fetchFromCache sends and that the request crossed the parcel intact.
                seen.add(code + " " + ParcelHelper.readParcelable(data, CacheRequest.CREATOR).url);
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, new CacheEntry("cached/a.png"));
                return true;
            }
        };
        CacheService proxy = client.getService();
        assertTrue(proxy instanceof CacheServiceProxy);
        assertEquals("cached/a.png", proxy.fetchFromCache(new CacheRequest("https://x/a.png")).url);
        // A single entry means one transaction per fetch, sent with code 1.
        assertEquals(Collections.singletonList("1 https://x/a.png"), seen);

        HttpAssetsCacheClient http = new HttpAssetsCacheClient(context, Looper.getMainLooper(), null, null);
        // A null binder yields null rather than a proxy around nothing, while any plain Binder
        // without a local interface yields a proxy.
        assertNull(http.asInterface(null));
        http.binder = new Binder();
        assertTrue(http.getHttpCacheService() instanceof HttpAssetsCacheServiceProxy);
    }

    @Test
    public void dispatcherParsesPreloadedResponseOrLoadsThroughDelegate() {
        List<String> parsed = new ArrayList<>();
        // The backend records every response it parses and answers with "ad from " plus the
        // response, so a parsed result can be told apart from a delegated one.
        RequestComponent<String> parser = new RequestComponent<>(new AdLoaderBackend<String>() {
            @Override
            public PendingResult<String> parseResponse(PendingResult<String> response) {
                parsed.add(response.getResult());
                return FutureUtil.immediateFuture("ad from " + response.getResult());
            }

            @Override
            public AdFuture<String> toAdFuture(PendingResult<String> ad) {
                AdFuture<String> future = new AdFuture<>();
                future.setResult(ad.getResult());
                return future;
            }
        }, null);
        RequestComponent<String> loaded = new RequestComponent<>(null, null);
        List<AdRequestParams> delegated = new ArrayList<>();
        // The delegate records the params it receives and always answers "loaded ad" with its own
        // component, which marks the path taken when no response is preloaded.
        AdRequestDispatcher<RequestComponent<String>, String> dispatcher = new AdRequestDispatcher<>(
                new AdLoader<RequestComponent<String>, String>() {
                    @Override
                    public AdFuture<String> loadAd(AdRequestParams params, ComponentBuilderFactory builder) {
                        delegated.add(params);
                        AdFuture<String> future = new AdFuture<>();
                        future.setResult("loaded ad");
                        return future;
                    }

                    @Override
                    public RequestComponent<String> getComponent() {
                        return loaded;
                    }
                });
        // The config is ignored and the parser component is always built, so only the dispatcher's
        // choice decides whether parsing happens.
        ComponentBuilderFactory builders = config -> () -> parser;

        // Params that carry a body are parsed in place: "{\"ads\":[]}" reaches the parser, the
        // result is "ad from {\"ads\":[]}", and the dispatcher's component becomes the parser.
        assertEquals("ad from {\"ads\":[]}", dispatcher.loadAd(new AdRequestParams("{\"ads\":[]}", "cfg"), builders).getResult());
        assertEquals(Collections.singletonList("{\"ads\":[]}"), parsed);
        assertSame(parser, dispatcher.getComponent());

        // With a null response the same params object goes to the delegate, the component switches
        // to the delegate's, and the parse count stays at one.
        AdRequestParams params = new AdRequestParams(null, "cfg");
        assertEquals("loaded ad", dispatcher.loadAd(params, builders).getResult());
        assertEquals(Collections.singletonList(params), delegated);
        assertSame(loaded, dispatcher.getComponent());
        assertEquals(1, parsed.size());
    }

    @Test
    public void appOpenCallbackReportsSuccessOrFailureToComponentOrListeners() {
        List<String> calls = new ArrayList<>();
        AdFailureListener failureListener = () -> calls.add("listener failed");
        AppOpenAdLoader loader = new AppOpenAdLoader(new ListenerSet<>(
                Collections.singleton(new ListenerEntry<>(failureListener, Runnable::run))));
        AdLoadCallback callback = new AdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                calls.add("loaded");
            }

            @Override
            public void onLoadFailed() {
                calls.add("load failed");
            }
        };
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(loader, callback, new AppOpenAdRequest());

        // A pending load is set before each callback so the test can show that both success and
        // failure clear it.
        loader.pendingLoad = new PendingTask<>();
        loadCallback.onSuccess(new AppOpenAd());
        assertNull(loader.pendingLoad);
        // No component is active yet, so the failure goes to the listener set, ahead of the
        // caller's callback.
        loadCallback.onFailure(new IllegalStateException("no fill"));
        // Once a component is active, the failure goes to its sink with code 0 for this exception
        // instead of to the listeners, again before the caller's callback.
        loader.activeComponent.component = new AdComponentImpl(() -> code -> calls.add("sink " + code), null);
        loader.pendingLoad = new PendingTask<>();
        loadCallback.onFailure(new IllegalStateException("no fill"));
        assertNull(loader.pendingLoad);
        assertEquals(Arrays.asList("loaded", "listener failed", "load failed", "sink 0", "load failed"), calls);
    }

    @Test
    public void cacheRemoverAnswersNullFailureOrResult() throws Exception {
        List<Object> outcomes = new ArrayList<>();
        FutureListener outcome = new FutureListener() {
            @Override
            public void onSuccess(Object result) {
                outcomes.add(result);
            }

            @Override
            public void onFailure(Throwable t) {
                outcomes.add(t.getMessage());
            }
        };
        CacheIndex index = new CacheIndex();
        CacheKey key = new CacheKey();
        CacheEntry entry = new CacheEntry("cached/a.png");
        index.entries.put(key, entry);
        // The remove function answers "removed " plus the pool key, and every executor here is
        // direct, so outcomes arrive synchronously.
        HttpCacheClient client = new HttpCacheClient(poolKey -> FutureUtil.immediateFuture("removed " + poolKey), Runnable::run);
        CacheComponent component = new CacheComponent(new EventTracker(), client, Runnable::run);
        UrlCacheRemover remover = new UrlCacheRemover(new CacheManager(index, outcome, Runnable::run),
                new CacheRequestSpec(new AdRequestParams(null, null)), params -> () -> new RequestComponent<>(null, component));

        // A query without a cache key gets a null result.
        assertNull(remover.apply(new CacheQuery(null, request("pool", "https://x/a.png"))).getResult());
        AdRequestInfo noPool = request(null, "https://x/a.png");
        // With a known key, the result carries the indexed entry itself even though the request
        // has no pool key.
        assertSame(entry, ((CacheResult) remover.apply(new CacheQuery(key, noPool)).getResult()).entry);
        remover.apply(new CacheQuery(key, request("pool", "https://x/a.png")));
        remover.apply(new CacheQuery(key, request("pool", "")));
        // An unknown key still gives a CacheResult, but its entry is null.
        assertNull(((CacheResult) remover.apply(new CacheQuery(new CacheKey(), request("pool", "u"))).getResult()).entry);
        // In order, the listener sees a failure naming the missing pool key, the value the remove
        // function built for pool "pool", and one null success.
        assertEquals(Arrays.asList("Pool key missing from removeUrl call.", "removed pool", null), outcomes);
    }

    @Test
    public void uploadStartInitializesComponentsAndKeepsFirstOpenTime() {
        // The value sits in an array so the anonymous clock reads whatever the test sets later.
        long[] now = {1000L};
        MeasurementApp app = new MeasurementApp(new ClockSource() {
            @Override
            public long currentTimeMillis() {
                return now[0];
            }
        });
        UploadController controller = new UploadController(app);
        controller.metadataSource = new UploadDependencies() { };
        new UploadInitTask(controller, null).run();
        assertTrue(controller.initialized);
        // All four components report as initialized, which matches the expected count.
        assertEquals(4, controller.initializedComponents);
        assertEquals(4, controller.expectedComponents);
        assertTrue(controller.store != null && controller.networkMonitor != null && controller.eventProcessor != null);
        assertSame(controller.metadataSource, app.config.metadataSource);
        assertTrue(app.logger().error.messages.isEmpty());
        assertEquals(1000L, app.preferences().firstOpenTime.get());
        now[0] = 5000L;
        // A second run at 5000 leaves the first open time at 1000, so an existing value is not
        // overwritten.
        new UploadInitTask(controller, null).run();
        assertEquals(1000L, app.preferences().firstOpenTime.get());
    }

    @Test
    public void conditionalPropertyReachesServiceOrIsDiscarded() {
        List<String> calls = new ArrayList<>();
        MeasurementServiceClient client = new MeasurementServiceClient();
        ConditionalUserProperty property = new ConditionalUserProperty();
        ConditionalUserProperty withApp = new ConditionalUserProperty();
        withApp.appId = "app";
        AppMetadata metadata = new AppMetadata();

        // With no service attached, the task logs a discard error and makes no call.
        new SendConditionalPropertyTask(client, false, false, property, metadata, property).run();
        assertEquals(Collections.singletonList("Discarding data. Failed to send conditional user property to service"),
                client.logger().error.messages);

        client.service = new MeasurementService() {
            @Override
            public void setConditionalUserProperty(ConditionalUserProperty p, AppMetadata m) {
                calls.add((p == property) + " with metadata " + (m == metadata));
            }

            @Override
            public void setConditionalUserProperty(ConditionalUserProperty p) {
                calls.add((p == property) + " alone");
            }
        };
        // The final argument picks the overload: with no app id, the two-argument call with
        // metadata is made.
        new SendConditionalPropertyTask(client, true, false, property, metadata, property).run();
        // With the second flag set, an object other than the given property is sent, still
        // together with the metadata.
        new SendConditionalPropertyTask(client, true, true, property, metadata, property).run();
        new SendConditionalPropertyTask(client, false, false, property, metadata, property).run();
        // A final argument that has an app id selects the one-argument call, yet the object sent
        // is still the fourth argument, not withApp.
        new SendConditionalPropertyTask(client, false, false, property, metadata, withApp).run();
        assertEquals(Arrays.asList("true with metadata true", "false with metadata true", "true with metadata true",
                "true alone"), calls);
        // After a service is set, no further discard errors are logged.
        assertEquals(1, client.logger().error.messages.size());
    }
}
