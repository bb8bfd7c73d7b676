package lib.mvp.rx.core.event;

import toolkit.bus.rx.core.event.BusEvent;

/**
 * The event a controller command builds: type, data and tag.
 */
public class Event extends BusEvent {

    public Event(Object type, Object data, Object tag) {
        super(type, data, tag);
    }
}
