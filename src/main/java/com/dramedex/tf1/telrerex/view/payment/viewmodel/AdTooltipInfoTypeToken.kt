/*
 * Captures the AdTooltipInfo type as a Gson TypeToken for reflective deserialization.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.AdTooltipInfo

class AdTooltipInfoTypeToken : TypeToken<AdTooltipInfo>()
