/*
 * Declares three view states, MEMBERSHIP_BENEFIT_DESCRIPTION, MEMBERSHIP_WITHDRAW_NOTI and
 * MEMBERSHIP_WITHDRAW_COMPLETE, with ordinals 0 to 2 in that order.
 */
package com.dramedex.tf1.telrerex.view.membership.state

enum class VIEW_STATE{
    MEMBERSHIP_BENEFIT_DESCRIPTION,
    MEMBERSHIP_WITHDRAW_NOTI,
    MEMBERSHIP_WITHDRAW_COMPLETE,
}
