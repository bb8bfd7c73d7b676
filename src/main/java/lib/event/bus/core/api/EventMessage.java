package lib.event.bus.core.api;

import lib.event.bus.core.base.HubEvent;

/**
 * The hub event as the fragments of core.base.fragment receive it.
 */
public class EventMessage extends HubEvent {

    public EventMessage(Object key, Object data, Object tag) {
        super(key, data, tag);
    }
}
