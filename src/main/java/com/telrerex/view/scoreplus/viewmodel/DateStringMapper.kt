/*
 * Maps a Date to text through AppUtils.dateToString2, and a null date gives an empty string.
 */
package com.telrerex.view.scoreplus.viewmodel

import app.util.AppUtils
import java.util.Date

internal object DateStringMapper : (Date?) -> String {

    override fun invoke(input: Date?): String {
        return input?.let { AppUtils.dateToString2(it) } ?: ""
    }
}
