/*
 * Aggregates cashback save data; nested parts default to new instances, and only the golf list URL
 * is nullable.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

data class CashBackSaveInfo(
    var info: SaveInfo = SaveInfo(),
    var cashBackGolfListUrl: String? = null,
    var saveInfoNow: SaveInfoNow = SaveInfoNow(),
    var saveInfoTotal: SaveInfoTotal = SaveInfoTotal(),
    var history: CashBackSaveHistory = CashBackSaveHistory()
)
