/*
 * An RxJava Observable that emits the clicked view each time the wrapped view is clicked.
 * Subscribing on the main thread hands a ClickDisposable to onSubscribe and then installs it as
 * the view's click listener; disposing it clears the listener. Subscribing on any other thread
 * only sends onError.
 */
package app.clean.support;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;

import app.core.StringDecoder;

public class ViewClickObservable extends Observable<Object> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        if (!onPreMainThreadCheckPassed(observer )) {
            return;
        }
        // A view holds one click listener, so a later subscription replaces this one.
        ClickDisposable listener = new ClickDisposable(view, observer );
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }

    // 不在主线程时向观察者发送错误
    private boolean onPreMainThreadCheckPassed(Observer<?> observer) {
        if (android.os.Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(new IllegalStateException(StringDecoder.decode("") + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }

    public static final class ClickDisposable extends io.reactivex.android.MainThreadDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Object> observer;

        public ClickDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // Drops a click that arrives after dispose but before onDispose has cleared the
            // listener.
            if (!isDisposed()) {
                observer.onNext(v);
            }
        }

        @Override
        protected void onDispose() {
            view.setOnClickListener(null);
        }
    }
}
