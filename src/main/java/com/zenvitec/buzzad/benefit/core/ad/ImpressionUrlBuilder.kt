/*
 * Puts a URL-encoded BI session id in place of the session-id placeholder in an impression URL.
 * Callers create a Builder with the URL, may set a session provider, and then call build. Without
 * a usable id the URL comes back unchanged.
 */
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.lib.BuzzLog
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ImpressionUrlBuilder {
    companion object {
        const val TAG = "ImpressionUrlBuilder"
        const val KEY_SESSION_ID = "__session_id__"
    }

    class Builder(val url: String) {
        private var biSessionProvider: BiSessionProvider? = null

        fun biSessionProvider(biSessionProvider: BiSessionProvider?): Builder {
            this.biSessionProvider = biSessionProvider
            return this
        }

        fun build(): String {
            // A null provider, a null id and an empty id all take this branch.
            return if (biSessionProvider?.biSessionId.isNullOrEmpty()) {
                url
            } else {
                // The replacement ignores case. If encoding fails, encodeUrl returns the
                // placeholder itself, so the URL keeps its marker instead of getting a partial
                // value.
                url.replace(KEY_SESSION_ID, encodeUrl(biSessionProvider?.biSessionId, KEY_SESSION_ID), true)
            }
        }

        private fun encodeUrl(
            url: String?,
            defaultValue: String,
        ): String {
            var encoded = defaultValue
            if (url != null) {
                try {
                    encoded = URLEncoder.encode(url, "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    BuzzLog.e(TAG, "Failed to encode url $url", e)
                }
            }
            return encoded
        }
    }
}
