/*
 * Captures the ResInfo type as a Gson TypeToken for reflective deserialization.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.event.ResInfo

class ResInfoTypeToken : TypeToken<ResInfo>()
