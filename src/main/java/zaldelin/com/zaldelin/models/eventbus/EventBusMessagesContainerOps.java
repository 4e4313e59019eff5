/*
 * Contract for message containers: chaining setters for a code and a message, plus getters for
 * both.
 */
package zaldelin.com.zaldelin.models.eventbus;

public interface EventBusMessagesContainerOps<EventBusType, MessageCode, MessageType> {

    EventBusType setMessageCode(MessageCode messageCode);

    EventBusType setMessage(MessageType message);

    MessageType getMessage();

    MessageCode getMessageCode();

}
