/*
 * Mutable code-and-name pair whose zero and empty defaults allow no-argument construction.
 */
package com.dramedex.tf1.telrerex.data.model

data class EvaluationTag(
        var code : Int = 0
        ,var name : String = ""
)
