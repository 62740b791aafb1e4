package com.dramedex.tf1.telrerex.view.main.fragments

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.InfoAlarm

// 알림 정보 목록 역직렬화용 타입
val MainResPlusFragmentCheckSetExclusiveAlarmType = object : TypeToken<List<InfoAlarm>>() {}.type
