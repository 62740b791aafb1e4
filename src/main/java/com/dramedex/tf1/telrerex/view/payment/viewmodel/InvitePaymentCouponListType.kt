/*
 * Gson TypeToken subclass keeping the generic List<Coupon> type for deserialization.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.Coupon

class InvitePaymentCouponListType : TypeToken<List<Coupon>>()
