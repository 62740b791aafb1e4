/*
 * One method that receives an event to process as a no-argument function.
 */
package com.telrerex.common.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EventListener {
    void processEvent(Function0<Unit> event);
}
