/*
 * Gson type token that keeps the generic List<InfoAlarm> type at runtime for deserialization.
 */
package com.dramedex.tf1.telrerex.base

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.InfoAlarm

class InfoAlarmListType : TypeToken<List<InfoAlarm>>()
