/*
 * Walks a list of recommendation keys (seven by default) and builds at most one RecommendItem per
 * getTool call, in list order. A caller calls start to rewind the cursor, then calls getTool
 * repeatedly until it returns null. Each call advances mCurrentIndex and skips keys whose
 * CleanPrefs check is false or whose matching HasEnter flag is set. Some headlines carry a number
 * highlighted with the home_content_red color through PackageUtils.styleText, and generated
 * numbers are cached in fields so later calls repeat them. Companion.getInstance hands out one
 * shared instance, so the cursor, flags and cached titles are shared by every caller.
 */
package app.finish.recommend;

import android.text.SpannableString;

import app.core.StringDecoder;
import app.data.model.JunkCache;
import app.clean.support.CleanPrefs;
import app.clean.support.NumberUtils;
import app.clean.support.PackageUtils;
import security.tool.api.ToolProvider;
import app.clean.presenter.CoroutineUtils;

import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.CountEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CleanRecommendProvider implements ToolProvider {

    /**
     * Set only by Companion.getInstance; volatile, so a thread that reads it as non-null also sees
     * a fully built object.
     */
    public static volatile CleanRecommendProvider instance;

    public final static Companion companion = new Companion(null);

    /**
     * Cached headline values where empty means not yet filled; once filled they are reused for the
     * life of the instance, so the memory and battery numbers stay the same between calls and
     * across start.
     */
    public String mMemoryNumTitle = "";
    public String mBatteryTextTitle = "";
    public String mCooldownTitle = "";

    /**
     * When one of these is true, getTool skips the matching item even if its CleanPrefs check
     * passes; getTool only reads them, it never sets them.
     */
    public boolean mStorageHasEnter = false;
    public boolean mMemoryHasEnter = false;
    public boolean mVirusHasEnter = false;
    public boolean mBatteryHasEnter = false;
    public boolean mWechatHasEnter = false;
    public boolean mCooldownHasEnter = false;
    public boolean mNotifyHasEnter = false;

    /**
     * Keys in the order they are offered; a key that equals none of the decoded strings in
     * getTool's switch produces no item and is simply passed over.
     */
    public String[] mItems = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };

    /**
     * Cursor into mItems; -1 means before the first key, so the first getTool call reads index 0.
     */
    public int mCurrentIndex = -1;

    /**
     * The marker argument is ignored; Companion.getInstance creates the instance and passes null.
     */
    public CleanRecommendProvider(DefaultConstructorMarker constructorMarker) {
    }

    @Override
    public void start() {
        // Rewinds the cursor only; flags and cached titles keep their values.
        mCurrentIndex = -1;
    }

    @Override
    public RecommendItem getTool() {
        // Advancing before reading means each call, including the retry after the switch, consumes
        // exactly one key, so with seven keys at most eight calls run before null is returned and
        // the recursion cannot go deeper than that.
        mCurrentIndex++;

        if (mCurrentIndex >= mItems.length) {
            return null;
        }

        String remoteItem = mItems[mCurrentIndex];

        // Dispatches on the hash first, then confirms with equals because different strings can
        // share a hash; a key that matches no case, or any case that breaks, falls out of the
        // switch to the recursive retry of the next key.
        switch (remoteItem.hashCode()) {
            case 1103699817: {
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    // Every case has the same three gates: the key must match, its CleanPrefs
                    // check must be true and its HasEnter flag must be false; failing any gate
                    // breaks out to try the next key.
                    if (CleanPrefs.isRecommendDue()) {
                        if (mBatteryHasEnter) {
                            break;
                        }

                        String title = StringDecoder.decode("");
                        String battery_info_title = StringDecoder.decode("");

                        // Generated once: if randomIntAsString returns "12", the cached title
                        // becomes "12" plus the decoded suffix and is reused on later calls.
                        if (mBatteryTextTitle.length() == 0) {
                            mBatteryTextTitle = Intrinsics.stringPlus(NumberUtils.randomIntAsString(5, 15), StringDecoder.decode(""));
                        }

                        // The number leads the headline, so the highlighted span runs from 0 to
                        // the cached title's length; "12" with a one-character suffix highlights
                        // characters 0 to 3.
                        SpannableString info = PackageUtils.styleText(Intrinsics.stringPlus(mBatteryTextTitle, battery_info_title),
                                0,
                                mBatteryTextTitle.length(),
                                getHighlightColor());
                        String battery_info_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(battery_info_content);
                        String jianyi = StringDecoder.decode("");

                        // Kotlin null check on the styled result; it throws rather than letting a
                        // null headline reach RecommendItem.
                        Intrinsics.checkNotNullExpressionValue(info, StringDecoder.decode(""));

                        // The final int is the item type; this provider uses 1 to 7, one value per
                        // key.
                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommed_clean_battery,
                                jianyi,
                                4);
                    }
                    break;
                }
                break;
            }
            case 649829381: {
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    if (CleanPrefs.isNotifyDue()) {
                        if (mNotifyHasEnter) {
                            break;
                        }

                        String title = StringDecoder.decode("");
                        String notify_info = StringDecoder.decode("");
                        SpannableString info = new SpannableString(notify_info);
                        String notify_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(notify_content);
                        String jianyi = StringDecoder.decode("");

                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommed_clean_notify,
                                jianyi,
                                7);
                    }
                    break;
                }
                break;
            }
            case 776247307: {
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    if (CleanPrefs.isCoolingDownDue()) {
                        if (mCooldownHasEnter) {
                            break;
                        }

                        String title = StringDecoder.decode("");
                        // Filled once from a decoded string rather than a random number, then
                        // reused.
                        if (mCooldownTitle.length() == 0) {
                            mCooldownTitle = StringDecoder.decode("");
                        }
                        String temperature_info_title = StringDecoder.decode("");

                        // Here the label comes first, so the span starts at the label's length and
                        // ends at label length plus value length, covering only the value.
                        SpannableString info = PackageUtils.styleText(Intrinsics.stringPlus(temperature_info_title, mCooldownTitle),
                                temperature_info_title.length(),
                                temperature_info_title.length() + mCooldownTitle.length(),
                                getHighlightColor());
                        String temperature_info_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(temperature_info_content);
                        String jianyi = StringDecoder.decode("");

                        Intrinsics.checkNotNullExpressionValue(info, StringDecoder.decode(""));

                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommed_clean_cool,
                                jianyi,
                                6);
                    }
                    break;
                }
                break;
            }
            case 750255060: {
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    if (CleanPrefs.isBatteryCheckDue()) {
                        if (mWechatHasEnter) {
                            break;
                        }

                        String title = StringDecoder.decode("");
                        String wechat_info = StringDecoder.decode("");
                        SpannableString info = new SpannableString(wechat_info);
                        String wechat_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(wechat_content);
                        String jianyi = StringDecoder.decode("");

                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommed_clean_wechat,
                                jianyi,
                                5);
                    }
                    break;
                }
                break;
            }
            case 925545320: {
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    if (CleanPrefs.isLongSyncDue()) {
                        if (mVirusHasEnter) {
                            break;
                        }

                        String title = StringDecoder.decode("");
                        String virus_info = StringDecoder.decode("");
                        SpannableString info = new SpannableString(virus_info);
                        String virus_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(virus_content);
                        String jianyi = StringDecoder.decode("");

                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommed_clean_virus,
                                jianyi,
                                3);
                    }
                    break;
                }
                break;
            }
            case 632470095: {
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    if (CleanPrefs.isWeatherDue()) {
                        if (mStorageHasEnter) {
                            break;
                        }
                        String title = StringDecoder.decode("");

                        SpannableString info;
                        // A positive startTime in the shared JunkCache selects the headline with a
                        // size; zero or negative gives a plain headline with no highlight.
                        if (JunkCache.getInstance().startTime > 0L) {
                            CountEntity junk = CoroutineUtils.toCountEntity(JunkCache.getInstance().startTime);
                            // Size and unit are joined directly, e.g. "350" and "MB" give "350MB".
                            String format = Intrinsics.stringPlus(junk.getTotalSize(), junk.getUnit());
                            String storage_info_title = StringDecoder.decode("") + format + StringDecoder.decode("");
                            // The span is found with indexOf, so it covers the first place the
                            // size text occurs; if "350MB" starts at index 4 the span is 4 to 9.
                            info = PackageUtils.styleText(storage_info_title,
                                    kotlin.text.StringsKt.indexOf(storage_info_title, format, 0, false),
                                    kotlin.text.StringsKt.indexOf(storage_info_title, format, 0, false) + format.length(),
                                    getHighlightColor());
                            Intrinsics.checkNotNullExpressionValue(info, StringDecoder.decode(""));
                        } else {
                            String storage_info_title = StringDecoder.decode("");
                            info = new SpannableString(storage_info_title);
                        }
                        String storage_info_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(storage_info_content);
                        String jianyi = StringDecoder.decode("");

                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommed_clean_stroage,
                                jianyi,
                                1);
                    }
                    break;
                }
                break;
            }
            case 632259885: {
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    if (CleanPrefs.isPushDue()) {
                        if (mMemoryHasEnter) {
                            break;
                        }

                        String title = StringDecoder.decode("");

                        // Drawn once from randomIntAsString(70, 85) plus a decoded suffix and kept
                        // for later calls.
                        if (mMemoryNumTitle.length() == 0) {
                            mMemoryNumTitle = Intrinsics.stringPlus(NumberUtils.randomIntAsString(70, 85), StringDecoder.decode(""));
                        }

                        String memory_info_title = StringDecoder.decode("");

                        // Label first, number second, so only the number is highlighted, as in the
                        // cooldown case.
                        SpannableString info = PackageUtils.styleText(Intrinsics.stringPlus(memory_info_title, mMemoryNumTitle),
                                memory_info_title.length(),
                                memory_info_title.length() + mMemoryNumTitle.length(),
                                getHighlightColor());
                        String memory_info_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(memory_info_content);
                        String jianyi = StringDecoder.decode("");

                        Intrinsics.checkNotNullExpressionValue(info, StringDecoder.decode(""));
                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommed_clean_memory,
                                jianyi,
                                2);
                    }
                    break;
                }
                break;
            }
        }

        // Current item is not shown; move on to the next one
        return getTool();
    }

    /**
     * Looks the color up through CleanModule's context on every call rather than caching it; all
     * highlighted spans in this class use it.
     */
    public final int getHighlightColor() {
        return CleanModule.Companion.getContext().getResources().getColor(R.color.home_content_red);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public final CleanRecommendProvider getInstance() {
            // Double-checked locking: read the volatile field once without a lock, and only if it
            // is null lock the Companion and read again, so two threads can't each create an
            // instance.
            CleanRecommendProvider instance = CleanRecommendProvider.instance;
            if (instance == null) {
                synchronized (this) {
                    instance = CleanRecommendProvider.instance;
                    if (instance == null) {
                        instance = new CleanRecommendProvider(null);
                        CleanRecommendProvider.instance = instance;
                    }
                }
            }

            return instance;
        }
    }
}
