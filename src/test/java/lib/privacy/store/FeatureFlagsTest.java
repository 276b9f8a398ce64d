/*
 * Checks that invoking AgreeCallback runs its action and switches on the consent flag that
 * FeatureFlags reads, after first showing that an event written under the shared key leaves the
 * flag off.
 */
package lib.privacy.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.EventSender;
import app.core.StringDecoder;
import com.solroto.clean.CleanModule;
import kotlin.Unit;
import lib.privacy.AgreeCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {
    private static boolean consent() {
        // Reads the third delegated property through Kotlin's generated property array; the index
        // must match that property's position in FeatureFlags.
        return FeatureFlags.delegate.getValue(FeatureFlags.INSTANCE, FeatureFlags.$$delegatedProperties[2]);
    }

    @Test
    public void agreeingStoresTheConsentTheSplashReads() {
        // a tool's "last done" time lives under the same hidden key in the clean module's file
        EventSender.sendEvent(EventSender.buildEvent("", CleanModule.getContext()), StringDecoder.decode(""));
        // Consent is still off after the event, so that write alone must not count as agreement.
        assertFalse(consent());
        boolean[] went = {false};
        new AgreeCallback(() -> { went[0] = true; return Unit.INSTANCE; }).invoke();
        assertTrue(went[0]);
        // Both the action and the stored flag are checked, so only running the callback is not
        // enough.
        assertTrue(consent());
    }
}
