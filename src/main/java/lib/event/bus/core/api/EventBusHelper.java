package lib.event.bus.core.api;

import lib.event.bus.core.base.EventHub;

/**
 * The hub under the name the core.base.fragment pages use.
 */
public class EventBusHelper extends EventHub {
}
