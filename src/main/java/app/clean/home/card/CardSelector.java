/*
 * Builds the sequence of home-screen clean cards one at a time from a shared singleton. Each call
 * to next advances index through keys and, for the current key, checks a CleanPrefs switch and a
 * matching dismissed flag, and for some keys also whether a package is installed or enough time
 * has passed. The first key that passes yields a CleanCard with its own icon and cover resources,
 * and keys that fail are skipped by recursing. Some display texts are generated once and cached in
 * fields, while others are drawn again on every call.
 */
package app.clean.home.card;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableString;

import app.clean.home.util.FileSizeFormatter;
import app.clean.support.PackageUtils;
import app.clean.support.NumberUtils;
import app.clean.support.CleanPrefs;
import app.common.prefs.ByteCodec;
import app.core.StringDecoder;
import app.data.model.JunkCache;

import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.CountEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardSelector {
    /**
     * Cached content text for the cool-down card; empty means it has not been filled yet, so next
     * fills it on first use and reuses it afterwards.
     */
    public String coolDownText;
    /**
     * Each dismissed flag, when true, stops next from returning the matching card; this class only
     * reads these flags and never sets them.
     */
    public boolean coolDownDismissed;
    public boolean tikTokDismissed;
    public boolean gifDismissed;
    /**
     * Position of the last key handed out; starting at -1 makes the first call to next read
     * keys[0].
     */
    public int index = -1;
    /**
     * Fixed order in which cards are offered; next matches each of the nine keys by hash code and
     * then by equals, and a key that matches no case produces no card.
     */
    public String[] keys;
    /**
     * Cached size figure for the card built with the accelerate resources, filled lazily by next
     * so the number stays the same between calls.
     */
    public String junkSizeText;
    public boolean junkDismissed;
    public boolean wechatDismissed;
    public boolean noticeDismissed;
    public String powerSaveText;
    public boolean powerSaveDismissed;
    public boolean yjqlDismissed;
    public boolean virusDismissed;
    /**
     * Volatile so the double-checked locking in Companion.getInstance cannot hand another thread a
     * reference before the constructor's writes are visible.
     */
    public static volatile CardSelector instance;
    public static final Companion companion = new Companion(null);

    public CardSelector() {
        String[] rawArray = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        this.keys = rawArray;
        this.junkSizeText = "";
        this.powerSaveText = "";
        this.coolDownText = "";
    }

    /**
     * Returns the next card whose conditions hold, or null once every key has been consumed.
     * Rejected keys reach the recursive call at the end, so one call may advance index several
     * times; with nine keys the recursion goes at most nine levels deep before the bounds check
     * returns null.
     */
    public final CleanCard next() {
        int i = this.index + 1;
        this.index = i;
        // After exhaustion, index keeps growing on each call, so within this class every later
        // call also returns null.
        if (i >= this.keys.length) {
            return null;
        }
        String key = this.keys[i];
        // The hash code only picks a case; the equals check inside each case confirms the key, so
        // a different string with a colliding hash is rejected and skipped.
        switch (key.hashCode()) {
            case 632259885:
                // Any one failing condition, a disabled CleanPrefs switch or a set dismissed flag,
                // breaks to the skip path.
                if (!key.equals(StringDecoder.decode("")) || !CleanPrefs.isAccelerateEnabled() || junkDismissed) {
                    break;
                }
                {
                    String title = StringDecoder.decode("");
                    // Generated only while the cache is empty, so the first call takes the figure
                    // from NumberUtils.randomIntAsString(70, 85) plus a suffix and later calls
                    // reuse it.
                    if (junkSizeText.length() == 0) {
                        junkSizeText = Intrinsics.stringPlus(NumberUtils.randomIntAsString(70, 85), StringDecoder.decode(""));
                    }
                    SpannableString content = new SpannableString(Intrinsics.stringPlus(StringDecoder.decode(""), junkSizeText));
                    SpannableString hint = new SpannableString(StringDecoder.decode(""));
                    String tag = StringDecoder.decode("");
                    return new CleanCard(R.mipmap.ic_accelerate_top_small, title, content, hint, R.mipmap.ic_accelerate_middle_cover, tag);
                }
            case 632470095:
                if (!key.equals(StringDecoder.decode("")) || !CleanPrefs.isJunkCleanEnabled() || yjqlDismissed) {
                    break;
                }
                {
                    String title = StringDecoder.decode("");
                    SpannableString content;
                    // A startTime of zero or below gets fixed text instead of a size; a positive
                    // value is formatted by FileSizeFormatter and shown as the total size followed
                    // by its unit.
                    if (JunkCache.getInstance().startTime <= 0L) {
                        content = new SpannableString(StringDecoder.decode(""));
                    } else {
                        CountEntity entity = FileSizeFormatter.formatSize(JunkCache.getInstance().startTime);
                        String size = Intrinsics.stringPlus(entity.getTotalSize(), entity.getUnit());
                        content = new SpannableString(Intrinsics.stringPlus(size, StringDecoder.decode("")));
                    }
                    SpannableString hint = new SpannableString(StringDecoder.decode(""));
                    String tag = StringDecoder.decode("");
                    return new CleanCard(R.mipmap.ic_yjql_top_small, title, content, hint, R.mipmap.ic_yjql_middle_cover, tag);
                }
            case 649829381:
                if (!key.equals(StringDecoder.decode("")) || !CleanPrefs.isNoticeCleanEnabled() || noticeDismissed) {
                    break;
                }
                {
                    String title = StringDecoder.decode("");
                    // Unlike the cached cards, this figure is drawn anew each time the card is
                    // built, so it can differ between calls.
                    SpannableString content = new SpannableString(Intrinsics.stringPlus(NumberUtils.randomIntAsString(1, 10), StringDecoder.decode("")));
                    SpannableString hint = new SpannableString(StringDecoder.decode(""));
                    String tag = StringDecoder.decode("");
                    return new CleanCard(R.mipmap.ic_notice_top_small, title, content, hint, R.mipmap.ic_notice_middle_cover, tag);
                }
            case 750255060:
                if (!key.equals(StringDecoder.decode(""))) {
                    break;
                }
                CleanModule.Companion.getContext();
                // Besides the preference switch and the dismissed flag, this card also depends on
                // PackageUtils.isDefaultAppInstalled, so it is skipped whenever that check fails.
                if (PackageUtils.isDefaultAppInstalled() && CleanPrefs.isWechatCleanEnabled() && !wechatDismissed) {
                    String title = StringDecoder.decode("");
                    SpannableString content = new SpannableString(Intrinsics.stringPlus(NumberUtils.randomIntAsString(100, 300), StringDecoder.decode("")));
                    SpannableString hint = new SpannableString(StringDecoder.decode(""));
                    String tag = StringDecoder.decode("");
                    return new CleanCard(R.mipmap.ic_wechat_top_small, title, content, hint, R.mipmap.ic_wechat_middle_cover, tag);
                }
                break;
            case 756602465:
                if (key.equals(StringDecoder.decode(""))) {
                    Context context = CleanModule.Companion.getContext();
                    String packageName = StringDecoder.decode("");
                    boolean installed;
                    // A null context or an empty package name counts as not installed without
                    // querying PackageManager; a NameNotFoundException is caught and also yields
                    // not installed, so an absent package never throws out of next.
                    if (context != null && packageName.length() != 0) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            packageInfo = null;
                        }
                        installed = packageInfo != null;
                    } else {
                        installed = false;
                    }
                    if (installed) {
                        int configState = CleanPrefs.DEFAULT_STATE;
                        // When nothing is stored the default 0 is read, so currentTimeMillis minus
                        // 0 far exceeds 180000 and the card is shown; a time stored 60000 ms ago
                        // gives a difference of 60000, which fails the check and skips the card.
                        long lastTime = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
                                .getLong(StringDecoder.decode(""), 0L);
                        // shown only once more than 3 minutes have passed since the stored time
                        if (System.currentTimeMillis() - lastTime > 180000L && !gifDismissed) {
                            String title = StringDecoder.decode("");
                            SpannableString content = new SpannableString(Intrinsics.stringPlus(NumberUtils.randomIntAsString(100, 300), StringDecoder.decode("")));
                            SpannableString hint = new SpannableString(StringDecoder.decode(""));
                            String tag = StringDecoder.decode("");
                            return new CleanCard(R.mipmap.ic_top_git_show_small, title, content, hint, R.mipmap.ic_gif_show_middle, tag);
                        }
                    }
                }
                break;
            case 790150014:
                if (key.equals(StringDecoder.decode(""))) {
                    Context context = CleanModule.Companion.getContext();
                    String packageName = StringDecoder.decode("");
                    boolean installed;
                    if (context != null && packageName.length() != 0) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            packageInfo = null;
                        }
                        installed = packageInfo != null;
                    } else {
                        installed = false;
                    }
                    // Same installed-package and elapsed-time checks as the previous case, but
                    // gated by tikTokDismissed instead of gifDismissed.
                    if (installed) {
                        int configState = CleanPrefs.DEFAULT_STATE;
                        long lastTime = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
                                .getLong(StringDecoder.decode(""), 0L);
                        // shown only once more than 3 minutes have passed since the stored time
                        if (System.currentTimeMillis() - lastTime > 180000L && !tikTokDismissed) {
                            String title = StringDecoder.decode("");
                            SpannableString content = new SpannableString(Intrinsics.stringPlus(NumberUtils.randomIntAsString(100, 300), StringDecoder.decode("")));
                            SpannableString hint = new SpannableString(StringDecoder.decode(""));
                            String tag = StringDecoder.decode("");
                            return new CleanCard(R.mipmap.ic_top_tik_tok_small, title, content, hint, R.mipmap.ic_tik_tok_middle, tag);
                        }
                    }
                }
                break;
            case 776247307:
                if (!key.equals(StringDecoder.decode("")) || !CleanPrefs.isCoolDownEnabled() || coolDownDismissed) {
                    break;
                }
                {
                    String title = StringDecoder.decode("");
                    if (coolDownText.length() == 0) {
                        coolDownText = StringDecoder.decode("");
                    }
                    String prefix = StringDecoder.decode("");
                    SpannableString content = new SpannableString(Intrinsics.stringPlus(prefix, coolDownText));
                    SpannableString hint = new SpannableString(StringDecoder.decode(""));
                    String tag = StringDecoder.decode("");
                    return new CleanCard(R.mipmap.ic_cool_down_top_small, title, content, hint, R.mipmap.ic_cool_down_middle_cover, tag);
                }
            case 925545320:
                if (!key.equals(StringDecoder.decode("")) || !CleanPrefs.isVirusKillEnabled() || virusDismissed) {
                    break;
                }
                {
                    String title = StringDecoder.decode("");
                    SpannableString content = new SpannableString(Intrinsics.stringPlus(NumberUtils.randomIntAsString(1, 10), StringDecoder.decode("")));
                    SpannableString hint = new SpannableString(StringDecoder.decode(""));
                    String tag = StringDecoder.decode("");
                    return new CleanCard(R.mipmap.ic_virus_top_small, title, content, hint, R.mipmap.ic_virus_middle_cover, tag);
                }
            case 1103699817:
                if (!key.equals(StringDecoder.decode("")) || !CleanPrefs.isPowerSaveEnabled() || powerSaveDismissed) {
                    break;
                }
                {
                    String title = StringDecoder.decode("");
                    // Cached like junkSizeText: the figure from NumberUtils.randomIntAsString(5,
                    // 15) is chosen on first use only, with the suffix appended after it.
                    if (powerSaveText.length() == 0) {
                        powerSaveText = Intrinsics.stringPlus(NumberUtils.randomIntAsString(5, 15), StringDecoder.decode(""));
                    }
                    SpannableString content = new SpannableString(Intrinsics.stringPlus(powerSaveText, StringDecoder.decode("")));
                    SpannableString hint = new SpannableString(StringDecoder.decode(""));
                    String tag = StringDecoder.decode("");
                    return new CleanCard(R.mipmap.ic_power_save_top_small, title, content, hint, R.mipmap.ic_power_save_middle_cover, tag);
                }
            // Keys with an unknown hash land here and, like rejected keys, are skipped by the
            // recursive call that follows the switch.
            default:
                break;
        }
        // this key yields no card, move on to the next one
        return next();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The unsynchronized read is the fast path; the second read inside the lock stops two
         * threads that both saw null from each creating a selector.
         */
        public final CardSelector getInstance() {
            CardSelector instance = CardSelector.instance;
            if (instance == null) {
                // Locks on the Companion object, and every caller reaches it through the single
                // static companion, so they all share this lock.
                synchronized (this) {
                    instance = CardSelector.instance;
                    if (instance == null) {
                        instance = new CardSelector();
                        CardSelector.instance = instance;
                    }
                }
            }
            return instance;
        }
    }
}
