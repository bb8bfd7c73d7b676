package toolkit.bus.rx.core.event;

import lib.event.bus.core.base.EventHub;

/**
 * The hub under the name the core.ui.base pages use.
 */
public class EventBusHelper extends EventHub {
}
