package app.ad.strategy;

public final class IgnoreBooleanResult extends n.t.c.k_2 implements n.t.b.l_2 {

    public static final IgnoreBooleanResult instance = new IgnoreBooleanResult();

    public IgnoreBooleanResult() {
        super(1);
    }

    @Override
    public Object invoke(Object aBoolean) {
        ((Boolean) aBoolean).booleanValue();
        return n.n_2.a;
    }
}
