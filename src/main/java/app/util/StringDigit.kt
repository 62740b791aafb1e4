package app.util

/**
 * Extension form of AppUtils.isDigit, for callers that write text.isDigit().
 */
fun String?.isDigit(): Boolean = AppUtils.isDigit(this)
