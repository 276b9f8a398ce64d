/*
 * Shows a new consent dialog with the second text each time it is invoked. Agreeing there goes
 * through AgreeCallback, which stores consent and then calls onAgree. Disagreeing calls onDisagree
 * directly, and nothing is stored.
 */
package lib.privacy;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.ixnovik.privacy.ui.FirstDialogFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Disagreeing with the first consent asks once more with the second text: agree goes on, disagree leaves */
public final class DisagreeCallback implements Function0<Unit> {
    private final FragmentActivity activity;
    private final String secondContent;
    private final Function0<Unit> onAgree;
    private final Function0<Unit> onDisagree;

    public DisagreeCallback(FragmentActivity activity, String secondContent, Function0<Unit> onAgree, Function0<Unit> onDisagree) {
        this.activity = activity;
        this.secondContent = secondContent;
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
    }

    @Override
    public Unit invoke() {
        FirstDialogFragment dialog = new FirstDialogFragment();
        // The second text is passed under the "contentMsg" key.
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("contentMsg", secondContent)));
        // Wrapping onAgree means the consent flag is written before the caller's agree step runs.
        dialog.setMOnAgree(new AgreeCallback(onAgree));
        // Nothing is stored on this path, so the dialog flow will run again on the next start.
        dialog.setMOnDisagree(onDisagree);
        dialog.show(activity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
