/*
 * Builds the JSON body of one report, and Gson writes each property under its SerializedName. Id,
 * time, platform, environment, user and exception chain are all fixed when the object is
 * constructed. The plain constructor parameters debugEnabled, userId and throwable are not
 * properties, so they are only read to derive fields and are never serialized themselves.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * One event in the store API's form: the error with the chain of its causes, each with its stack
 * frames (innermost last), the level, the user and the tags.
 */
internal class SentryEvent(
    debugEnabled: Boolean,
    @SerializedName("message") val message: String?,
    userId: String?,
    @SerializedName("level") val level: SentryEventLevel,
    @SerializedName("tags") val tags: JsonObject,
    throwable: Throwable,
) {
    /**
     * Gives 32 lowercase hex digits: the random UUID's text with its four dashes removed.
     */
    @SerializedName("event_id")
    val eventId: String = UUID.randomUUID().toString().replace("-", "")

    /**
     * Seconds since the epoch, with the milliseconds kept as a fraction; for example, 1500 ms
     * gives 1.5.
     */
    @SerializedName("timestamp")
    val timestamp: Double = System.currentTimeMillis() / 1000.0

    @SerializedName("platform")
    val platform: String = "java"

    @SerializedName("environment")
    val environment: String = if (debugEnabled) "debug" else "release"

    /**
     * Null without a user id, and Gson leaves nulls out of the JSON by default.
     */
    @SerializedName("user")
    val user: Map<String, String>? = userId?.let { mapOf("id" to it) }

    @SerializedName("exception")
    val exception: ExceptionInterface = ExceptionInterface(causes(throwable).map { it.toValue() })

    class ExceptionInterface(@SerializedName("values") val values: List<ExceptionValue>)

    class ExceptionValue(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: String?,
        @SerializedName("module") val module: String,
        @SerializedName("stacktrace") val stacktrace: Stacktrace,
    )

    class Stacktrace(@SerializedName("frames") val frames: List<Frame>)

    class Frame(
        @SerializedName("module") val module: String,
        @SerializedName("function") val function: String,
        @SerializedName("filename") val filename: String?,
        @SerializedName("lineno") val lineno: Int,
    )

    /**
     * Follows cause links from the thrown error and stops at a null cause or one that is its own
     * cause. It keeps at most 10, so longer cycles also end, then reverses the list so the
     * outermost error comes last. For example, A caused by B gives [B, A].
     */
    private fun causes(throwable: Throwable): List<Throwable> =
        generateSequence(throwable) { it.cause?.takeIf { cause -> cause !== it } }.take(MAX_CAUSES).toList().reversed()

    private fun Throwable.toValue(): ExceptionValue =
        ExceptionValue(
            type = javaClass.simpleName,
            value = message,
            module = javaClass.`package`?.name.orEmpty(),
            stacktrace = Stacktrace(
                stackTrace.reversed().map { Frame(it.className, it.methodName, it.fileName, it.lineNumber) },
            ),
        )

    companion object {
        private const val MAX_CAUSES = 10
    }
}
