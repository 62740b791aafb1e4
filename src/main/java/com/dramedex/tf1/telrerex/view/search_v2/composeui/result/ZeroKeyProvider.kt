/*
 * Supplies a function that maps every index to the same key, 0.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

internal fun zeroKeyProvider(): (Int) -> Int = { _ -> 0 }
