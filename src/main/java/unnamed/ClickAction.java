/*
 * One Function1 class serves both toolbar buttons. action picks the branch, and target must be a
 * ScalePicV2Activity, because invoke casts it on every call whatever its argument.
 */
package unnamed;

import com.solroto.magnifier.module.photo.ScalePicV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Toolbar clicks of the picture magnifier: 0 back, 1 pick a picture from the gallery.
 */
public final class ClickAction extends Lambda implements Function1 {
    public final int action;
    public final Object target;

    public ClickAction(int action, Object target) {
        super(1);
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        ScalePicV2Activity activity = (ScalePicV2Activity) this.target;
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                // The picked picture comes back through the activity's pickLauncher, not through
                // this lambda.
                activity.pickLauncher.launch(activity.getPickIntent());
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
