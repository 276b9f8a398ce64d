package app.clean.support;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class RxObservableLifecycle implements l.a.m_2 {
    public final RxAppCompatActivity lifecycleHost;

    public RxObservableLifecycle(RxAppCompatActivity lifecycleHost) {
        this.lifecycleHost = lifecycleHost;
    }

    @Override
    public l.a.l_2 b(l.a.i_2 upstream) {
        return upstream.o(l.a.x.a.b_4)
                .l(l.a.q.b.a.a())
                .c(lifecycleHost.bindUntilEvent(b.c0.a.f.a.DESTROY));
    }
}
