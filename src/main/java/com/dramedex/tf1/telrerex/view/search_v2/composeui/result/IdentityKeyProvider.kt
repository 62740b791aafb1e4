/*
 * Supplies a key function that returns each list index unchanged as its key.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

internal fun identityKeyProvider(): (Int) -> Int = { it }
