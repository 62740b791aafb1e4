/*
 * A Gson TypeToken that captures List<Banner> so that Gson can deserialize a banner list.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner

class InvitePaymentBannersType internal constructor() : TypeToken<List<Banner>>()
