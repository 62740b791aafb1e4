/*
 * Lightweight crash reporter that installs itself as the process's default uncaught-exception
 * handler. Each throwable becomes a SentryEvent carrying the current tags and user id, which
 * SentryAPI posts on the given scheduler. Only throwables with a frame in SDK code outside this
 * package are sent. Once the send succeeds or fails, or at once when nothing is sent, the
 * completion callback runs; for crashes this forwards to the previously installed handler. The
 * companion holds the single instance: init creates it, captureEvent reports through it, and
 * destroy restores the earlier handler and cancels pending sends.
 */
package com.zenvitec.booster.internal.library.sentrylight

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.zenvitec.booster.internal.library.sentrylight.di.DaggerSentryLightComponent
import com.zenvitec.booster.internal.library.sentrylight.di.SentryScope
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import com.zenvitec.booster.internal.library.sentrylight.dto.mapper.SentryConfigMapper
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@SentryScope
class SentryLight private constructor(
    private val scheduler: Scheduler,
    dsn: String,
    private val debugEnabled: Boolean
) : Thread.UncaughtExceptionHandler {
    /**
     * Captured before init installs this object, so crashes still reach the previous handler and
     * destroy can restore it. Calling init again captures the earlier SentryLight here, chaining
     * the two.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()
    private val disposables = CompositeDisposable()
    private val tags = JsonObject()
    private var userId: String? = null

    @Inject
    internal lateinit var sentryAPI: SentryAPI

    init {
        DaggerSentryLightComponent.builder()
            .setSentryConfig(SentryConfigMapper().of(dsn)).build().inject(this)
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun addTag(key: String, value: String) {
        tags.addProperty(key, value)
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Forwarding waits until the send completes or fails. The previous handler therefore runs
        // after the report, on the scheduler's thread unless the call finished synchronously.
        sendToSentry(throwable) {
            forwardToDefaultHandler(thread, throwable)
        }
    }

    private fun forwardToDefaultHandler(thread: Thread, throwable: Throwable) {
        defaultHandler?.uncaughtException(thread, throwable)
    }

    // Only events whose stack trace passes through the SDK (but not this reporter) are reported.
    private fun shouldReport(sentryEvent: SentryEvent): Boolean {
        for (stackTraceElements in sentryEvent.exception.values) {
            for (frame in stackTraceElements.stacktrace.frames) {
                if (frame.module.contains("com.zenvitec.booster") && !frame.module.contains("sentrylight")) {
                    return true
                }
            }
        }
        return false
    }

    private fun sendToSentry(
        throwable: Throwable,
        level: SentryEventLevel = SentryEventLevel.FATAL,
        onComplete: () -> Unit
    ) {
        // Without this check, reading an unset lateinit property would throw
        // UninitializedPropertyAccessException inside the crash handler.
        if (!::sentryAPI.isInitialized) {
            onComplete.invoke()
            return
        }

        val sentryEvent =
            SentryEvent(debugEnabled, throwable.message, userId, level, tags, throwable)
        // Example: when every frame is in app code, shouldReport returns false, so onComplete runs
        // at once and nothing is sent.
        if (!shouldReport(sentryEvent)) {
            onComplete()
            return
        }

        // sent is set only after subscribe returns. If the call finishes synchronously, doFinally
        // sees null, and the isDisposed check below drops the finished subscription instead.
        // delete removes it from the set without disposing it again.
        var sent: Disposable? = null
        val disposable = sentryAPI.sendEvent(sentryEvent)
            .subscribeOn(scheduler)
            .doFinally { sent?.let { disposables.delete(it) } }
            .subscribe(
                SentryStoreSuccessCallback(onComplete),
                SentryStoreFailureCallback(throwable, onComplete)
            )
        sent = disposable
        disposables.add(disposable)
        if (disposable.isDisposed) disposables.delete(disposable)
    }

    companion object {
        @Volatile
        internal var instance: SentryLight? = null

        @JvmStatic
        fun captureEvent(
            throwable: Throwable,
            level: SentryEventLevel,
            onComplete: () -> Unit = SentryEmptyCallback.instance
        ) {
            // When init was never called or destroy has run, this does nothing, and onComplete is
            // not called either.
            instance?.sendToSentry(throwable, level, onComplete)
        }

        @JvmStatic
        fun init(
            dsn: String,
            isDebug: Boolean
        ): SentryLight {
            // The lock only serialises construction. The reference is published through the
            // volatile field, and a second init replaces it without destroying the first instance.
            synchronized(this) {
                instance = SentryLight(
                    scheduler = Schedulers.io(),
                    dsn = dsn,
                    debugEnabled = isDebug
                )
            }
            return instance!!
        }

        @JvmStatic
        fun destroy() {
            // Restores the handler the current instance captured. With no instance this passes
            // null, which clears the default handler.
            Thread.setDefaultUncaughtExceptionHandler(instance?.defaultHandler)
            // Disposing pending sends means their success and failure callbacks, and therefore
            // onComplete, never run.
            instance?.disposables?.clear()
            instance = null
        }
    }
}
