/*
 * Launches the app the way a phone would and prints what happens rather than asserting. start
 * restores the kept data folder, finds the launcher activity, then follows the chain of started
 * activities, up to 8 screens. Each screen gets up to 40 idle steps; in each step system runs any
 * started services, and from the second step on the screen is pictured once and answer taps agree
 * in a showing dialog. copy runs before the app is created and again at the end, so what one run
 * writes is what the next run starts from.
 */
package com.jinshi.jz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import ad.adapter.gdt.GdtSdkInitializer;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not part of the test suite): starts the launcher activity with the
 * manifest's Application in Robolectric and runs the main looper on. Where a screen asks, it acts as
 * the user and the system would: it taps a dialog's "agree" button and grants each permission request. It writes a PNG of each screen it reaches to target/screens (and of each tab of a pager)
 * and prints the activities started, the services it runs, the SDK start and the notifications posted. The app's
 * data stays in target/app-data from one run to the next, as on a phone: the second run is a start with consent stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Folder for the PNGs; the screens system property can change it.
     */
    private final File dir = new File(System.getProperty("screens", "target/screens"));
    /**
     * A folder outside Robolectric's temp directory, so it survives between runs; start copies it
     * into the app's data folder and back.
     */
    private final File kept = new File(System.getProperty("appdata", "target/app-data"));
    /**
     * Counts the pictures taken; it becomes the two-digit file prefix, so the files sort in the
     * order they were taken.
     */
    private int shot;
    /**
     * Set once a GDT app id is seen, so the SDK line prints once per run.
     */
    private boolean sdksStarted;

    @Test
    @LazyApplication(LazyLoad.ON)
    public void start() throws Exception {
        dir.mkdirs();
        kept.mkdirs();
        // the system's permission dialog, granting each request (Robolectric shows none)
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                int[] granted = new int[permissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                System.out.println("start: permission request granted");
                // The grant is posted rather than delivered inline, so it arrives after
                // requestPermissions returns, as the system's answer would. Returning true tells
                // ActivityCompat that the request was handled.
                new Handler(Looper.getMainLooper()).post(() -> activity.onRequestPermissionsResult(requestCode, permissions, granted));
                return true;
            }

            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                return false;
            }
        });
        // the phone keeps the app's data between starts: the last run's data is back before the app starts
        Path data = RuntimeEnvironment.getTempDirectory().createIfNotExists(R.class.getPackage().getName() + "-dataDir");
        copy(kept.toPath(), data);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + app.getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Asks the package manager for the manifest's launcher entries; the first one found is
        // started.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) {
            System.out.println("start: no launcher activity in the manifest");
            return;
        }
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        // Each round handles one activity, and the intent it starts becomes the next round's
        // intent. The loop ends when a screen starts nothing or after 8 screens, so a chain that
        // keeps redirecting cannot run forever.
        for (int screens = 0; intent != null && screens < 8; screens++) {
            Class<? extends Activity> type;
            try {
                // A class named in the manifest but absent from the classpath ends the run with a
                // message instead of an exception.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("start: " + intent.getComponent().getClassName() + " is not in the build yet");
                return;
            }
            System.out.println("start: activity started " + type.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            // Cleared so the inner loop can watch for the next activity this one starts.
            intent = null;
            boolean shown = false;
            // Each step is about half a second of looper time. Step 0 always runs, even for an
            // activity that finished during setup, so any activity it started is still read.
            for (int step = 0; step < 40 && intent == null && (step == 0 || !activity.isFinishing()); step++) {
                idle();
                system(app);
                // The picture waits until step 2, about a second of looper time, so the work
                // posted in that time has run; it is taken once per screen.
                if (step == 2 && !shown) {
                    screenshot(activity);
                    shown = true;
                }
                // Dialogs are answered from step 2 on, after the picture. A tap sets step to 0,
                // which the loop's increment makes 1, so the screen gets a fresh run of steps.
                if (step >= 2 && answer(activity)) {
                    step = 0;
                }
                // A non-null intent here ends the inner loop and names the next screen.
                intent = shadowOf(app).getNextStartedActivity();
            }
            // A screen that started nothing and finished before step 2 still gets one picture.
            if (intent == null && !shown) {
                screenshot(activity);
            }
            System.out.println("start: " + type.getSimpleName() + (activity.isFinishing() ? " finished" : " shown"));
        }
        // Runs after the last screen, so it lists every notification still active at the end.
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            System.out.println("start: notification " + posted.getId() + " "
                    + posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
        }
        // Writes the app's data back to the kept folder, replacing the previous run's copy.
        copy(data, kept.toPath());
    }

    /* the system's part: it runs each service the app started; and it tells once the ad SDKs are started */
    private void system(Application app) throws Exception {
        // Takes every service start queued since the last call; each service is created and sent
        // one start command with flags 0 and startId 1.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("start: service started " + service.getComponent().getClassName());
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                    .create().startCommand(0, 1);
        }
        // A non-empty GDT app id is taken as the sign that the SDKs have started.
        if (!sdksStarted && !GdtSdkInitializer.appId.isEmpty()) {
            sdksStarted = true;
            System.out.println("start: SDKs started (GDT app id " + GdtSdkInitializer.appId + ")");
        }
    }

    /* copies the app's files from one folder to another, in place of what the other held */
    private static void copy(Path from, Path to) throws IOException {
        // With no source folder, as on a first run, nothing is copied and the target is left as it
        // was.
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> old = Files.walk(to)) {
            // Reverse order puts each folder's contents before the folder itself, so every folder
            // is already empty when its own delete runs. The target root stays.
            old.sorted(Comparator.reverseOrder()).filter(path -> !path.equals(to)).forEach(path -> path.toFile().delete());
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The relative path rebuilds the same tree under the target; walk visits a folder
                // before its contents, so each parent exists before a file is copied into it.
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /* the user's part: agree in a dialog */
    private boolean answer(Activity activity) {
        // Only the most recent dialog is looked at, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Only a dialog with a tvAgree view is answered; any other dialog stays up.
            View agree = dialog.findViewById(R.id.tvAgree);
            if (agree != null) {
                System.out.println("start: agree in " + dialogName(activity));
                agree.performClick();
                // true makes the screen loop restart its step count.
                return true;
            }
        }
        return false;
    }

    private static String dialogName(Activity activity) {
        // The first DialogFragment among the activity's fragments gives the printed name;
        // otherwise the text is "a dialog".
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    return fragment.getClass().getSimpleName();
                }
            }
        }
        return "a dialog";
    }

    private static void idle() throws InterruptedException {
        // Moves the main looper's clock on 500 ms and runs what falls due. It then sleeps 100 ms
        // of real time so background threads can post back, and runs what they posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void screenshot(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        androidx.viewpager2.widget.ViewPager2 pager = findPager(activity.getWindow().getDecorView());
        // A pager with more than one page gets one picture per page, then returns to the first
        // page so the screen is left as it was.
        if (pager != null && pager.getAdapter() != null && pager.getAdapter().getItemCount() > 1) {
            for (int tab = 0; tab < pager.getAdapter().getItemCount(); tab++) {
                pager.setCurrentItem(tab, false);
                idle();
                write(name + "-tab" + tab, activity.getWindow().getDecorView());
            }
            pager.setCurrentItem(0, false);
        } else {
            write(name, activity.getWindow().getDecorView());
        }
        // A dialog showing over the screen gets its own picture, drawn from the dialog's window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            write(name + "-dialog", dialog.getWindow().getDecorView());
        }
    }

    /**
     * Depth-first search of the view tree; the first ViewPager2 found is returned.
     */
    private static androidx.viewpager2.widget.ViewPager2 findPager(View view) {
        if (view instanceof androidx.viewpager2.widget.ViewPager2) {
            return (androidx.viewpager2.widget.ViewPager2) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.viewpager2.widget.ViewPager2 found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void write(String name, View view) throws Exception {
        // A view not yet laid out is given a 1080 by 1920 size, then measured and laid out exactly
        // to it, so the bitmap has a size to draw into.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080, height = view.getHeight() > 0 ? view.getHeight() : 1920;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For example, the third picture, taken of MainActivity, is saved as 03-MainActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: screenshot " + file);
    }
}
