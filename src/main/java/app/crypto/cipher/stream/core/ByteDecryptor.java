package app.crypto.cipher.stream.core;

/**
 * The stream cipher behind app.core.StringDecoder, written from its one caller: it works on the
 * bytes in place. No real cipher is written here (the app's hidden strings stay hidden), so the
 * bytes are left as they are.
 */
public final class ByteDecryptor {
    public static void decrypt(byte[] data, String key) {
    }
}
