package app.clean.support;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class RxFlowableLifecycle implements l.a.g_2 {
    public final RxAppCompatActivity lifecycleHost;

    public RxFlowableLifecycle(RxAppCompatActivity lifecycleHost) {
        this.lifecycleHost = lifecycleHost;
    }

    @Override
    public s.b.a a(l.a.c upstream) {
        return upstream.f(l.a.x.a.b_4)
                .c(l.a.q.b.a.a())
                .b(lifecycleHost.bindUntilEvent(b.c0.a.f.a.DESTROY));
    }
}
