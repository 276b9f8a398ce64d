package app.base.feature.tool;

import app.core.StringDecoder;

import com.solroto.methodchannel.MethodChannel;

/**
 * Opens a tool of another module by sending its method name on the app's method channel.
 */
public final class FeatureLauncher {
    public static final FeatureLauncher INSTANCE = new FeatureLauncher();

    public static void launch(String method) {
        new MethodChannel(StringDecoder.decode("")).invokeMethod(method, null, null);
    }
}
