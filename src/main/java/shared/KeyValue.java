package shared;

/**
 * A key and its value (the pair ArrayUtils.hashMapOf puts into a map).
 */
public final class KeyValue<K, V> {
    public final K key;
    public final V value;

    public KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
