/*
 * Code entry with master code, code, level and name, each defaulting to null.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

data class StrokeCodeData(
        val codeMst: String? = null,
        val code: String? = null,
        val lvl: Int? = null,
        val name: String? = null
)
