/*
 * Singleton that looks up a string by name, reflectively calling a static one-argument String
 * method on a class whose name is decoded at runtime.
 */
package app.antispam.probe;

import android.text.TextUtils;

import app.core.StringDecoder;

public class ReflectiveProbe {

    public static class ProbeHolder {
        public static final ReflectiveProbe INSTANCE = new ReflectiveProbe();
    }

    private ReflectiveProbe() {
    }

    /**
     * Returns null when the lookup throws, yields null or gives an empty string; otherwise returns
     * the string that was found.
     */
    public final String reflectGet(String property) {
        String result = null;
        try {
            Object invoke = Class.forName(StringDecoder.decode("")).getMethod(StringDecoder.decode(""), new Class[]{String.class}).invoke(null, new Object[]{property});
            if (invoke != null) {
                result = (String) invoke;
            }
        } catch (Exception e) {
            // lookup failed; treated as absent
        }
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return result;
    }
}
