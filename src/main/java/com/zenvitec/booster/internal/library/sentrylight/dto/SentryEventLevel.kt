/*
 * The severity of a report; Gson writes each constant as its lowercase name, so WARNING becomes
 * "warning".
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

enum class SentryEventLevel {
    @SerializedName("fatal") FATAL,
    @SerializedName("error") ERROR,
    @SerializedName("warning") WARNING,
    @SerializedName("info") INFO,
    @SerializedName("debug") DEBUG,
}
