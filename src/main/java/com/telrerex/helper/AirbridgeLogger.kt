/*
 * Records an event through LogHelper on every call. Only when logToAirbridge is true does it also
 * send the event to Airbridge, with label as the action and category as the event label. Any
 * exception is printed, not thrown.
 */
package com.telrerex.helper

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.model.SemanticAttributes

object AirbridgeLogger {
    fun setLog(eventName: String, label: String?= null, category: String? = null,
               value: Number? = null, customAttributes: SemanticAttributes? = null, logToAirbridge: Boolean = false, vararg eventParams:String
    ) {
        try{
            LogHelper.getInstance().setLog(eventName, *eventParams)

            if(logToAirbridge) {
                // indexOf gives -1 when label is null or not among eventParams, and the plain
                // argument is used in that case.
                val labelIndex = eventParams.indexOf(label)
                val categoryIndex = eventParams.indexOf(category)
                val action = if(labelIndex != -1) eventParams[labelIndex] else label
                val eventLabel = if(categoryIndex != -1) eventParams[categoryIndex] else category

                Airbridge.trackEvent(eventName, action, eventLabel, value, null, customAttributes)
            }
        }catch(e: Exception){
            e.printStackTrace()
        }
    }
}
