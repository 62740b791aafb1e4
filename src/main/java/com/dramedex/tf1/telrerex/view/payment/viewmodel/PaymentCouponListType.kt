package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.Coupon

/**
 * 쿠폰 정보 TypeToken
 */
class PaymentCouponListType : TypeToken<List<Coupon>>()
