/*
 * Decides whether an activity belongs to a fixed set of third-party activity classes by comparing
 * class names. The set is rebuilt from class literals on every call, and the match uses the fully
 * qualified name of the activity's runtime class, so a subclass of a listed class does not match.
 * To recognise another activity, its class literal must be added to the list.
 */
package app.cache;

import android.app.Activity;

import com.baidu.mobads.sdk.api.AppActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.AdWebViewActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.qihoo.loader.a.A$1;
import com.qihoo.loader.a.B$1;
import com.qihoo.loader.a.B$2;
import com.qihoo.loader.a.B$3;
import com.qihoo.loader.a.B$4;
import com.qihoo.loader.a.B$5;
import com.qihoo.loader.a.C$1;
import com.qihoo.loader.a.C$2;
import com.qihoo.loader.a.C$3;
import com.qihoo.loader.a.C$4;
import com.qihoo.loader.a.C$5;
import com.qihoo.loader.a.D$1;
import com.qihoo.loader.a.D$2;
import com.qihoo.loader.a.D$3;
import com.qihoo.loader.a.D$4;
import com.qihoo.loader.a.D$5;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.solroto.adsdk.news.ESActivity;
import com.solroto.adsdk.news.HRActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdActivityChecker {

    /**
     * Returns true when the activity's runtime class name equals the name of any listed class,
     * false otherwise. A null activity throws NullPointerException when its class is read in the
     * first comparison.
     */
    public static final boolean isAdActivity(Activity activity) {
        // Kotlin's listOf yields a new read-only list on each call; the order only decides how
        // many comparisons run before a match.
        List adActivityClasses = CollectionsKt.listOf(A$1.class, B$1.class, B$2.class, B$3.class, B$4.class,
                B$5.class, C$1.class, C$2.class, C$3.class, C$4.class,
                C$5.class, D$1.class, D$2.class, D$3.class, D$4.class,
                D$5.class, HRActivity.class, ESActivity.class, AppActivity.class,
                TTDelegateActivity.class, DownloadTaskDeleteActivity.class, Stub_Activity.class,
                Stub_SingleTask_Activity.class, Stub_SingleTask_Activity_T.class,
                Stub_Standard_Activity.class, Stub_Standard_Activity_T.class,
                Stub_Standard_Landscape_Activity.class, Stub_Standard_Portrait_Activity.class,
                ADActivity.class, PortraitADActivity.class, LandscapeADActivity.class,
                RewardvideoPortraitADActivity.class, RewardvideoLandscapeADActivity.class,
                AdWebViewActivity.class, KsRewardVideoActivity.class);
        // Starts false, which is also the result if the list were empty.
        boolean flag = false;
        if (!adActivityClasses.isEmpty()) {
            Iterator iterator = adActivityClasses.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Class it = (Class) iterator.next();
                    // Names are compared rather than Class objects, so a class with the same name
                    // loaded by another class loader still matches. Example: an activity whose
                    // class is ADActivity matches on the 29th entry and returns true.
                    if (!Intrinsics.areEqual(it.getName(), activity.getClass().getName())) {
                        continue;
                    }
                    // First match ends the scan.
                    flag = true;
                    break;
                }
                // Iterator exhausted with no match.
                flag = false;
                break;
            }
        }
        return flag;
    }
}
