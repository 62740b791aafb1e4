package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.InfoAlarm

/**
 * Gson type of the alarm list parsed in [NordaLixDetailViewModel.requestGetBMAlarm].
 */
class InfoAlarmListType : TypeToken<List<InfoAlarm>>()
