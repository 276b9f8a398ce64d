/*
 * Exercises MadStrategyProvider through AdHelper, the splash's AdProvider and the ad SDK listener
 * classes, on Robolectric's paused main looper. Each load only posts work, and idle(0) runs it.
 * Results are read from a Recorder that collects event codes, shown ads and callbacks, and from
 * log lines. The config, AdCache's ad map and layer map, and MMKV are static or shared, so the
 * After method turns ads off and clears both caches. The assertions show four codes: 1001 config
 * closed, 1002 position not available, 1003 load empty and 1004 timeout.
 */
package app.ad.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import ad.adapter.InterstitialAd;
import ad.adapter.NativeExpressAd;
import ad.callback.AdActionHandler;
import ad.callback.AdEventListener;
import ad.listener.InterstitialAdCallback;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import app.cache.MmkvStore;
import app.core.StringDecoder;
import app.sdk.AdHelper;
import cn.solroto.config.ConfigManager;
import cn.solroto.config.model.AppConfig;
import com.google.gson.GsonBuilder;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.google.gson.InstanceCreator;
import com.jinshi.jz.R;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;
import com.tencent.mmkv.MMKV;
import io.reactivex.Observable;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ad layer's waterfall (MadStrategyProvider) as AdHelper and the splash's AdProvider call it, over the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MadStrategyProviderTest {
    /**
     * Used to look up slot ids from string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each method, so each test starts with empty lists.
     */
    private final Recorder listener = new Recorder();

    @After
    public void resetSharedState() {
        // Turns ads off again. Only totalOpen is named, so the other config fields keep their
        // values.
        config("{\"totalOpen\":false}");
        AdCache.adCache.clear();
        AdCache.layerModelCache.clear();
    }

    @Test
    public void containerAdAnswersConfigClosedWhileSwitchedOffAndLoadEmptyFromTheFallbackLayer() {
        String slot = app.getString(R.string.ad_home_bottom);
        // Nothing is reported before idle because the result is posted to the main looper.
        AdHelper.loadNativeTemplateWithSize(slot, AdSize.width(320), listener);
        assertEquals(List.of(), listener.events);
        idle(0);
        assertEquals(List.of("1001 ad config closed"), listener.events);

        config("{\"totalOpen\":true}");
        // The same listener gets both calls, so events accumulates in call order.
        AdHelper.loadNativeTemplateWithSize(slot, AdSize.width(320), listener);
        idle(0);
        // the fallback layer's one source has the hidden network name "": no SDK matches it
        assertEquals(List.of("1001 ad config closed", "1003 ad load empty"), listener.events);
        assertEquals(List.of(), listener.shown);
    }

    @Test
    public void readyAdIsReusedForAnHourWhileValid() {
        config("{\"totalOpen\":true}");
        String slot = app.getString(R.string.ad_reward_video);
        // Marking the ad valid and passing it to PreloadCallback.displayAd caches it as the slot's
        // ready ad, which the next load returns.
        AdInfo ready = new AdInfo(slot, AdType.REWARD_VIDEO, new AdSize(), "", "", null, null, null, null, false);
        ready.setValid(true);
        // The callback ignores the loaded ad; only the caching matters here.
        new PreloadCallback(slot, loaded -> Unit.INSTANCE).displayAd(ready);

        AdHelper.loadNativeTemplate(slot, listener);
        idle(0);
        assertEquals(List.of(ready), listener.shown);
        // The reused ad takes the new caller as its cache callback, so its later events reach this
        // listener.
        assertSame(listener, ready.getCacheCallback());
        assertEquals(List.of(), listener.events);

        // the hour is counted on the wall clock (System.currentTimeMillis), which idleFor doesn't move
        ready.setLoadTime(System.currentTimeMillis() - Duration.ofMinutes(61).toMillis());
        // After 61 minutes the cached ad is no longer served: nothing new is shown and the
        // waterfall ends in 1003.
        AdHelper.loadNativeTemplate(slot, listener);
        idle(0);
        assertEquals(List.of(ready), listener.shown);
        assertEquals(List.of("1003 ad load empty"), listener.events);

        // setValid(false) comes last, so the ad ends invalid; the next load again shows nothing
        // and adds a second 1003.
        ready.setValid(true);
        ready.setValid(false);
        AdHelper.loadNativeTemplate(slot, listener);
        idle(0);
        assertEquals(List.of("1003 ad load empty", "1003 ad load empty"), listener.events);
    }

    @Test
    public void layerConfigComesFromMemoryThenMmkvAndAnEmptyListMeansNotAvailable() {
        config("{\"totalOpen\":true}");
        String slot = app.getString(R.string.ad_news_bottom);
        // Opens the same store, by MmkvStore.storeId in multi-process mode, that the provider
        // reads. The key is the prefix StringDecoder yields followed by the slot id.
        MMKV store = MMKV.mmkvWithID(MmkvStore.storeId, MMKV.MULTI_PROCESS_MODE);
        // This layer's ad_list is empty.
        store.encode(StringDecoder.decode("") + slot, layerJson(slot, "NATIVE_TEMPLATE", ""));
        AdHelper.loadNativeTemplate(slot, listener);
        idle(0);
        // An empty list gives 1002, and the layer isn't kept in memory.
        assertEquals(List.of("1002 ad position not available"), listener.events);
        assertFalse(AdCache.layerModelCache.containsKey(slot));

        // A layer in layerModelCache is used before MMKV is read. Its one source ends the load in
        // 1003, not 1002, which shows the empty MMKV layer was not consulted.
        AdCache.layerModelCache.put(slot, new AdLayerModel(slot, 60000, 60000, AdType.NATIVE_TEMPLATE, List.of(new AdCodeIdModel("", "m1"))));
        AdHelper.loadNativeTemplate(slot, listener);
        idle(0);
        assertEquals(List.of("1002 ad position not available", "1003 ad load empty"), listener.events);

        AdCache.layerModelCache.clear();
        // The MMKV JSON is parsed: "BANNER" becomes AdType.BANNER, and the parsed layer is put
        // into layerModelCache for later calls.
        store.encode(StringDecoder.decode("") + slot, layerJson(slot, "BANNER", "{\"union\":\"\",\"code_id\":\"k1\"}"));
        AdHelper.loadNativeTemplate(slot, listener);
        idle(0);
        // Index 2 is the third event across the three loads.
        assertEquals("1003 ad load empty", listener.events.get(2));
        AdLayerModel cached = AdCache.layerModelCache.get(slot);
        assertEquals(AdType.BANNER, cached.getAd_type());
        assertEquals(List.of(new AdCodeIdModel("", "k1")), cached.getAd_list());
    }

    @Test
    public void sourcesAreTriedInOrderEachEndingAtItsNoFillOrItsTimeoutAndTheWholeListWithinItsOwn() {
        config("{\"totalOpen\":true}");
        String slot = app.getString(R.string.ad_pro_tools);
        // self-render (NATIVE) picks the TopOn loader by Objects.equals on the hidden name, so "" reaches the
        // TopOn stand-in, which answers "no fill" on the next turn of the main looper
        List<AdCodeIdModel> sources = List.of(new AdCodeIdModel("", "first"), new AdCodeIdModel("", "second"));
        // The arguments follow layerJson's order: slot, timeout for the whole list, timeout per
        // source, type and sources. With 60 s for both, each source answers no fill in turn,
        // giving one 1003 and no given-up log.
        AdCache.layerModelCache.put(slot, new AdLayerModel(slot, 60000, 60000, AdType.NATIVE, sources));
        AdHelper.loadNativeTemplate(slot, listener);
        idle(0);
        assertEquals(List.of("1003 ad load empty"), listener.events);
        assertEquals(List.of(), givenUpSources());

        // a timeout of 0 ends before any answer
        AdCache.layerModelCache.put(slot, new AdLayerModel(slot, 60000, 0, AdType.NATIVE, sources));
        AdHelper.loadNativeTemplate(slot, listener);
        idle(0);
        assertEquals(List.of("1003 ad load empty", "1003 ad load empty"), listener.events);
        assertEquals(List.of(slot + "first", slot + "second"), givenUpSources());

        // A timeout of 0 for the whole list ends the load with 1004 before any source finishes.
        AdCache.layerModelCache.put(slot, new AdLayerModel(slot, 0, 60000, AdType.NATIVE, sources));
        AdHelper.loadNativeTemplate(slot, listener);
        idle(0);
        // Index 2 is the third event across the three loads.
        assertEquals("1004 ad request time out", listener.events.get(2));
    }

    @Test
    public void splashReleasesItsListenerOnceAfterBothSlotsAnswerNoAd() {
        config("{\"totalOpen\":true}");
        String cold = app.getString(R.string.ad_start_cold), coldTwo = app.getString(R.string.ad_start_cold_two);
        // The listener is set before any subscription, so both loads report to the same Splash.
        AdProvider provider = new AdProvider();
        Splash splash = new Splash();
        provider.listener = splash;
        // Each subscription loads one splash slot, and its outcome reaches Splash.onTrack with the
        // slot id in front.
        Observable.create(new LoadAdSubscriber(provider, cold)).subscribe();
        idle(0);
        assertEquals(List.of(cold + " 1003 ad load empty"), splash.tracks);
        // After one slot's no-ad answer the listener is kept, because the other slot hasn't
        // answered yet.
        assertEquals(0, splash.released);

        Observable.create(new LoadAdSubscriber(provider, coldTwo)).subscribe();
        idle(0);
        assertEquals(List.of(cold + " 1003 ad load empty", coldTwo + " 1003 ad load empty"), splash.tracks);
        // release runs once the second slot has answered.
        assertEquals(1, splash.released);
        AdProvider.release(provider);
        // Calling AdProvider.release after the automatic release leaves the count at 1.
        assertEquals(1, splash.released);
    }

    @Test
    public void aClickReachesTheHandlersClickCallbackAndTheExposureItsLoadCallback() {
        String slot = app.getString(R.string.ad_home_bottom);
        // The listeners are built directly with a null first argument, with no load behind them,
        // so only their callback routing is tested.
        AdInfo info = new AdInfo(slot, AdType.BANNER, new AdSize(), "", "", null, null, null, null, false);
        AdLayerModel layer = new AdLayerModel(slot, 60000, 60000, AdType.BANNER, List.of());
        AdCodeIdModel source = new AdCodeIdModel("", "k1");
        BannerViewAdListener banner = new BannerViewAdListener(null, source, info, layer, listener);
        NativeTemplateAdListener template = new NativeTemplateAdListener(null, info, layer, source, listener);
        InterstitialAdListener interstitial = new InterstitialAdListener(layer, source, null, info, listener);
        // As the assertions show, ADEvent type 6 reaches the handler's onAdClicked for banner and
        // template, and onADClicked does the same for the interstitial.
        banner.onADEvent(new ADEvent(6));
        template.onADEvent(new ADEvent(6));
        interstitial.onADClicked();
        assertEquals(List.of("clicked", "clicked", "clicked"), listener.calls);
        // ADEvent type 5 with these arguments, and onAdProgress with the same two, reach
        // onAdLoaded.
        banner.onADEvent(new ADEvent(5, 3, 1.5));
        template.onADEvent(new ADEvent(5, 3, 1.5));
        interstitial.onAdProgress(3, 1.5);
        assertEquals(List.of("clicked", "clicked", "clicked", "loaded", "loaded", "loaded"), listener.calls);
    }

    @Test
    public void topOnBannerAndInterstitialSendOnlyTheErrorWhenNoAdLoads() {
        List<Integer> types = new ArrayList<>();
        // A banner-sized express ad with app and unit ids; the listener records only event types.
        NativeExpressAd banner = new NativeExpressAd(app, new ADSize(320, 50), "app", "unit", "");
        banner.setAdListener(event -> types.add(event.getType()));
        // The listener gets a single event of type 1, and only after the main looper turns.
        banner.loadAD(1);
        idle(0);
        assertEquals(List.of(1), types);

        // the full-screen load reports to the listener as the plain load does
        List<String> calls = new ArrayList<>();
        InterstitialAd interstitial = new InterstitialAd(Robolectric.buildActivity(Activity.class).get(), "app", "unit", "");
        // The proxy records the name of each InterstitialAdCallback method called. The conditional
        // returns null either way, so the add always runs.
        interstitial.setAdListener((InterstitialAdCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InterstitialAdCallback.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null));
        interstitial.loadFullScreenAD();
        idle(0);
        // Exactly one callback arrives, and it is onNoAD.
        assertEquals(List.of("onNoAD"), calls);
    }

    /* fills the config ConfigManager holds the way its JSON is read */
    static void config(String json) {
        // The InstanceCreator hands Gson ConfigManager's live AppConfig, so the JSON's fields are
        // written into it and top-level fields it doesn't name keep their values.
        new GsonBuilder().registerTypeAdapter(AppConfig.class, (InstanceCreator<AppConfig>) type -> ConfigManager.getAppConfig())
                .create().fromJson(json, AppConfig.class);
    }

    private static String layerJson(String slot, String type, String sources) {
        // Both timeouts are fixed at 60000, and sources is spliced raw into the array, so "" gives
        // an empty ad_list.
        return "{\"adPositionId\":\"" + slot + "\",\"timeout\":60000,\"source_timeout\":60000,\"ad_type\":\"" + type + "\",\"ad_list\":[" + sources + "]}";
    }

    private static void idle(long millis) {
        // idle(0) runs only the tasks already due on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /* the sources given up, in order: the loader logs each failed source as slot + union ("") + code id */
    private static List<String> givenUpSources() {
        List<String> sources = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("")) {
            // Keeps only ERROR entries with a throwable among all tag "" logs, in log order;
            // no-fill answers don't appear here.
            if (item.type == Log.ERROR && item.throwable != null) {
                sources.add(item.msg);
            }
        }
        return sources;
    }

    /**
     * Each of the four overrides appends to its own list, so tests can check events, shown ads and
     * callbacks separately.
     */
    static class Recorder extends AdEventListener {
        final List<String> events = new ArrayList<>();
        final List<AdInfo> shown = new ArrayList<>();
        final List<String> calls = new ArrayList<>();

        @Override
        public void displayAd(AdInfo adInfo) {
            shown.add(adInfo);
        }

        @Override
        public void onAdEvent(String code, String message) {
            // Code and message are joined by a space, for example "1003 ad load empty".
            events.add(code + " " + message);
        }

        @Override
        public void onAdLoaded(AdInfo adInfo) {
            calls.add("loaded");
        }

        @Override
        public void onAdClicked(AdInfo adInfo) {
            calls.add("clicked");
        }
    }

    /**
     * Records each track as "slot code message" and counts release calls; onAdResult is left empty
     * because no splash ad loads in these tests.
     */
    static class Splash extends AdActionHandler {
        final List<String> tracks = new ArrayList<>();
        int released;

        @Override
        public void onTrack(String slot, String code, String message) {
            tracks.add(slot + " " + code + " " + message);
        }

        @Override
        public void onAdResult(String slot, AdInfo adInfo) {
        }

        @Override
        public void release() {
            released++;
        }
    }
}
