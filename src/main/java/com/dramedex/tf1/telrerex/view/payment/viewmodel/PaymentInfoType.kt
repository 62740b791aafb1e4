package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo

/**
 * 결제 정보 TypeToken
 */
class PaymentInfoType : TypeToken<PaymentInfo>()
