/*
 * Captures the generic type List of InfoAlarm at runtime for Gson deserialization.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.InfoAlarm

internal class GetAutoMatchAlarmInfoListType : TypeToken<List<InfoAlarm>>()
