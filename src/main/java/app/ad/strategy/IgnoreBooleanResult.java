/*
 * Shared one-argument callback that unboxes the Boolean it receives and discards it, returning
 * Unit; a null argument throws from the unboxing.
 */
package app.ad.strategy;

public final class IgnoreBooleanResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final IgnoreBooleanResult instance = new IgnoreBooleanResult();

    public IgnoreBooleanResult() {
        super(1);
    }

    @Override
    public Object invoke(Object aBoolean) {
        ((Boolean) aBoolean).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
