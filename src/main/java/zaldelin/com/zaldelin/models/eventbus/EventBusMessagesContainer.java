/*
 * Generic holder of one message and one message code. Its setters return the concrete subclass, so
 * a sender can chain setMessageCode and setMessage.
 */
package zaldelin.com.zaldelin.models.eventbus;

public class EventBusMessagesContainer<EventBusType, MessageCode, MessageType> implements EventBusMessagesContainerOps<EventBusType, MessageCode, MessageType>{
    
    protected MessageType msg;
    protected MessageCode msgCode;

    /**
     * The unchecked cast is correct only when a subclass passes itself as EventBusType.
     */
    public EventBusType setMessageCode(MessageCode messageCode) {
        this.msgCode = messageCode;
        return (EventBusType) this;
    }

    public EventBusType setMessage(MessageType message) {
        this.msg = message;
        return (EventBusType) this;
    }

    public MessageType getMessage() {
        return this.msg;
    }

    public MessageCode getMessageCode() {
        return this.msgCode;
    }
    
}
