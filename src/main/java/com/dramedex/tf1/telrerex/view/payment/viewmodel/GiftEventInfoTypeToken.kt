/*
 * Captures the nullable GiftEventInfo type as a Gson TypeToken for deserialization.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo

class GiftEventInfoTypeToken : TypeToken<GiftEventInfo?>()
