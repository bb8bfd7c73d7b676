package lib.mvp.rx.core.event;

import lib.event.bus.core.base.EventHub;

/**
 * The hub under the name the common.ui.base pages use.
 */
public class EventBus extends EventHub {
}
