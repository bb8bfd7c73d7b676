package toolkit.bus.rx.core.event;

import lib.event.bus.core.api.EventMessage;

/**
 * The hub event as the fragments of core.ui.base receive it.
 */
public class BusEvent extends EventMessage {

    public BusEvent(Object name, Object data, Object tag) {
        super(name, data, tag);
    }
}
