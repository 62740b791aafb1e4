/*
 * The lambda indexes items, throwing for an out-of-range index, and always returns null.
 */
package com.telrerex.common.composeui

private fun ItemIndexAccessLambda2(items: List<String>): (Int) -> Any? {
    return {
        items[it]
        null
    }
}
