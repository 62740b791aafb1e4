/*
 * Gson TypeToken subclass capturing PaymentInfo as the type to deserialize.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo

class InvitePaymentInfoType : TypeToken<PaymentInfo>()
