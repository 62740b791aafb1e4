/*
 * Mutable record; nullable Strings default to null and the four Ints to 0.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

data class SaveHistory (
    var saveType: String? = null,
    var name: String? = null,
    var subName: String? = null,
    var amount: Int = 0,
    var cnt: Int = 0,
    var count: Int = 0,
    var maxCount: Int = 0
)
