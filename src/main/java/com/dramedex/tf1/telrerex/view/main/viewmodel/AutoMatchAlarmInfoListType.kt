/*
 * Captures the generic type List of InfoAlarm so Gson can deserialize alarm lists.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.InfoAlarm

internal class AutoMatchAlarmInfoListType : TypeToken<List<InfoAlarm>>()
