package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner

/**
 * 배너 목록 TypeToken
 */
class PaymentBannersType : TypeToken<List<Banner>>()
