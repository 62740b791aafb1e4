/*
 * Holds a single nullable agreeYN string, which is null until set.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

data class ZenvoTixInfo (
    var agreeYN: String? = null
)
