/*
 * Holds one cash history entry in mutable properties named with snake_case keys; strings default
 * to null and numbers to zero, so an entry with no values still builds.
 */
package com.dramedex.tf1.telrerex.data.model.cash

data class CashHistory(
    var save_date: String? = null,
    var saving_type: String? = null,
    var from_type: String? = null,
    var expire_due_dt: String? = null,
    var type_name: String? = null,
    var total_row: Int = 0,
    var save_use_dt: String? = null,
    var price: Long = 0,
    var kind: String? = null,
    var order_number: String? = null,
    var type: String? = null,
    var from_name: String? = null,
    var cash: Int = 0,
    var info: String? = null
)
