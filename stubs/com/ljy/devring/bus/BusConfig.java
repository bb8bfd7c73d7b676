package com.ljy.devring.bus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * Stand-in for DevRing's bus configuration, which no registry serves: the generated subscriber
 * index and whether EventBus.getDefault() uses it.
 */
public class BusConfig {

    private SubscriberInfoIndex index;
    private boolean useIndex;

    public BusConfig setIndex(SubscriberInfoIndex index) {
        this.index = index;
        return this;
    }

    public BusConfig setIsUseIndex(boolean useIndex) {
        this.useIndex = useIndex;
        return this;
    }

    /** Installs the default EventBus with the index; a default installed before stays. */
    public void openIndex() {
        if (useIndex && index != null) {
            try {
                EventBus.builder().addIndex(index).installDefaultEventBus();
            } catch (EventBusException alreadyInstalled) {
                // The process already has its default bus (the application was created before).
            }
        }
    }
}
