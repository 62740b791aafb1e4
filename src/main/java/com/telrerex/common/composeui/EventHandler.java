package com.telrerex.common.composeui;

/**
 * Companion refers to the single DefaultInstance, whose constructor is private.
 */
interface EventHandler {
    DefaultInstance Companion = DefaultInstance.instance;

    void processEvent(Jd.a_2 event);

    public final class DefaultInstance {
        static final DefaultInstance instance = new DefaultInstance();

        private DefaultInstance() {
        }
    }
}
