/*
 * Offers security-check recommendations, at most one per getTool call, in the order of mItems. It
 * uses the same cursor protocol as the clean provider: start sets mCurrentIndex back to -1, and
 * getTool advances it, skips keys whose gate fails and returns null once past the end. Every item
 * uses mTitle as its title, with unstyled headline and description. Five keys are gated by a
 * CleanPrefs check and one by the time elapsed since a stored timestamp, and each key can also be
 * suppressed by its HasEnter flag. Companion.getInstance hands out one shared instance.
 */
package app.finish.recommend;

import android.text.SpannableString;

import app.core.StringDecoder;
import app.clean.support.CleanPrefs;
import security.tool.api.ToolProvider;
import app.common.prefs.ByteCodec;

import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SecurityRecommendProvider implements ToolProvider {

    public final static Companion companion = new Companion(null);
    /**
     * Set only by Companion.getInstance; volatile, so a non-null read sees a fully built object.
     */
    public static volatile SecurityRecommendProvider instance;

    /**
     * Each flag pairs with one case in getTool, and a true flag makes getTool skip that item;
     * getTool only reads them.
     */
    public boolean mVirusHasEnter = false;

    public boolean mAccountHasEnter = false;

    public boolean mPaymentHasEnter = false;

    public boolean mWifiHasEnter = false;

    public boolean mSoftHasEnter = false;

    public boolean mAutoKillHasEnter = false;

    /**
     * Keys in offering order; a key matching none of the switch's decoded strings is passed over
     * without an item.
     */
    public String[] mItems = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };

    /**
     * Shared title for every item; decoded once when the instance is built.
     */
    public String mTitle = StringDecoder.decode("");
    /**
     * Cursor into mItems; -1 means the next getTool call reads index 0.
     */
    public int mCurrentIndex = -1;

    public SecurityRecommendProvider(DefaultConstructorMarker constructorMarker) {
    }

    @Override
    public void start() {
        // Rewinds the cursor only; the flags keep their values.
        mCurrentIndex = -1;
    }

    @Override
    public RecommendItem getTool() {
        // Advancing before reading means each call, including the retry after the switch, consumes
        // one key, so with six keys at most seven calls run before null is returned.
        mCurrentIndex++;

        if (mCurrentIndex >= mItems.length) {
            return null;
        }

        String remoteItem = mItems[mCurrentIndex];

        // Dispatches on the hash, then confirms with equals because different strings can share a
        // hash; an unmatched key or a broken case falls through to the recursive retry.
        switch (remoteItem.hashCode()) {
            case -787241772:
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    // Same three gates as every case here: a matching key, a true check and a
                    // false HasEnter flag; failing any gate moves on to the next key.
                    if (CleanPrefs.isCleanIntervalElapsed()) {
                        if (mWifiHasEnter) {
                            break;
                        }

                        String title = mTitle;
                        String check_new_title = StringDecoder.decode("");
                        SpannableString info = new SpannableString(check_new_title);
                        String check_new_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(check_new_content);
                        String jianyi = StringDecoder.decode("");

                        // Types in this provider are above 100 (101 to 105 and 107), apart from
                        // the clean provider's 1 to 7.
                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommend_wifi_detection,
                                jianyi,
                                105);
                    }
                    break;
                }
                break;
            case 1114180658:
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    if (CleanPrefs.isNetworkCheckDue()) {
                        if (mSoftHasEnter) {
                            break;
                        }

                        String title = mTitle;

                        String check_soft_title = StringDecoder.decode("");
                        SpannableString info = new SpannableString(check_soft_title);

                        String check_soft_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(check_soft_content);
                        String jianyi = StringDecoder.decode("");

                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommend_soft_detection,
                                jianyi,
                                104);
                    }
                    break;
                }
                break;
            case 650928898:
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    if (CleanPrefs.isReportDue()) {
                        if (mVirusHasEnter) {
                            break;
                        }

                        String title = mTitle;

                        String check_virus_title = StringDecoder.decode("");
                        SpannableString info = new SpannableString(check_virus_title);
                        String check_virus_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(check_virus_content);
                        String jianyi = StringDecoder.decode("");

                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommend_all_kill_virus,
                                jianyi,
                                107);
                    }
                    break;
                }
                break;
            case 792013821:
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    if (CleanPrefs.isBoostDue()) {
                        if (mPaymentHasEnter) {
                            break;
                        }

                        String title = mTitle;

                        String check_pay_title = StringDecoder.decode("");
                        SpannableString info = new SpannableString(check_pay_title);
                        String check_pay_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(check_pay_content);
                        String jianyi = StringDecoder.decode("");
                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommend_pay_detection,
                                jianyi,
                                102);
                    }
                    break;
                }
                break;
            case 1097983964:
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    if (CleanPrefs.isVirusScanDue()) {
                        if (mAccountHasEnter) {
                            break;
                        }

                        String title = mTitle;

                        String check_count_title = StringDecoder.decode("");
                        SpannableString info = new SpannableString(check_count_title);

                        String check_count_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(check_count_content);
                        String jianyi = StringDecoder.decode("");

                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommend_account_detection,
                                jianyi,
                                101);
                    }
                    break;
                }
                break;
            case 1011970832:
                if (remoteItem.equals(StringDecoder.decode(""))) {
                    int flag = CleanPrefs.DEFAULT_STATE;
                    // Reads a stored timestamp from a named preferences file through ByteCodec and
                    // compares it with System.currentTimeMillis; the value defaults to 0 when
                    // nothing is stored.
                    long lastTime = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
                            .getLong(StringDecoder.decode(""), 0L);
                    // Only offered when more than three minutes have passed since the stored time
                    boolean last = System.currentTimeMillis() - lastTime > 180000L;

                    // Worked case: stored 1,000,000 and now 1,200,000 gives 200,000, which is
                    // above 180,000, so the item is offered; with the default 0, any real clock
                    // passes.
                    if (last) {
                        if (mAutoKillHasEnter) {
                            break;
                        }

                        String title = mTitle;

                        String check_count_title = StringDecoder.decode("");
                        SpannableString info = new SpannableString(check_count_title);

                        String check_count_content = StringDecoder.decode("");
                        SpannableString content = new SpannableString(check_count_content);
                        String jianyi = StringDecoder.decode("");

                        // Same plain-text item shape as the other cases, with type 103.
                        return new RecommendItem(title,
                                info,
                                content,
                                R.drawable.icon_finish_recommend_auto_kill_virus,
                                jianyi,
                                103);
                    }
                    break;
                }
                break;
        }

        // Current item is not shown; move on to the next one
        return getTool();
    }

    public final static class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public final SecurityRecommendProvider getInstance() {
            // Double-checked locking on the Companion: an unlocked read of the volatile field,
            // then a second read under the lock, so only one instance is ever created.
            SecurityRecommendProvider instance = SecurityRecommendProvider.instance;
            if (instance == null) {
                synchronized (this) {
                    instance = SecurityRecommendProvider.instance;
                    if (instance == null) {
                        instance = new SecurityRecommendProvider(null);

                        SecurityRecommendProvider.instance = instance;
                    }
                }
            }
            return instance;
        }
    }
}
