/*
 * Tests the app's start through FlashActivity: the consent dialog held by FirstDialogFragment, the
 * permission request after agreeing, the move to MainActivity and its three pages, and the
 * services, SDK start and notifications that follow consent. Before each test a permission
 * delegate grants every request and records it in requests, which the tests count. After each test
 * the delegate is removed. consented reads the stored consent flag, and runStartedServices runs
 * the services the app started, as the system would.
 */
package com.solroto.app.ui.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import ad.adapter.gdt.GdtSdkInitializer;
import com.ixnovik.privacy.ui.FirstDialogFragment;
import com.ixnovik.privacy.ui.PrivacySettingsFragment;
import com.jinshi.jz.R;
import com.solroto.app.WifiApplication;
import com.solroto.app.notification.NotificationService;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.solroto.magnifier.module.main.MagnifierMainV2Fragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import lib.privacy.store.FeatureFlags;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {
    /**
     * One entry per permission request; its size counts the requests made so far in the test.
     */
    private final List<String[]> requests = new ArrayList<>();
    private Application app;

    @Before
    public void grantPermissionsAsTheSystem() {
        // The manifest's Application, which Robolectric creates for each test.
        app = RuntimeEnvironment.getApplication();
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                requests.add(permissions);
                int[] granted = new int[permissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                // Posted to the main looper, so the grant arrives after requestPermissions returns
                // and is delivered by the next idle().
                new Handler(Looper.getMainLooper()).post(() -> activity.onRequestPermissionsResult(requestCode, permissions, granted));
                return true;
            }

            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                return false;
            }
        });
    }

    @After
    public void clearDelegate() {
        // The delegate is a static setting of ActivityCompat, so it is reset to keep it from
        // reaching other test classes.
        ActivityCompat.setPermissionCompatDelegate(null);
    }

    @Test
    public void firstStartAsksConsentAndPermissionThenOpensMainScreenWithThreeTabs() {
        // The manifest's Application class is in use, and it keeps itself in a static instance
        // field.
        assertTrue(app instanceof WifiApplication);
        assertSame(app, WifiApplication.instance);

        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        idle();
        // One second of looper time brings up the dialog; until the user answers, no activity is
        // started.
        Dialog consent = consentDialog(flash);
        assertNotNull("consent dialog on first start", consent);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Agreeing stores consent at once, before any idling, and makes exactly one permission
        // request.
        consent.findViewById(R.id.tvAgree).performClick();
        assertTrue(consented());
        assertEquals(1, requests.size());
        idle();
        assertFalse(consent.isShowing());
        // MainActivity is started only after idling has delivered the posted grant, and by then
        // the splash is finishing.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash goes on once the ads answer", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(flash.isFinishing());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        ViewPager2 pager = main.get().getBinding().viewPager;
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(3, tabCount(main.get().getBinding().navTab));
        Set<Class<?>> pages = new HashSet<>();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            // Walks up from each fragment's view to the root. Only a fragment whose view sits
            // under the pager counts as one of its pages, so fragments elsewhere on the screen are
            // left out.
            for (View view = fragment.getView(); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view == pager) {
                    pages.add(fragment.getClass());
                }
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(MagnifierMainV2Fragment.class, MagnifierLiveFragment.class,
                PrivacySettingsFragment.class)), pages);
        // MainActivity is torn down before the second start.
        main.pause().stop().destroy();

        // the next start: consent stored, no dialog, no permission request, straight on
        FlashActivity again = Robolectric.buildActivity(FlashActivity.class).setup().get();
        idle();
        assertNull(consentDialog(again));
        // Still 1: the second start made no new request, because the first start stored consent
        // earlier in this test.
        assertEquals(1, requests.size());
        Intent second = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusingTwiceClosesTheSplashWithoutConsent() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        idle();
        Dialog first = consentDialog(flash);
        // A first refusal dismisses the dialog and shows a second one, and the splash stays open.
        first.findViewById(R.id.tvDisagree).performClick();
        idle();
        Dialog second = consentDialog(flash);
        assertNotNull("the second dialog", second);
        assertFalse(first.isShowing());
        assertFalse(flash.isFinishing());

        // A second refusal finishes the splash with consent unset, no permission asked and no
        // activity started.
        second.findViewById(R.id.tvDisagree).performClick();
        idle();
        assertTrue(flash.isFinishing());
        assertFalse(consented());
        assertTrue(requests.isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void agreeingInTheSecondDialogGoesOn() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        idle();
        consentDialog(flash).findViewById(R.id.tvDisagree).performClick();
        idle();
        // Agreeing in the second dialog leads to the same result as agreeing in the first.
        consentDialog(flash).findViewById(R.id.tvAgree).performClick();
        idle();
        assertTrue(consented());
        assertEquals(1, requests.size());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(flash.isFinishing());
    }

    /* the screen is recreated with the consent dialog up: the restored dialog has no callbacks */
    @Test
    public void consentAnsweredAfterTheScreenIsRecreated() {
        // recreate destroys and rebuilds the activity, and the fragment manager restores
        // FirstDialogFragment. The agree button is therefore reached through the restored
        // fragment.
        ActivityController<FlashActivity> controller = Robolectric.buildActivity(FlashActivity.class).setup();
        idle();
        controller.recreate();
        idle();
        // The loop walks a copy of the fragment list, so a click that removes fragments does not
        // disturb it.
        for (Fragment fragment : new ArrayList<>(controller.get().getSupportFragmentManager().getFragments())) {
            if (fragment instanceof FirstDialogFragment) {
                ((FirstDialogFragment) fragment).getDialog().findViewById(R.id.tvAgree).performClick();
                idle();
            }
        }
        assertTrue(consented());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Full name of the cleaning module's notification service, which has the same simple name as
     * the app's own NotificationService.
     */
    private static final String CLEAN_BAR = com.solroto.clean.ui.notifition.NotificationService.class.getName();

    /* the cleaning module's bar at every app start; the SDKs and the keep-alive after "agree", then at each start */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmap decoding: the large icons need real images
    public void everyStartAfterConsentStartsTheSdksAndPostsBothNotifications() {
        // Clearing appId means its value afterwards shows whether the SDK start ran during this
        // test.
        GdtSdkInitializer.appId = "";
        // Before any screen, the app's start has started only the cleaning bar's service.
        assertEquals(List.of(CLEAN_BAR), runStartedServices());
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        idle();
        consentDialog(flash).findViewById(R.id.tvAgree).performClick();
        idle();
        // After agreeing, the GDT app id equals the YLH_APPID string, and the app's
        // NotificationService is the one new service.
        assertEquals(app.getString(R.string.YLH_APPID), GdtSdkInitializer.appId);
        assertEquals(List.of(NotificationService.class.getName()), runStartedServices());

        // a later start of the app's process, the consent stored
        GdtSdkInitializer.appId = "";
        // Calling onCreate again plays a new process start with consent already stored: the SDKs
        // and both services start at once.
        app.onCreate();
        assertEquals(app.getString(R.string.YLH_APPID), GdtSdkInitializer.appId);
        // Only the set of started services is compared, not their order.
        assertEquals(Set.of(CLEAN_BAR, NotificationService.class.getName()), new HashSet<>(runStartedServices()));
        Map<Integer, Notification> posted = new HashMap<>();
        for (StatusBarNotification shown : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            posted.put(shown.getId(), shown.getNotification());
        }
        // Exactly two notifications, ids 8888 and 2561. 8888 has the app name as its title, and
        // both carry a large icon, which is why this test needs the NATIVE graphics mode.
        assertEquals(Set.of(8888, 2561), posted.keySet());
        assertEquals(app.getString(R.string.app_name), posted.get(8888).extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(posted.get(8888).getLargeIcon());
        assertNotNull(posted.get(2561).getLargeIcon());
    }

    /* runs each service started since the last call, as the system would, and gives their classes */
    private List<String> runStartedServices() {
        List<String> started = new ArrayList<>();
        // Takes every service start queued since the last call; each service is created and sent
        // one start command with startId 1.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getClassName());
            try {
                Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                // A started service class missing from the classpath fails the test.
                throw new AssertionError(e);
            }
        }
        return started;
    }

    private static boolean consented() {
        // Reads the stored consent flag, the third of FeatureFlags' delegated properties.
        return FeatureFlags.delegate.getValue(FeatureFlags.INSTANCE, FeatureFlags.$$delegatedProperties[2]);
    }

    /* the showing dialog of a FirstDialogFragment, or null */
    private static Dialog consentDialog(FlashActivity activity) {
        // Only a showing dialog counts, so a dismissed dialog whose fragment is still attached
        // gives null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FirstDialogFragment) {
                Dialog dialog = ((FirstDialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    return dialog;
                }
            }
        }
        return null;
    }

    private static int tabCount(View view) {
        // A BottomTabView counts as one tab without looking inside it; the main screen's nav bar
        // must hold three.
        if (view instanceof ui.bottomtab.BottomTabView) {
            return 1;
        }
        int count = 0;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += tabCount(group.getChildAt(i));
            }
        }
        return count;
    }

    private static void idle() {
        // One second of looper time lets posted results, delays and dialog changes run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
