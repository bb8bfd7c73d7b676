/*
 * An Event that holds a key, data and an optional tag; the two-argument form leaves the tag null.
 */
package base.mvp.core.business.event;

import lib.mvp.rx.core.event.Event;

/**
 * The event a business action returns.
 */
public class BusinessEvent extends Event {

    public BusinessEvent(Object key, Object data) {
        super(key, data, null);
    }

    public BusinessEvent(Object key, Object data, Object tag) {
        super(key, data, tag);
    }
}
