/*
 * Describes one cash-back history row: save and expiry date strings, Long amounts, type and source
 * labels, and an order number.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

/**
 * Numbers default to 0, strings to null.
 */
data class CashBackHistory(
        var save_dt: String? = null,
        var expire_due_dt: String? = null,
        var total_row: Int = 0,
        var save_info: String? = null,
        var save_cash: Long = 0,
        var saving_type_name: String? = null,
        var price: Long = 0,
        var saving_type: String? = null,
        var order_number: String? = null,
        var cash_type: String? = null,
        var save_from_type: String? = null,
        var save_from_name: String? = null
)
