/*
 * Shared comparator that orders strings in reverse natural order, so "b" sorts before "a".
 */
package app.clean.presenter;

import java.util.Comparator;

public final class DescendingStringComparator implements Comparator {
    public static final DescendingStringComparator INSTANCE = (new DescendingStringComparator());

    public final int compare(Object o1, Object o2) {
        // Swapping the arguments reverses String.compareTo.
        return ((String) o2).compareTo((String) o1);
    }

}
