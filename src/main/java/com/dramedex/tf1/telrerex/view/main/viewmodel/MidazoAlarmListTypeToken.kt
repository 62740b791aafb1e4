/*
 * Keeps List<MidazoAlarmItem> generic for Gson despite type erasure.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.teetimesubscription.MidazoAlarmItem

class MidazoAlarmListTypeToken : TypeToken<List<MidazoAlarmItem>>()
