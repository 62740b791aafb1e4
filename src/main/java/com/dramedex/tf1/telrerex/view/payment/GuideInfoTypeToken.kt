/*
 * Keeps the nullable GuideInfo type, so Gson can deserialize into it.
 */
package com.dramedex.tf1.telrerex.view.payment

import com.dramedex.tf1.telrerex.data.model.event.GuideInfo
import com.google.gson.reflect.TypeToken

class GuideInfoTypeToken: TypeToken<GuideInfo?>()
