package app.torch;

import android.os.Handler;
import android.os.Looper;

import n.t.b.a;
import n.t.c.k_2;

public final class MainHandlerFactory extends k_2 implements a {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    public MainHandlerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
