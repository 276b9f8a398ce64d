/*
 * Fixed-capacity array that backs a pool. A capacity of zero or less, for example 0, throws
 * IllegalArgumentException.
 */
package app.svga.model;

public class ObjectPool<T> {
    public final Object[] items;
    public int size;

    public ObjectPool(int i) {
        boolean z = false;
        if (i > 0) {
            z = true;
        }
        if (z) {
            this.items = new Object[i];
            return;
        }
        throw new IllegalArgumentException("The max pool size must be > 0".toString());
    }
}
