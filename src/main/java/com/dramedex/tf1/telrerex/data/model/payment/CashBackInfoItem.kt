/*
 * Pairs an optional name with an integer amount that defaults to zero.
 */
package com.dramedex.tf1.telrerex.data.model.payment

 data class CashBackInfoItem(var name: String? = null
                        , var amount: Int = 0)
