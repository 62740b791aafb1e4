/*
 * Gson type token that keeps the generic List<InfoAlarm> type for parsing a JSON array.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.dramedex.tf1.telrerex.data.model.InfoAlarm
import com.google.gson.reflect.TypeToken

class InfoAlarmListType : TypeToken<List<InfoAlarm>>()
