/*
 * Holds three fixed recommendation items and hands out the first one that is not marked in shown
 * and whose CleanPrefs condition holds. index is a cursor over both arrays; SecurityHomePresenter
 * resets it to -1 before each walk, sets the shown flags, and creates the single shared instance
 * under lock.
 */
package security.home.model;

import app.clean.support.CleanPrefs;

import com.jinshi.jz.R;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;

import app.core.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecommendQueue {

  public SecurityHomeFunctionGridView.FunctionItem[] recommendations;
  public Boolean[] shown;
  /**
   * -1 means before the first slot; nextRecommend increments before reading and leaves the cursor
   * on the slot it returned.
   */
  public int index;
  public static volatile RecommendQueue instance;
  public static final RecommendQueue.Lock lock = new RecommendQueue.Lock((DefaultConstructorMarker)null);

  public RecommendQueue(DefaultConstructorMarker marker) {
    this.recommendations = new SecurityHomeFunctionGridView.FunctionItem[]{(new SecurityHomeFunctionGridView.FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_rcmd_account_detection, "", StringDecoder.decode(""))), (new SecurityHomeFunctionGridView.FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_rcmd_pay_detection, "", StringDecoder.decode(""))), (new SecurityHomeFunctionGridView.FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_rcmd_wifi_detection, "", StringDecoder.decode("")))};
    this.shown = new Boolean[]{false, false, false};
    this.index = -1;
  }

  // 取下一个未标记且条件满足的推荐，没有则返回 null
  public final SecurityHomeFunctionGridView.FunctionItem nextRecommend() {
    // From index -1, slot 0 is returned when unmarked and CleanPrefs.isVirusScanDue holds;
    // otherwise recursion tries slot 1 with isBoostDue, then slot 2 with isCleanIntervalElapsed,
    // and reaching 3 returns null.
    ++this.index;
    if (this.index >= this.recommendations.length) {
      return null;
    } else if (!this.shown[this.index] && (this.index == 0 ? CleanPrefs.isVirusScanDue() : (this.index == 1 ? CleanPrefs.isBoostDue() : (this.index == 2 ? CleanPrefs.isCleanIntervalElapsed() : false)))) {
      return this.recommendations[this.index];
    } else {
      return this.nextRecommend();
    }
  }

  /**
   * Empty type whose static instance serves as the monitor for creating the shared queue.
   */
  public static final class Lock {
    public Lock(DefaultConstructorMarker marker) {
    }
  }
}
