/*
 * Keeps a fragment's user-visible flag and reports changes to a VisibilityAware listener. It can
 * also pass the new state down to direct child fragments that implement VisibilityAware. Calls
 * that repeat the current state are ignored, so listeners only see real transitions.
 */
package app.ui.visibility;

import androidx.fragment.app.Fragment;

import app.core.StringDecoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserVisibilityTracker {

    public boolean initialized;
    public boolean visible;
    public final Fragment fragment;
    public final VisibilityAware listener;

    public UserVisibilityTracker(Fragment fragment, VisibilityAware listener) {
        super();
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        this.fragment = fragment;
        this.listener = listener;
        this.initialized = true;
    }

    public final void setUserVisible(boolean visible, boolean notifyChildren) {
        // visible starts false, so an initial setUserVisible(false) reports nothing. A following
        // true reports once, and a second true is ignored.
        if (this.visible != visible) {
            this.visible = visible;
            this.listener.onUserVisibilityChanged(visible);
            // Children are queried only while the fragment is added. A fragment that is not added
            // still notifies its own listener, but no children.
            if (notifyChildren && this.fragment.isAdded()) {
                List<Fragment> childFragments = this.fragment.getChildFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(childFragments, StringDecoder.decode(""));
                for (Fragment childFragment : childFragments) {
                    VisibilityAware visibilityAware;
                    // Only direct children that implement VisibilityAware are told; every other
                    // child is skipped.
                    if (childFragment instanceof VisibilityAware) {
                        visibilityAware = (VisibilityAware) childFragment;
                    } else {
                        visibilityAware = null;
                    }
                    if (visibilityAware != null) {
                        visibilityAware.onParentUserVisibilityChanged(this.visible);
                    }
                }
            }
        }
    }
}
