package app.codec.common.base;

import android.util.Base64;

/** Byte codec behind app.core.StringDecoder: the Base64 step, flags as android.util.Base64 takes them. */
public final class ByteCodec {
    public static byte[] decode(String encoded, int flags) {
        return Base64.decode(encoded, flags);
    }
}
