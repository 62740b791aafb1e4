package com.telrerex.common.composeui;

/**
 * Public interface with the same processEvent signature as EventHandler.
 */
public interface EventListener {
    void processEvent(Jd.a_2 event);
}
