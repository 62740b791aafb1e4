/*
 * Supplies the Gson TypeToken used to parse JSON into KgpaymentInfo.
 */
package com.telrerex.helper

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo

class DeepLinkKgpaymentInfoType: TypeToken<KgpaymentInfo>()
