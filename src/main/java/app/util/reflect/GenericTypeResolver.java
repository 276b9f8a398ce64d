/*
 * Walks a class's superclass chain to find the first generic type argument assignable to a given
 * bound. At each level the superclass's actual type arguments are scanned in order. Plain classes
 * are tested directly, and parameterized arguments are tested by their raw class.
 */
package app.util.reflect;

import app.core.StringDecoder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * 泛型类型获取
 */
public final class GenericTypeResolver {

    public static final Class<?> findGenericArgument(Class<?> type, Class<?> bound) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(bound, StringDecoder.decode(""));
        Class<?> result = null;
        // Climbs one level per loop. The first level with a match ends the search, so a subclass's
        // own declaration wins over deeper ancestors.
        while (result == null) {
            Type genericSuperclass = type.getGenericSuperclass();
            Class<?> candidate = null;
            // Type variables and wildcards are neither Class nor ParameterizedType, so they are
            // skipped and the search moves up a level.
            if (genericSuperclass instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                Intrinsics.checkNotNullExpressionValue(actualTypeArguments, StringDecoder.decode(""));
                // Example: for MainFragment extends BaseFragment<MainVM, MainBinding> with bound
                // ViewBinding, MainVM fails the test, while MainBinding passes and is returned.
                for (Type argument : actualTypeArguments) {
                    if (argument instanceof Class) {
                        candidate = (Class) argument;
                        if (bound.isAssignableFrom(candidate)) {
                            break;
                        }
                    } else if (argument instanceof ParameterizedType) {
                        Type rawType = ((ParameterizedType) argument).getRawType();
                        if (rawType instanceof Class) {
                            candidate = (Class) rawType;
                            if (bound.isAssignableFrom(candidate)) {
                                break;
                            }
                        }
                    }
                    // Only an argument assignable to the bound counts as found
                    candidate = null;
                }
            }
            Class<?> superclass = type.getSuperclass();
            // Reaching a class with no superclass, such as Object, means no level matched, so an
            // exception is thrown instead of returning null.
            if (superclass == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            type = superclass;
            result = candidate;
        }
        return result;
    }
}
