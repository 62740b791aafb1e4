/*
 * Gives Gson the KgpaymentInfo type for deserializing payment info JSON.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo

class KgpaymentInfoTypeToken : TypeToken<KgpaymentInfo>()
