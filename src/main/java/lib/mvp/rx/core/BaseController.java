package lib.mvp.rx.core;

import java.io.IOException;

import base.mvp.core.business.BaseBusiness;
import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.event.Event;

/**
 * A business whose requests are mostly commands; BaseBusiness.submit(Command) runs them like its
 * actions and tasks.
 */
public abstract class BaseController<R> extends BaseBusiness<R> {

    public interface Command {
        Event execute(ObservableEmitter<Event> emitter) throws IOException;
    }
}
