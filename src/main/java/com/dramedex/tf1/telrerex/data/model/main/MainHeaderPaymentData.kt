package com.dramedex.tf1.telrerex.data.model.main

import com.dramedex.tf1.telrerex.data.model.PopNotification

// 알림/
data class MainHeaderPaymentData(
    var infoArrayList: ArrayList<PopNotification> = ArrayList()
)
