/*
 * Stores events locally and forwards them to the remote source one at a time on an io-thread
 * pipeline. sendEvent writes an event to local storage and then signals a subject. The pipeline is
 * started in the constructor and wakes on each signal or every 10 seconds. Each time, it purges
 * expired rows, fetches one stored event, sends it, and deletes it once the server accepts or
 * rejects it. If the local write fails, the event is sent directly instead.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.lib.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

@BuzzBoosterScope
internal class EventRepositoryImpl(
    private val remoteDataSource: RemoteEventDataSource,
    private val localDataSource: LocalEventDataSource,
    private val onNextHandler: (Event) -> Unit = SuccessLogger,
    private val onErrorHandler: (Throwable) -> Unit = FailureLogger
) : EventRepository {

    /**
     * Serialized so that onNext calls from different io threads reach the pipeline one at a time.
     * It must be declared before subscription, because that property's initializer subscribes to
     * this subject.
     */
    private val eventSubject: Subject<Unit> = PublishSubject.create<Unit>().toSerialized()
    private var subscription: Disposable = subscribeEvents()

    private fun subscribeEvents(): Disposable =
        eventSubject
            .observeOn(Schedulers.io())
            .buffer(10000L, TimeUnit.MILLISECONDS, 1)
            .concatMapSingle { localDataSource.deleteExpired().toSingle { it } }
            .concatMapMaybe { localDataSource.fetchEvent() }
            .concatMapSingle { event -> remoteDataSource.insertEvent(event) }
            .concatMapSingle { response -> handleResponse(response) }
            .doOnError(onErrorHandler)
            .retry()
            .subscribe(onNextHandler, onErrorHandler)

    private fun handleResponse(response: RemoteEventResponse): Single<Event> =
        when (response) {
            is RemoteEventResponse.Success -> {
                localDataSource.deleteEvents(listOf(response.event)).toSingle { response.event }
            }
            is RemoteEventResponse.DoNotRetry -> {
                // The rejected event is deleted first so it is not fetched again; the error that
                // follows is logged and triggers the retry.
                localDataSource
                    .deleteEvents(listOf(response.event))
                    .andThen(Single.error(Exception("Rejected by server: ${response.event}")))
            }
            is RemoteEventResponse.Failure -> {
                // The event is not deleted locally here. The throw inside concatMapSingle surfaces
                // as a pipeline error.
                throw response.throwable
            }
        }

    override fun sendEvent(event: Event) {
        localDataSource
            .insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe(
                // write to db successfully
                { eventSubject.onNext(Unit) },

                // failed
                { // db insert failed
                    // Fallback used when the local insert fails: a single direct send with no
                    // retry, because nothing was stored for the pipeline to pick up later.
                    remoteDataSource.insertEvent(event)
                        .subscribeOn(Schedulers.io())
                        .map { ResponseToEventMapper.toEvent(response = it) }
                        .subscribe(
                            {
                                onNextHandler(it)
                            },
                            {
                                SentryLight.captureEvent(it, SentryEventLevel.ERROR)
                                onErrorHandler(it)
                            }
                        )
                }
            )
    }

    private object SuccessLogger : (Event) -> Unit {
        override fun invoke(event: Event) {
            BuzzLog.d(TAG, "Event processing Success $event")
        }
    }

    private object FailureLogger : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            BuzzLog.e(TAG, "Event processing Fail: $throwable")
        }
    }

    /**
     * Maps responses the same way handleResponse does, but without local deletions, because this
     * path never stored the event.
     */
    private object ResponseToEventMapper {
        fun toEvent(response: RemoteEventResponse): Event =
            when (response) {
                is RemoteEventResponse.Success -> {
                    response.event
                }
                is RemoteEventResponse.DoNotRetry -> {
                    throw Exception("Rejected by server: ${response.event}")
                }
                is RemoteEventResponse.Failure -> {
                    throw response.throwable
                }
            }
    }

    companion object {
        private val TAG = EventRepositoryImpl::class.java.simpleName
    }
}
