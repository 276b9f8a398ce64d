/*
 * Builds a HashMap from KeyValue pairs, putting them in argument order.
 */
package shared.collect;

import java.util.HashMap;

import shared.KeyValue;

/**
 * Builds maps from key-value pairs.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(KeyValue<K, V>... pairs) {
        // The map is sized to the pair count. A later pair with a duplicate key overwrites the
        // earlier one, so (a,1),(a,2) gives {a=2}.
        HashMap<K, V> map = new HashMap<>(pairs.length);
        for (KeyValue<K, V> pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
