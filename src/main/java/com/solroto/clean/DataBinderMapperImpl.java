/*
 * Turns an Android layout resource id and an inflated root view into the matching generated
 * ViewDataBinding for this module's 22 data-bound layouts. A resource id is first mapped through a
 * static table to a local constant from 1 to 22, and that constant picks a case in a switch. Each
 * case checks the root view's tag against an expected decoded string before building the binding.
 * Two nested lookup classes supply the reverse maps: layout tag string to resource id, and
 * binding-resource id to name. Two further library mappers are reported as dependencies, so
 * layouts unknown here can still be bound elsewhere.
 */
package com.solroto.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.util.strings.StringHelper;
import app.core.StringDecoder;

import com.solroto.clean.databinding.ActivityArmVirusKillBindingImpl;
import com.solroto.clean.databinding.ActivityNotifactionCleanBindingImpl;
import com.solroto.clean.databinding.ActivityNotifactionCleanGuideBindingImpl;
import com.solroto.clean.databinding.ActivityNotificationBarMessageSetBindingImpl;
import com.solroto.clean.databinding.ActivityNowCleanBindingImpl;
import com.solroto.clean.databinding.ActivityPermissionGuideBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerDetailBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerMessgeBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperSavingNowBindingImpl;
import com.solroto.clean.databinding.ActivitySpeedupClearBindingImpl;
import com.solroto.clean.databinding.ActivityVirusKillOverallBindingImpl;
import com.solroto.clean.databinding.BindAccountDetectionImpl;
import com.solroto.clean.databinding.BindItemScanImpl;
import com.solroto.clean.databinding.BindPayEnvironmentImpl;
import com.solroto.clean.databinding.FragmentMineBindingImpl;
import com.solroto.clean.databinding.FragmentNewPlusCleanMainBindingImpl;
import com.solroto.clean.databinding.FragmentScanBindingImpl;
import com.solroto.clean.databinding.FragmentSecurityHomeTabLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentVirusKillScanLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentVirusScanResultLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentViruskillCleanLayoutBindingImpl;
import com.solroto.clean.databinding.HeaderToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Gives the data-binding framework the other mappers to consult, so layouts from the base
   * adapters library and the second library can still be bound when this mapper returns null for
   * them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below; adding a dependency only grows the
    // list, so nothing breaks if the count changes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. The lookup in getDataBinder relies on 0 meaning "not one of ours", so no constant may be
   * 0 or negative.
   */
  private static final int LAYOUT_ACTIVITYARMVIRUSKILL = 1;

  private static final int LAYOUT_ACTIVITYNOTIFACTIONCLEAN = 2;

  private static final int LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET = 4;

  private static final int LAYOUT_ACTIVITYNOWCLEAN = 5;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDE = 6;

  private static final int LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE = 8;

  private static final int LAYOUT_ACTIVITYPHONESUPERSAVINGNOW = 9;

  private static final int LAYOUT_ACTIVITYSPEEDUPCLEAR = 10;

  private static final int LAYOUT_ACTIVITYVIRUSKILLOVERALL = 11;

  private static final int LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTNEWPLUSCLEANMAIN = 14;

  private static final int LAYOUT_FRAGMENTSCAN = 15;

  private static final int LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT = 19;

  private static final int LAYOUT_HEADERTOOLBAR = 20;

  private static final int LAYOUT_ITEMPAYENVIRONMENT = 21;

  private static final int LAYOUT_ITEMSCANLAYOUT = 22;

  /**
   * Maps generated layout resource ids, which are large and sparse, to the dense constants 1 to 22
   * so the switch below can branch on small values. It is filled once in the static block and only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one resource id with its constant; a layout added here also needs a matching
    // switch case and a LayoutIdLookup entry, or it will be found here but never built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_arm_virus_kill, LAYOUT_ACTIVITYARMVIRUSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_notifaction_clean, LAYOUT_ACTIVITYNOTIFACTIONCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_notifaction_clean_guide, LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_notification_bar_message_set, LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_now_clean, LAYOUT_ACTIVITYNOWCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_permission_guide, LAYOUT_ACTIVITYPERMISSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_phone_super_power_detail, LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_phone_super_power_messge, LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_phone_super_saving_now, LAYOUT_ACTIVITYPHONESUPERSAVINGNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_speedup_clear, LAYOUT_ACTIVITYSPEEDUPCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.activity_virus_kill_overall, LAYOUT_ACTIVITYVIRUSKILLOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.adapter_account_detection_layout, LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.fragment_new_plus_clean_main, LAYOUT_FRAGMENTNEWPLUSCLEANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.fragment_security_home_tab_layout, LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.fragment_virus_kill_scan_layout, LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.fragment_virus_scan_result_layout, LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.fragment_viruskill_clean_layout, LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.header_tool_bar, LAYOUT_HEADERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.item_pay_environment, LAYOUT_ITEMPAYENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jinshi.jz.R.layout.item_scan_layout, LAYOUT_ITEMSCANLAYOUT);
  }

  /**
   * Builds a binding for a single root view. For example, the header_tool_bar resource id looks up
   * to 20, reaches the LAYOUT_HEADERTOOLBAR case, and if the view tag equals the expected string
   * it returns a new HeaderToolBarBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered above yields 0 here, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag checks; an unknown id falls through to return null
    // without looking at the view at all.
    if(localizedLayoutId > 0) {
      // The tag read here is the marker that the generated layout puts on its root view, and it
      // identifies which layout variant was inflated.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so
      // this fails fast with a RuntimeException rather than returning null, which would send the
      // framework on to the dependency mappers.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
      // All 22 cases share one shape: compare the tag with that case's expected string, build the
      // binding on a match, otherwise throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARMVIRUSKILL: {
          // The expected string is placed first in equals, so the comparison works on any non-null
          // tag of any type; a non-String tag simply does not match.
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivityArmVirusKillBindingImpl(component, view);
          }
          // A wrong tag ends in IllegalArgumentException, whose message joins fixed text with the
          // actual tag through StringHelper.appendToString so the bad value shows up in the error.
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOTIFACTIONCLEAN: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivityNotifactionCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivityNotifactionCleanGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivityNotificationBarMessageSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOWCLEAN: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivityNowCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPERMISSIONGUIDE: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivityPermissionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivityPhoneSuperPowerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivityPhoneSuperPowerMessgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPHONESUPERSAVINGNOW: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivityPhoneSuperSavingNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYSPEEDUPCLEAR: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivitySpeedupClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYVIRUSKILLOVERALL: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new ActivityVirusKillOverallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        // The binding class here is named BindAccountDetectionImpl, not after the layout, so the
        // layout name and class name cannot be matched by pattern when editing cases.
        case  LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new BindAccountDetectionImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTNEWPLUSCLEANMAIN: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new FragmentNewPlusCleanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new FragmentSecurityHomeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new FragmentVirusKillScanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new FragmentVirusScanResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new FragmentViruskillCleanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        case  LAYOUT_HEADERTOOLBAR: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new HeaderToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        // The item_pay_environment layout is built by BindPayEnvironmentImpl; as with the other
        // cases, a mismatched tag throws rather than returning null.
        case  LAYOUT_ITEMPAYENVIRONMENT: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new BindPayEnvironmentImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
        // Last case, constant 22, matching the size given to INTERNAL_LAYOUT_ID_LOOKUP and to
        // layoutIdsByName.
        case  LAYOUT_ITEMSCANLAYOUT: {
          if ((StringDecoder.decode("")).equals(tag)) {
            return new BindItemScanImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.appendToString("", new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the id is unknown here, because every known case either returns or throws;
    // null tells the caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It applies the same unknown-id
   * and null-tag rules as the single-view overload, using the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an id missing from the table gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    // After the tag check no case builds a binding, so this overload returns null for every layout
    // id, known or not.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its resource id, backed by LayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, since HashMap.get would otherwise look up the null key.
    if (tag == null) {
      return 0;
    }
    // Reading the nested class here triggers its static block on first use, so the map is filled
    // before the first lookup.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // A missing tag returns 0, the same "not found" value used by the layout table, while a found
    // Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-resource id to its name through BrNameLookup.brNames, for the framework's own
   * use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it does not hold, so any id outside 0 to 7 gives null
    // and the caller must allow for that.
    String tmpVal = BrNameLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Holds a static table filled once when the class is first used; the names come from
   * StringDecoder and are not visible in the source.
   */
  public static class BrNameLookup {
    /**
     * Capacity 8 matches the keys 0 to 7 put below; the keys are contiguous, so a lookup succeeds
     * for exactly that range.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(8);
    static {
      // Key 0 is registered like the others, so convertBrIdToString(0) also returns a decoded name
      // rather than null.
      brNames.put(0, StringDecoder.decode(""));
      brNames.put(1, StringDecoder.decode(""));
      brNames.put(2, StringDecoder.decode(""));
      brNames.put(3, StringDecoder.decode(""));
      brNames.put(4, StringDecoder.decode(""));
      brNames.put(5, StringDecoder.decode(""));
      brNames.put(6, StringDecoder.decode(""));
      brNames.put(7, StringDecoder.decode(""));
    }
  }

  /**
   * Supplies the map read by getLayoutId, built once in its static block on first access to the
   * class.
   */
  public static class LayoutIdLookup {
    /**
     * Initial capacity 22 matches the 22 layouts in INTERNAL_LAYOUT_ID_LOOKUP. Because the nested
     * calls run from the innermost outward, activity_arm_virus_kill is registered first and
     * item_scan_layout, in the outer put, last; a duplicate tag would overwrite an earlier entry.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(22);
    static {
      // Each helper call registers one layout under its tag and passes the next tag outward;
      // the outermost result is the tag of the last layout.
      layoutIdsByName.put(StringHelper.putAndReturn(com.jinshi.jz.R.layout.item_pay_environment, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.header_tool_bar, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.fragment_viruskill_clean_layout, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.fragment_virus_scan_result_layout, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.fragment_virus_kill_scan_layout, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.fragment_security_home_tab_layout, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.fragment_scan, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.fragment_new_plus_clean_main, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.fragment_mine, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.adapter_account_detection_layout, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_virus_kill_overall, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_speedup_clear, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_phone_super_saving_now, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_phone_super_power_messge, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_phone_super_power_detail, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_permission_guide, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_now_clean, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_notification_bar_message_set, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_notifaction_clean_guide, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_notifaction_clean, layoutIdsByName,
          StringHelper.putAndReturn(com.jinshi.jz.R.layout.activity_arm_virus_kill, layoutIdsByName,
          StringDecoder.decode(""),
          ""),
          ""),
          ""),
          ""), ""),
          ""),
          ""),
          ""),
          ""), ""),
          ""), ""),
          ""), ""),
          ""),
          ""),
          ""),
          ""), ""),
          ""), ""),
          com.jinshi.jz.R.layout.item_scan_layout);
    }
  }
}
