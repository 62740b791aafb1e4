/*
 * Holds a status string and a Long balance, both defaulted when absent.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class PaymentInfoMoney(var status : String = "", var balance : Long = 0)
