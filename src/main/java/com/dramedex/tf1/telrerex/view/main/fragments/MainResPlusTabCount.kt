package com.dramedex.tf1.telrerex.view.main.fragments

import com.dramedex.tf1.telrerex.data.model.bookingmanager.ReservPlusTabInfo

//예약 플러스 - 탭 개수
fun mainResPlusTabCount(tabs: ArrayList<ReservPlusTabInfo>): () -> Int = { tabs.size }
