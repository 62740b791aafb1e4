/*
 * Gson type token carrying ReservPlusInfo, used when parsing service checker responses.
 */
package com.telrerex.base

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ReservPlusInfo

class ReservPlusInfoTypeToken : TypeToken<ReservPlusInfo>()
