/*
 * Adapts an Observer to two callbacks: each item goes to onResult, and any error is wrapped in an
 * HttpThrowable and passed to onError. Subscription and completion do nothing.
 */
package base.ring.core.http.support.observer;

import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one http result, or the failure as an HttpThrowable.
 */
public abstract class HttpObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        // Calls the abstract overload rather than itself, because the argument's static type is
        // HttpThrowable.
        onError(new HttpThrowable(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onResult(T result);

    public abstract void onError(HttpThrowable throwable);
}
