/*
 * The main screen, which hosts a bottom tab bar over a ViewPager2 of tab fragments and listens on
 * a method channel for requests to switch tabs. The constructor only prepares the lazy view model,
 * the channel and the tab-select handler. onCreate then runs initView, which filters the default
 * tabs by remote config and builds the navigation controller and adapter from one shared list, and
 * after that initData registers the handler. The handler reads both fields, so it must be
 * registered after initView, and onDestroy removes it. Back presses open an exit dialog, and each
 * resume records the current time in the MMKV store.
 */
package com.solroto.app.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import sdk.report.LogReporter;

import app.ads.ui.ExitDialog;
import app.cache.MmkvStore;
import app.core.StringDecoder;
import app.ad.home.HomeInsertAdManager;
import ui.tab.TabItem;
import ui.bottomtab.BottomTabView;

import cn.solroto.config.ConfigManager;

import com.jinshi.jz.R;
import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.base.binding.BindingActivity;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public final class MainActivity extends BindingActivity<ActivityMainBinding> {
  /**
   * Resolved on first getValue through the activity's ViewModelStore and default factory, so the
   * same MainViewModel instance is returned for the activity's whole lifetime.
   */
  private final Lazy viewModel;
  
  /**
   * Assigned in initView; null before that, and the tab-select handler dereferences it without a
   * check.
   */
  private MainTabAdapter adapter;
  
  /**
   * Built in initView from the filtered tab views; the handler throws an uninitialized-property
   * exception if it is still null.
   */
  private NavigationController navigationController;
  
  private final MethodChannel methodChannel;
  
  /**
   * Kept in a field so the exact instance passed to addMethodCallHandler can be removed again in
   * onDestroy.
   */
  private final Function2<MethodCall, Function1<? super Result, Unit>, Unit> methodCallHandler;
  
  public MainActivity() {
    MainActivity mainActivity = this;
    ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(mainActivity);
    this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(mainActivity), viewModelFactoryProvider);
    this.methodChannel = new MethodChannel(StringDecoder.decode(""));
    // Selects the bottom tab whose id matches the integer argument of the call
    final class TabSelectHandler extends Lambda implements Function2 {
      TabSelectHandler() {
        super(2);
      }

      @Override
      public Object invoke(Object first, Object second) {
        MethodCall call = (MethodCall) first;
        Function1 callback = (Function1) second;
        Intrinsics.checkNotNullParameter(call, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        // Calls with any other method name return without ever invoking the callback.
        if (Intrinsics.areEqual(call.getMethod(), StringDecoder.decode(""))) {
          Object object = call.getArguments();
          Integer integer;
          // A null or non-Integer argument leaves integer null, so nothing is selected and no
          // result is sent.
          if (object instanceof Integer) {
            integer = (Integer)object;
          } else {
            integer = null;
          }
          if (integer != null) {
            int i = integer.intValue();
            // Linear search for the position of the first tab whose titleRes equals the argument,
            // or -1. With tab ids [1, 6, 7], argument 6 gives index 1 and argument 4 gives -1.
            Iterator<TabItem> iterator = MainActivity.this.adapter.getList().iterator();
            int index = 0;
            while (true) {
              if (!iterator.hasNext()) {
                index = -1;
                break;
              }
              TabItem tabItem = iterator.next();
              if (tabItem.titleRes == i)
                break;
              index++;
            }
            // With no match the current selection stays as it is, yet success is still reported
            // below.
            if (index >= 0) {
              NavigationController controller = MainActivity.this.navigationController;
              if (controller != null) {
                controller.setSelect(index);
              } else {
                String propertyName = StringDecoder.decode("");
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
              }
            }
            // Reports true for every integer argument, whether or not a tab matched.
            callback.invoke(new Result.Success(Boolean.TRUE));
          }
        }
        return Unit.INSTANCE;
      }
    }
    this.methodCallHandler = (Function2<MethodCall, Function1<? super Result, Unit>, Unit>) (Function2) new TabSelectHandler();
  }
  
  private final MainViewModel getViewModel() {
    return (MainViewModel)this.viewModel.getValue();
  }
  
  private final void initData() {
    this.methodChannel.addMethodCallHandler(this.methodCallHandler);
  }
  
  private final void initView() {
    // A transparent status bar plus the layout-fullscreen flags let the content draw underneath
    // the status bar.
    getWindow().setStatusBarColor(0);
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    Iterable<TabItem> iterable = getViewModel().getDefaultBottomTabs();
    Collection<TabItem> collection = new ArrayList();
    Iterator<TabItem> iterator = iterable.iterator();
    // Keep only the tabs that the remote config enables
    while (iterator.hasNext()) {
      TabItem tabItem = iterator.next();
      boolean visible = true;
      int tabId = tabItem.titleRes;
      // Id 4 is kept only when getTotalOpen() is true and info_tab is 1; id 5 only when clean_tab
      // is 1; all other ids are always kept. For example, with clean_tab 0, ids 1, 6 and 7 stay
      // and id 5 is dropped.
      if (tabId != 4) {
        if (tabId == 5 && ConfigManager.INSTANCE.getAppConfig().getSwitch().getClean_tab() != 1)
          visible = false; 
      } else {
        if (!ConfigManager.INSTANCE.getAppConfig().getTotalOpen() || ConfigManager.INSTANCE.getAppConfig().getSwitch().getInfo_tab() != 1)
          visible = false; 
      } 
      if (visible)
        collection.add(tabItem); 
    } 
    // This one filtered list feeds the tab views, the adapter and the selection listener, so a bar
    // position, a page position and a list index always refer to the same tab.
    List<TabItem> list = (List<TabItem>)collection;
    PageNavigationView pageNavigationView = getBinding().navTab;
    ArrayList<BottomTabView> arrayList = new ArrayList();
    for (TabItem tabItem : list) {
      BottomTabView bottomTabView = new BottomTabView(this, null, 0, 6);
      int iconRes = tabItem.iconRes;
      int selectedIconRes = tabItem.selectedIconRes;
      String title = tabItem.title;
      bottomTabView.defaultDrawable = ContextCompat.getDrawable(bottomTabView.getContext(), iconRes);
      bottomTabView.selectedDrawable = ContextCompat.getDrawable(bottomTabView.getContext(), selectedIconRes);
      bottomTabView.titleView.setText(title);
      arrayList.add(bottomTabView);
    } 
    PageNavigationView.CustomBuilder builder = pageNavigationView.custom();
    for (BottomTabView item : arrayList)
      builder.addItem(item); 
    NavigationController builtController = builder.build();
    Intrinsics.checkNotNullExpressionValue(builtController, StringDecoder.decode(""));
    this.navigationController = builtController;
    // Built from the same filtered list as the tab views, so the page count equals the tab count.
    this.adapter = new MainTabAdapter(this, list);
    ViewPager2 viewPager2 = getBinding().viewPager;
    MainTabAdapter mainTabAdapter = this.adapter;
    if (mainTabAdapter != null) {
      viewPager2.setAdapter(mainTabAdapter);
      // Keeps up to four pages on each side alive, so with the three default tabs every page stays
      // created once shown.
      getBinding().viewPager.setOffscreenPageLimit(4);
      // Swiping is disabled, so pages change only through the tab bar listener below.
      getBinding().viewPager.setUserInputEnabled(false);
      NavigationController controller = this.navigationController;
      if (controller != null) {
        // Reports a separate decoded event for tab ids 1, 2, 4 and 5; any other id, such as 6 or
        // 7, only switches the page.
        SimpleTabItemSelectedListener listener = (index, oldIndex) -> {
                int tabId = list.get(index).titleRes;
                if (tabId != 1) {
                  if (tabId != 2) {
                    if (tabId != 4) {
                      if (tabId == 5) {
                        LogReporter logReporter = LogReporter.INSTANCE;
                        String eventId = StringDecoder.decode("");
                        logReporter.report(eventId);
                      } 
                    } else {
                      LogReporter logReporter = LogReporter.INSTANCE;
                      String eventId = StringDecoder.decode("");
                      logReporter.report(eventId);
                    } 
                  } else {
                    LogReporter logReporter = LogReporter.INSTANCE;
                    String eventId = StringDecoder.decode("");
                    logReporter.report(eventId);
                  } 
                } else {
                  LogReporter logReporter = LogReporter.INSTANCE;
                  String eventId = StringDecoder.decode("");
                  logReporter.report(eventId);
                } 
                // Jumps to the page without a scroll animation.
                getBinding().viewPager.setCurrentItem(index, false);
            };
        controller.addSimpleTabItemSelectedListener(listener);
        HomeInsertAdManager.INSTANCE.start();
      } else {
        String propertyName = StringDecoder.decode("");
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
      } 
    } else {
      String propertyName = StringDecoder.decode("");
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    } 
  }
  
  @Override
  public void onBackPressed() {
    // When the exit_wp_setting switch is 1, a boolean flag in the multi-process MMKV store is set
    // to true.
    if (ConfigManager.INSTANCE.getAppConfig().getSwitch().getExit_wp_setting() == 1) {
      String str = StringDecoder.decode("");
      String mmkvId = MmkvStore.storeId;
      MMKV mmkv = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
      // Writes only when the key is missing or false, so later back presses leave the store
      // untouched.
      if (!mmkv.containsKey(str) || !mmkv.decodeBool(str)) {
        String key = StringDecoder.decode("");
        MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE).encode(key, true);
      }
    } 
    String adSlot = getString(R.string.ad_app_back);
    Intrinsics.checkNotNullExpressionValue(adSlot, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(adSlot, StringDecoder.decode(""));
    // No dialog is shown while the activity is finishing; super.onBackPressed is never called, so
    // this method itself never closes the activity.
    if (!isFinishing())
      (new ExitDialog(this, adSlot)).show();
  }
  
  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // initView has to run first because the handler registered in initData reads adapter and
    // navigationController.
    initView();
    initData();
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering stops the channel from calling into a destroyed activity.
    this.methodChannel.removeMethodCallHandler(this.methodCallHandler);
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Overwrites the stored timestamp in milliseconds on every resume.
    MmkvStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
  }
}
