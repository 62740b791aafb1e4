/*
 * A Gson TypeToken that captures the CashBackInfo type for Gson deserialization.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.CashBackInfo

class InvitePaymentCashBackInfoType internal constructor() : TypeToken<CashBackInfo>()
