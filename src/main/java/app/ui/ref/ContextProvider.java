/*
 * Abstraction for any object able to hand out an Android Context.
 */
package app.ui.ref;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
