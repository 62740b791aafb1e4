/*
 * Always reports 3, which matches the width slots 0 to 2 used elsewhere.
 */
package com.telrerex.view.bookingmanager

internal object MidazoTabCount: () -> Int {
    override fun invoke(): Int {
        return 3
    }
}
