/*
 * Enumerates error cases: none, phone number checks, and API failure.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

enum class ErrorType {
    NONE, PHONE_NUMBER_ERROR, PHONE_CONFIRM_NUMBER_ERROR, PHONE_NUMBER_DIFF, API_ERROR
}
