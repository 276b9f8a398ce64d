package lib.privacy;

import lib.privacy.store.FeatureFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Agreeing to the privacy terms stores the consent, so the next start skips the dialog, then goes on */
public final class AgreeCallback implements Function0<Unit> {
    private final Function0<Unit> onAgree;

    public AgreeCallback(Function0<Unit> onAgree) {
        this.onAgree = onAgree;
    }

    @Override
    public Unit invoke() {
        FeatureFlags.delegate.setValue(FeatureFlags.INSTANCE, FeatureFlags.$$delegatedProperties[2], true);
        onAgree.invoke();
        return Unit.INSTANCE;
    }
}
