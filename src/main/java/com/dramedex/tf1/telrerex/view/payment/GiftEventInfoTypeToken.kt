/*
 * Keeps the nullable GiftEventInfo type, so Gson can deserialize into it.
 */
package com.dramedex.tf1.telrerex.view.payment

import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo
import com.google.gson.reflect.TypeToken

class GiftEventInfoTypeToken: TypeToken<GiftEventInfo?>()
