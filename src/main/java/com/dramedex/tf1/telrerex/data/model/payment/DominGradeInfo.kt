/*
 * Grade record holding a discount amount and its type for a user ID; every field defaults to empty
 * or zero.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class DominGradeInfo (
    var gradeName: String = "",
    var discountPay: Long = 0L,
    var discountPayType: String = "",
    var gradeGubun: String = "",
    var userID: Long = 0L
)
