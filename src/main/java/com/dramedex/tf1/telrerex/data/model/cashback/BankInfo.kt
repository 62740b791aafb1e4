/*
 * Holds a bank code, number and two name strings, all nullable.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

data class BankInfo(
        var bank_code: String? = null,
        var bank_number: String? = null,
        var bank_code_nm: String? = null,
        var bank_auth_nm: String? = null
)
