/*
 * Declares a single event callback, plus a Companion constant that points at the only
 * DefaultInstance, whose constructor is private.
 */
package com.telrerex.common.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

interface EventHandler {
    DefaultInstance Companion = DefaultInstance.instance;

    void processEvent(Function0<Unit> event);

    public final class DefaultInstance {
        static final DefaultInstance instance = new DefaultInstance();

        private DefaultInstance() {
        }
    }
}
