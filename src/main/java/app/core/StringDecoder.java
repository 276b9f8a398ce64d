/*
 * Decodes a string to bytes with ByteCodec, decrypts those bytes with ByteDecryptor and builds a
 * String from them.
 */
package app.core;

import app.codec.common.base.ByteCodec;
import app.crypto.cipher.stream.core.ByteDecryptor;

import java.io.UnsupportedEncodingException;

public final class StringDecoder {
    public static String decode(String encoded) {
        try {
            byte[] data = ByteCodec.decode(encoded, 2);
            ByteDecryptor.decrypt(data, "");
            // If the charset name is rejected, the same steps are repeated and the platform
            // default charset is used.
            return new String(data, "");
        } catch (UnsupportedEncodingException e) {
            byte[] data = ByteCodec.decode(encoded, 2);
            ByteDecryptor.decrypt(data, "");
            return new String(data);
        }
    }
}
