/*
 * Keeps a process-wide registry of activities and their names, reached through a lazily created
 * singleton. getPreviousName reads the second-to-last recorded name.
 */
package app.core2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {

    public static volatile ActivityStack instance;

    public static Stack<Activity> activityStack;
    public static List<String> activityNames = new ArrayList<>();

    /**
     * Double-checked locking on the volatile instance. The first successful call also replaces
     * both static collections with fresh empty ones.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                    activityStack = new Stack<>();
                    activityNames = new ArrayList<>();
                }
            }
        }
        return instance;
    }

    public String getPreviousName() {
        // Example: with three names this gives index 1, the one before the newest. With fewer than
        // two names the index is negative and an empty string is returned.
        int size = activityNames.size() - 2;
        if (size < 0) {
            return "";
        }

        return activityNames.get(size);
    }

}
