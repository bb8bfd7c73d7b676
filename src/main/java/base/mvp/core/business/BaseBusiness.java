package base.mvp.core.business;

import android.util.Log;

import java.io.IOException;

import base.mvp.core.business.event.BusinessEvent;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

/**
 * A business runs each action, task or command off the main thread and posts its non-null result
 * to the hub on the main thread. R is the Requests locator its request interface is found through.
 */
public abstract class BaseBusiness<R> {

    public interface Action {
        BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException;
    }

    public interface Task {
        BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException;
    }

    public abstract void onDestroy();

    public void submit(final Action action) {
        post(new ObservableOnSubscribe<BusinessEvent>() {
            @Override
            public void subscribe(ObservableEmitter<BusinessEvent> emitter) throws Exception {
                emit(emitter, action.call(emitter));
            }
        });
    }

    public void submit(final Task task) {
        post(new ObservableOnSubscribe<BusinessResult>() {
            @Override
            public void subscribe(ObservableEmitter<BusinessResult> emitter) throws Exception {
                emit(emitter, task.execute(emitter));
            }
        });
    }

    public void submit(final BaseController.Command command) {
        post(new ObservableOnSubscribe<Event>() {
            @Override
            public void subscribe(ObservableEmitter<Event> emitter) throws Exception {
                emit(emitter, command.execute(emitter));
            }
        });
    }

    public void execute(Action action) {
        submit(action);
    }

    public void execute(Task task) {
        submit(task);
    }

    /**
     * A null result posts nothing.
     */
    private static <T> void emit(ObservableEmitter<T> emitter, T result) {
        if (result != null) {
            emitter.onNext(result);
        }
        emitter.onComplete();
    }

    /**
     * Runs the source on the io scheduler; results go to the hub on the main thread, errors are
     * only logged.
     */
    private <T extends HubEvent> void post(ObservableOnSubscribe<T> source) {
        Observable.create(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T event) {
                        EventHub.post(event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e(BaseBusiness.this.getClass().getName(), "business failed", throwable);
                    }
                });
    }
}
