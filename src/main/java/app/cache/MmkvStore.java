/*
 * Writes strings and longs to one MMKV instance, opened by id in multi-process mode on each call
 * so separate processes share the values. putString also logs the key and value at debug level;
 * putLong does not log.
 */
package app.cache;

import app.common.EventSender;
import app.core.StringDecoder;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    public static final String storeId = StringDecoder.decode("");

    public static void putString(String key, String value) {
        Logger2.logDebug(EventSender.builderOf(key).append(StringDecoder.decode("")).append(value).toString());
        MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    public static void putLong(String key, long value) {
        MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }
}
