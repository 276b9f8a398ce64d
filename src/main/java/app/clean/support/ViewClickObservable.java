package app.clean.support;

import android.os.Looper;
import android.view.View;

import l.a.i_2;
import l.a.n_2;

import app.core.StringDecoder;

public class ViewClickObservable extends i_2<Object> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void n(n_2<? super Object> observer) {
        if (!onPreMainThreadCheckPassed(observer )) {
            return;
        }
        ClickDisposable listener = new ClickDisposable(view, observer );
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }

    // 不在主线程时向观察者发送错误
    private boolean onPreMainThreadCheckPassed(n_2<?> observer) {
        if (android.os.Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(new IllegalStateException(StringDecoder.decode("") + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }

    public static final class ClickDisposable extends l.a.q.a implements View.OnClickListener {
        public final View view;
        public final n_2<? super Object> observer;

        public ClickDisposable(View view, n_2<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            if (!g()) {
                observer.onNext(v);
            }
        }
    }
}
