/*
 * Enumerates call kinds, each carrying a string identical to its constant name.
 */
package com.telrerex.common.composeui

enum class CallType(public val callType: String){
    MEMBERSHIP_PAY("MEMBERSHIP_PAY"),
    MEMBERSHIP_BOTINSU("MEMBERSHIP_BOTINSU"),
    ELSE("ELSE")
}
