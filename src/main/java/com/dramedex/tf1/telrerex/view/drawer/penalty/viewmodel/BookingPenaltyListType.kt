/*
 * Keeps the full List<VXBookingPenaltyInfoItem> type so Gson can read JSON arrays into it.
 */
package com.dramedex.tf1.telrerex.view.drawer.penalty.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.VXBookingPenaltyInfoItem

class BookingPenaltyListType : TypeToken<List<VXBookingPenaltyInfoItem>>()
