/*
 * Supplies the Gson TypeToken used to parse JSON into KgpaymentMypay.
 */
package com.telrerex.helper

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay

class DeepLinkKgpaymentMypayType: TypeToken<KgpaymentMypay>()
