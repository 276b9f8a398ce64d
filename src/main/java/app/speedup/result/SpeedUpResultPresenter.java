/*
 * Prepares the scan result screen. populateGroups copies the given junk groups into groups, picks
 * a capped list of items per group into selectedItems, presets the APK group's checkbox state,
 * then sends the rows and the total size to the attached view. buildResultWrappers turns the two
 * maps into display rows and reports the size of what is checked. Both maps are shared state that
 * populateGroups fills and buildResultWrappers reads, so populateGroups must run first. Each view
 * call is skipped while view is null, but the maps are still filled.
 */
package app.speedup.result;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;
import app.clean.presenter.CoroutineUtils;
import app.clean.support.FileUtils;
import app.clean.support.PackageUtils;
import app.core.StringDecoder;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 清理结果Presenter
 */
public final class SpeedUpResultPresenter extends BasePresenter<SpeedUpResultActivity, ActivityPresenter> {
    /**
     * Every group from the last non-empty populateGroups call, keyed by result type. LinkedHashMap
     * keeps the caller's order, which sets both the row order and the order in which sizes are
     * summed.
     */
    public final LinkedHashMap<ScanningResultType, JunkGroup> groups = new LinkedHashMap<>();
    /**
     * Items picked for display per result type: at most remainingApkCards non-system items, topped
     * up with system app junk when fewer are found. The checked total is summed from the items
     * held here.
     */
    public final LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> selectedItems = new LinkedHashMap<>();
    /**
     * Context passed to PackageUtils.getSystemAppJunk when a group needs topping up.
     */
    public RxAppCompatActivity activity;

    public SpeedUpResultPresenter(RxAppCompatActivity activity) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));

        this.activity = activity;
    }

    /**
     * remainingApkCards is the item count for each group; with 0 or less, every group gets an
     * empty list, because the >= test passes and the copy loop never runs. An empty junkGroups
     * leaves both maps as they were, yet the view steps below still redraw that earlier data.
     */
    public final void populateGroups(LinkedHashMap<ScanningResultType, JunkGroup> junkGroups, int remainingApkCards) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(junkGroups, StringDecoder.decode(""));

        // 1) 复制分组并截取每组条目
        if (junkGroups.size() > 0) {
            // Clearing both maps first means result types from an earlier call that are absent now
            // do not linger.
            groups.clear();
            selectedItems.clear();
            for (Map.Entry<ScanningResultType, JunkGroup> entry : junkGroups.entrySet()) {
                ScanningResultType scanningResultType = entry.getKey();
                JunkGroup junkGroup = entry.getValue();
                groups.put(scanningResultType, junkGroup);

                final Iterable children = junkGroup.mChildren;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(children, StringDecoder.decode(""));
                // 跳过系统应用
                final ArrayList<FirstJunkInfo> list = new ArrayList<FirstJunkInfo>();
                for (Object obj : children) {
                    final FirstJunkInfo it = (FirstJunkInfo) obj;
                    if (!FileUtils.isSystemApp(it.getAppPackageName())) {
                        list.add(it);
                    }
                }
                final ArrayList<FirstJunkInfo> pickedItems = new ArrayList<FirstJunkInfo>();
                // Example: with remainingApkCards 5 and 7 non-system items, the first 5 are taken
                // with their checked flags untouched; with only 3, those 3 are taken, 2 system
                // items are requested, and all 5 are marked checked.
                if (list.size() >= remainingApkCards) {
                    for (int i = 0; i < remainingApkCards; i++) {
                        pickedItems.add(list.get(i));
                    }
                } else {
                    pickedItems.addAll(list);
                    // 不足时用系统应用补齐
                    final ArrayList<FirstJunkInfo> systemApp = PackageUtils.getSystemAppJunk(activity, remainingApkCards - list.size());
                    pickedItems.addAll(systemApp);
                    // Only this top-up branch forces items to checked, so a full list keeps
                    // whatever checked state its items arrived with.
                    for (FirstJunkInfo junkInfo : pickedItems) {
                        junkInfo.setAllchecked(true);
                    }
                }
                selectedItems.put(scanningResultType, pickedItems);
            }
        }

        // 2) 组头复选框预设：根据 APK 列表选中数量计算
        if (null != view) {
            final ArrayList<FirstJunkInfo> apkItems = selectedItems.get(ScanningResultType.APK_JUNK);
            if (!CoroutineUtils.isNullOrEmpty(apkItems)) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(apkItems);
                int checkedItemCount = 0;
                for (FirstJunkInfo it : apkItems) {
                    if (it.isAllchecked()) {
                        checkedItemCount++;
                    }
                }
                //组预选
                final JunkGroup junkGroup = groups.get(ScanningResultType.APK_JUNK);
                if (junkGroup != null) {
                    // Example: 3 of 5 checked gives isCheckPart true and isChecked false; 5 of 5
                    // gives isChecked true; 0 gives both false.
                    junkGroup.isCheckPart = checkedItemCount != 0 && checkedItemCount != apkItems.size();//是否半选
                    if (checkedItemCount == 0) {
                        junkGroup.isChecked = false;
                    } else {
                        junkGroup.isChecked = checkedItemCount == apkItems.size();
                    }
                    // Putting an existing key back keeps its place in a LinkedHashMap, so row
                    // order does not change; the group object was already changed in place.
                    groups.put(ScanningResultType.APK_JUNK, junkGroup);
                }
            }
            // 3) 初次渲染
            view.setInitSubmitResult(buildResultWrappers());
        }

        // 4) 计算全部分组的总大小
        long totalSize = 0;
        // Sums mSize over every group, picked or not, so this total can be larger than the checked
        // size that buildResultWrappers reports.
        for (Map.Entry<ScanningResultType, JunkGroup> entry : groups.entrySet()) {
            JunkGroup junkGroup = entry.getValue();
            totalSize += junkGroup.mSize;
        }
        // CountEntity supplies the total as text, unit and number for the view.
        CountEntity countEntity = CoroutineUtils.toCountEntity(totalSize);
        if (null != view) {
            final String totalSizeText = countEntity.getTotalSize();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(totalSizeText, StringDecoder.decode(""));
            final String unit = countEntity.getUnit();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unit, StringDecoder.decode(""));
            view.setJunkTotalResultSize(totalSizeText, unit, countEntity.getNumber());
        }
    }

    // 构建展开分组的结果列表，并更新已勾选大小
    public final List<JunkResultWrapper> buildResultWrappers() {
        // Each row is a type-2 wrapper for one picked item. Rows come only from groups whose
        // isExpand is set and whose picked list is non-empty, in groups order, so collapsed groups
        // add no rows.
        final List<JunkResultWrapper> wrappers = new ArrayList<>();
        for (Map.Entry<ScanningResultType, JunkGroup> entry : groups.entrySet()) {
            final ScanningResultType key = entry.getKey();
            final JunkGroup value = entry.getValue();
            final ArrayList<FirstJunkInfo> list = selectedItems.get(key);
            if (list != null && list.size() > 0) {
                if (value.isExpand) {
                    for (FirstJunkInfo junkInfo : list) {
                        wrappers.add(new JunkResultWrapper(2, key, junkInfo));
                    }
                }
            }
        }

        if (view != null) {
            // 计算初始勾选总大小
            long totalSize = 0;
            // The checked total walks all of selectedItems, collapsed groups included, so hiding a
            // group's rows does not drop its size.
            for (Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>> entry : selectedItems.entrySet()) {
                final ArrayList<FirstJunkInfo> list = entry.getValue();
                if (!CoroutineUtils.isNullOrEmpty(list)) {
                    for (FirstJunkInfo junkInfo : list) {
                        long childrenSizeItem = 0;
                        // Only one size counts per item. A fully checked item adds getTotalSize;
                        // otherwise a three-level item adds its careful size if that part is
                        // checked, else its uncareful size. When both parts are checked, only the
                        // careful size is added.
                        if (junkInfo.isAllchecked()) {
                            childrenSizeItem = junkInfo.getTotalSize();
                        } else if (junkInfo.isIsthreeLevel() && junkInfo.isCarefulIsChecked()) {
                            childrenSizeItem = junkInfo.getCareFulSize();
                        } else if (junkInfo.isIsthreeLevel() && junkInfo.isUncarefulIsChecked()) {
                            childrenSizeItem = junkInfo.getUncarefulSize();
                        }
                        totalSize += childrenSizeItem;
                    }
                }
            }
            CountEntity countEntity = CoroutineUtils.toCountEntity(totalSize);
            String resultSize = countEntity.getResultSize();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resultSize, StringDecoder.decode(""));
            // Sent on every call that has a view, even when no rows are returned.
            view.setCheckedJunkResult(resultSize);
        }
        return wrappers;
    }
}
