package com.norrarix.ui.imactivity;

import com.easemob.EMNotifierEvent;

/**
 * Maps notifier event types to switch indices.
 */
class NotifierEventSwitchMap {
    /**
     * Indexed by enum ordinal so a switch survives reordering of the enum. Unlisted events stay 0,
     * which matches no case.
     */
    static final int[] $SwitchMap$com$easemob$EMNotifierEvent$Event = new int[EMNotifierEvent.Event.values().length];

    static {
        // Each entry sits in its own try so a constant missing at runtime skips only that entry.
        try {
            $SwitchMap$com$easemob$EMNotifierEvent$Event[EMNotifierEvent.Event.EventNewMessage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$easemob$EMNotifierEvent$Event[EMNotifierEvent.Event.EventOfflineMessage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$easemob$EMNotifierEvent$Event[EMNotifierEvent.Event.EventConversationListChanged.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
