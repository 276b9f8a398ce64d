/*
 * Fetches hot words through the CPU ad SDK's NativeCPUManager and shows one of them as the search
 * box hint. A lazily created singleton holds the shared hotWords list. requestHotWords builds a
 * request against the top activity and forwards the SDK callbacks to a CpuAdCallback. A callback
 * such as CpuAdLoadListener refills the list and calls applyHotWord. applyHotWord picks a word
 * from the list and sets it as the hint on the activity behind the given listener.
 */
package news.hotword;

import android.app.Activity;
import android.text.TextUtils;

import ad.listener.AdRequestListener;
import ad.listener.CpuAdCallback;

import app.cache.PreferenceStore;
import app.cache.ThreadUtils;
import app.core.StringDecoder;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.solroto.adsdk.news.HRActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * @description 热词管理器，支持热词请求和刷新（线程安全单例）
 */
public class HotWordManager {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile HotWordManager instance;

    /**
     * Shared cache written by load callbacks and read by applyHotWord; the shown code uses no
     * locking around it.
     */
    public List<IBasicCPUData> hotWords = new ArrayList<>();

    public static HotWordManager getInstance() {
        if (instance == null) {
            synchronized (HotWordManager.class) {
                // Checked again inside the lock, so two threads that both pass the first check
                // still create only one instance.
                if (instance == null) {
                    instance = new HotWordManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载热词（默认关键词为空）
     */
    public void loadHotWords(String placementId, int scene, int count, CpuAdCallback callback) {
        requestHotWords(placementId, scene, count, "", callback);
    }

    /**
     * 请求热词，资讯场景下附带关键词
     */
    public void requestHotWords(String placementId, int scene, int count, String keyword, CpuAdCallback callback) {
        // With no foreground activity the request is dropped silently, and this call never invokes
        // the callback.
        Activity activity = ThreadUtils.getTopActivity();
        if (activity == null) return;

        // Each call creates a new SDK manager. Load, error and dislike events reach the caller's
        // callback only when that callback is non-null, and video download events are ignored.
        NativeCPUManager mCPUManager = new NativeCPUManager(activity, placementId, new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdError(String msg, int code) {
                if (callback != null) {
                    callback.onAdError(msg, code);
                }
            }

            @Override
            public void onAdLoaded(List<IBasicCPUData> list) {
                if (callback != null) {
                    callback.onAdLoaded(list);
                }
            }

            @Override
            public void onDisLikeAdClick(int reason, String message) {
                if (callback != null) {
                    callback.onDisLikeAdClick(reason, message);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }
        });

        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        // 设置资讯落地页的字号
        builder.setLpFontSize(CpuLpFontSize.REGULAR);
        // 关闭资讯落地页的夜间模式
        builder.setLpDarkMode(false);
        // 设置App下载确认策略
        builder.setDownloadAppConfirmPolicy(1);

        // 用户 ID 首次生成后持久化保存
        if (PreferenceStore.INSTANCE == null) {
            // Uses the same double-checked lazy creation as getInstance for the preference store,
            // so its fields can be read.
            synchronized (PreferenceStore.class) {
                if (PreferenceStore.INSTANCE == null) {
                    PreferenceStore.INSTANCE = new PreferenceStore();
                }
            }
        }
        PreferenceStore store = PreferenceStore.INSTANCE;
        String customUA = store.preferences.getString(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(customUA)) {
            // The ID is generated once and cut to 16 characters. It is committed synchronously, so
            // later requests reuse the same ID.
            customUA = UUID.randomUUID().toString().replace(StringDecoder.decode(""), "").substring(0, 16);
            store.editor.putString(StringDecoder.decode(""), customUA);
            store.editor.commit();
        }
        builder.setCustomUserId(customUA);
        // Scene 1090 maps to list scene 19, and scene 1022 maps to list scene 15 plus the keyword.
        // Any other scene sets neither, so the keyword is sent only for 1022; for example, scene
        // 1022 with keyword news sends list scene 15 and news.
        if (scene == 1090) {
            builder.setListScene(19);
        } else if (scene == 1022) {
            builder.setListScene(15);
            builder.setKeyWords(keyword);
        }

        mCPUManager.setRequestParameter(builder.build());
        // 设置广告请求超时时间
        mCPUManager.setRequestTimeoutMillis(5 * 1000);
        // Asks for count items in the given scene; results arrive later through the listener built
        // above.
        mCPUManager.loadAd(count, scene, true);
    }

    /**
     * 应用热词到搜索框
     * @param callback 回调接口
     */
    public final void applyHotWord(AdRequestListener callback) {
        if (callback != null) {
            try {
                Random rand = new Random();
                // Picks an index from 0 to 7. With 5 cached words, an index of 6 falls back to the
                // first word, while an index of 3 picks the fourth.
                int random_choose = rand.nextInt(8);
                String hotword = "";

                if (hotWords != null && hotWords.size() > 0) {
                    if (hotWords.size() > random_choose) {
                        hotword = hotWords.get(random_choose).getHotWord();
                    } else {
                        hotword = hotWords.get(0).getHotWord();
                    }
                }
                // Expects the listener to be the activity's hint callback. Any other type throws
                // ClassCastException, which the catch below swallows along with every other
                // exception.
                HRActivity.HotWordHintCallback c = (HRActivity.HotWordHintCallback) callback;
                // A missing edit text or an empty word leaves the current hint unchanged.
                if (c.activity.editText != null && !TextUtils.isEmpty(hotword)) {
                    c.activity.editText.setHint(hotword);
                }
            } catch (Exception e) {
            }
        }
    }
}
