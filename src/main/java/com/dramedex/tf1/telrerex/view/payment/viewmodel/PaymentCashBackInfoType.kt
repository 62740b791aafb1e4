package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.CashBackInfo

/**
 * 캐시백 정보 TypeToken
 */
class PaymentCashBackInfoType : TypeToken<CashBackInfo>()
