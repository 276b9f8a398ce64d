/*
 * Calls a static method that takes two Strings, looking up the class and method by reflection with
 * names from StringDecoder, and returns the String it gives back.
 */
package app.clean.support;

import java.lang.reflect.Method;

import app.core.StringDecoder;

public class ReflectionHelper {
    public static final String TARGET_CLASS = StringDecoder.decode("");
    public static final String TARGET_METHOD;

    static {
        StringDecoder.decode("");
        TARGET_METHOD = StringDecoder.decode("");
    }

    /**
     * 核心反射调用
     */
    public static String invokeStringMethod(String param1, String param2) {
        try {
            Class<?> targetCls = Class.forName(StringDecoder.decode(""));
            Method m = targetCls.getMethod(StringDecoder.decode(""), String.class, String.class);
            // For a static method, invoke ignores the receiver, so passing the Class object works.
            return (String) m.invoke(targetCls, param1, param2);
        } catch(Exception e) {
            e.printStackTrace();
        }
        // On any failure, param2 is returned as the fallback value.
        return param2;
    }

}
