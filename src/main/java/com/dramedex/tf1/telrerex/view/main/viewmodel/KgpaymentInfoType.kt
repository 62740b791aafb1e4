/*
 * Type token that lets Gson deserialize payloads into KgpaymentInfo.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo

internal class KgpaymentInfoType : TypeToken<KgpaymentInfo>()
