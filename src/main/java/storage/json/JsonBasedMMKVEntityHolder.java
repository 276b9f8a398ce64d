package storage.json;

/**
 * Base of the holders that keep one entity of type T as JSON in MMKV.
 */
public class JsonBasedMMKVEntityHolder<T> {
}
