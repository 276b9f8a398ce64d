/*
 * Lazily created singleton that holds a list of decoded socket names and a slot for a
 * LocalServerSocket.
 */
package app.antispam.probe;

import android.net.LocalServerSocket;

import app.core.StringDecoder;

public class LocalSocketProbe {
    public final String[] socketNames = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    /**
     * volatile, so a socket stored by one thread is visible to others.
     */
    public volatile LocalServerSocket localServer;

    /**
     * The holder class delays creating the instance until INSTANCE is first used.
     */
    public static class SocketProbeHolder {
        public static final LocalSocketProbe INSTANCE = new LocalSocketProbe();
    }

    private LocalSocketProbe() {
    }
}
