/*
 * Gives Gson the ReservationAllReserveCount type for deserializing reservation count JSON.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.ReservationAllReserveCount

class ReservationAllReserveCountTypeToken : TypeToken<ReservationAllReserveCount>()
