/*
 * Checks that starting the Robolectric Application fills the app-wide holders. It also checks that
 * a call on CleanModule's method channel starts no activity and gets no reply other than
 * NotImplemented.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.clean.support.ContextHolder;
import app.core.StringDecoder;
import app.core2.AppHolder;
import app.core2.ForegroundCallbacks;
import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleanModuleTest {
    /* the Application builds CleanModule at start; with the hidden method name "" no route matches */
    @Test
    public void startBuildsTheModuleAndItsChannelRoutesNoHiddenMethod() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application that Robolectric creates is the same instance stored in AppHolder, so
        // code reading that holder sees the test application.
        assertSame(app, AppHolder.application);
        assertTrue(CleanModule.getContext() instanceof CleanModule);
        // ContextHolder.context holds the very CleanModule instance that getContext returns.
        assertSame(CleanModule.getContext(), ContextHolder.context);
        assertNotNull(ForegroundCallbacks.instance);

        List<Result> replies = new ArrayList<>();
        // The reply list may stay empty, in which case the loop below checks nothing; the test
        // therefore passes with no replies or with only NotImplemented ones.
        new MethodChannel(StringDecoder.decode("")).invokeMethod(StringDecoder.decode(""), null, r -> { replies.add(r); return Unit.INSTANCE; });
        // Runs the handlers posted to the main looper before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        // CleanModule's handler neither opens a screen nor replies; only the Application's handlers answer
        assertNull(shadowOf(app).getNextStartedActivity());
        for (Result reply : replies) {
            assertEquals(Result.NotImplemented.INSTANCE, reply);
        }
    }
}
