/*
 * Generic base for event payloads: a list and a single item of DataType, an int event id and a
 * name. Every setter returns the concrete subclass so a sender can build a payload in one chain,
 * and each subclass supplies setList.
 */
package zaldelin.com.zaldelin.models.eventbus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * EventBusType must be the subclass itself, because the setters cast this to it unchecked.
 */
public abstract class EventBusContainer<EventBusType, DataType> implements Serializable {

    /**
     * Starts empty, so getList returns a list until a setList stores null.
     */
    protected List<DataType> list = new ArrayList<>();
    protected DataType item = null;

    public int getEventId() {
        return eventId;
    }

    public EventBusType setEventId(int eventId) {
        this.eventId = eventId;
        return (EventBusType) this;
    }

    /**
     * Stays 0 when setEventId is never called.
     */
    private int eventId = 0;

    public String getEventName() {
        return eventName;
    }

    public EventBusType setEventName(String eventName) {
        this.eventName = eventName;
        return (EventBusType) this;
    }

    private String eventName;

    public List<DataType> getList() {
        return list;
    }

    public abstract EventBusType setList(List<DataType> list);

    public DataType getItem() {
        return item;
    }

    public EventBusType setItem(DataType item) {
        this.item = item;
        return (EventBusType) this;
    }

}
