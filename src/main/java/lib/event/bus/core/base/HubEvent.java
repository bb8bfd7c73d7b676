package lib.event.bus.core.base;

/**
 * The one event of the hub: a key (also read as name or type), a payload and a tag.
 * EventMessage, BusEvent, Event, BusinessEvent and BusinessResult extend it, so every receiver
 * gets whatever a business posts.
 */
public class HubEvent {

    private final Object key;
    private final Object data;
    private final Object tag;

    public HubEvent(Object key, Object data, Object tag) {
        this.key = key;
        this.data = data;
        this.tag = tag;
    }

    public Object getKey() {
        return key;
    }

    public Object getName() {
        return key;
    }

    public Object getType() {
        return key;
    }

    public Object getData() {
        return data;
    }

    public Object getTag() {
        return tag;
    }
}
