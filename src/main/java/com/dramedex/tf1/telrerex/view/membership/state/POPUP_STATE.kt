/*
 * Declares an enum holding a single popup state, MEMBERSHIP_WITHDRAW_REASON.
 */
package com.dramedex.tf1.telrerex.view.membership.state

enum class POPUP_STATE{
    MEMBERSHIP_WITHDRAW_REASON,
}
