/*
 * Holds a provider both softly, in ref, and strongly, as target; attach sets both, and clear needs
 * attach to have run first.
 */
package app.ui.ref;

import java.lang.ref.SoftReference;

public abstract class SoftRefHolder<V extends ContextProvider> {
    public SoftReference<ContextProvider> ref;

    public V target;

    public void attach(ContextProvider v) {
        ref = new SoftReference<>(v);
        target = (V) v;
    }

    public void clear() {
        ref.clear();
        ref = null;
    }
}
