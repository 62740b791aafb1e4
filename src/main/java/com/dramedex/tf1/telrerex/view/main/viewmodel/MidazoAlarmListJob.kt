/*
 * This suspending wrapper passes offset, limit and seller id unchanged to requestMidazoAlarmList,
 * nulls included.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

suspend fun midazoAlarmListJob(model: MyBookingFgViewModel, offset: Int?, limit: Int?, sellerId: String?) {
    model.requestMidazoAlarmList(offset, limit, sellerId)
}
