/*
 * Maps a nullable numeric server code to its enum constant by scanning values; when nothing
 * matches, including when the code is null, it logs the code and returns UNKNOWN.
 */
package com.zenvitec.buzzad.benefit.core.video.data.valueobject

import com.zenvitec.lib.BuzzLog

import java.util.NoSuchElementException

enum class VideoClickErrorType(val code: Int) {
    ALREADY_PARTICIPATED(9020),
    UNKNOWN(-100);

    companion object {
        private const val TAG: String = "VideoClickErrorType"

        fun fromCode(code: Int?): VideoClickErrorType {
            return try {
                values().first { it.code == code }
            } catch (e: NoSuchElementException) {
                BuzzLog.e(TAG, "Unknown Server Error Code: $code")
                UNKNOWN
            }
        }
    }
}
