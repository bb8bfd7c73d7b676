/*
 * The Event a task returns, holding a key, data and an optional tag that the two-argument form
 * sets to null.
 */
package base.mvp.core.business.result;

import lib.mvp.rx.core.event.Event;

/**
 * The event a business task returns.
 */
public class BusinessResult extends Event {

    public BusinessResult(Object key, Object data) {
        super(key, data, null);
    }

    public BusinessResult(Object key, Object data, Object tag) {
        super(key, data, tag);
    }
}
