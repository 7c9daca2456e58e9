package com.easemob;

/**
 * Stand-in for the Easemob IM SDK's EMNotifierEvent: one event handed to an EMEventListener.
 * The data is an EMMessage, or a List of EMMessage for EventOfflineMessage.
 */
public class EMNotifierEvent {

    public enum Event {
        EventNewMessage,
        EventNewCMDMessage,
        EventOfflineMessage,
        EventDeliveryAck,
        EventReadAck,
        EventConversationListChanged
    }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
