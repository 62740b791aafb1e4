/*
 * Captures the GiftEventInfo type for Gson through a TypeToken subclass.
 */
package com.dramedex.tf1.telrerex.view.event.composeui

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo

private class EventInfoTypeToken : TypeToken<GiftEventInfo>()
