/*
 * Holds one withdrawal or refund request record, with nullable text fields and defaults on every
 * property, so it can be built with no arguments.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

/**
 * The ids and cash default to 0, so a 0 here cannot be told apart from a value that was never set.
 */
data class WithDrawalHistory(
    var from_type: String? = null,
    var status_type_nm: String? = null,
    var refund_type: String? = null,
    var bank_info: BankInfo?    = null,
    var status_type: String?    = null,
    var order_number: String?   = null,
    var reject_info: String?    = null,
    var kakao_id: Long          = 0,
    var from_name: String?      = null,
    var reject_date: String?    = null,
    var refund_date: String?    = null,
    var reg_dt: String?         = null,
    var req_seq: Long           = 0,
    var master_key: Long        = 0,
    var cash                    : Long = 0
)
