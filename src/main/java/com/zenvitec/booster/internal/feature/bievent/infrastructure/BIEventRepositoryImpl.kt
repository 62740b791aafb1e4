/*
 * Stores each sent event locally, then periodically uploads everything stored and deletes what the
 * remote side returns. A sent event enters the subject only after its local write succeeds, and
 * each buffer emission triggers a flush. Errors at every step are swallowed, so events that fail
 * to upload stay stored for a later flush.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@BoosterBIScope
internal class BIEventRepositoryImpl constructor(
    private val remoteDataSource: RemoteEventDataSource,
    @BIEvent private val localDataSource: LocalEventDataSource
) : EventRepository {
    companion object {
        private const val BUFFER_DEBOUNCE_IN_MILLIS = 30000L
        private const val BUFFER_SIZE = 30
    }

    private val eventSubject = PublishSubject.create<Event>().toSerialized()
    /**
     * Subscribes at construction, so eventSubject must be declared above this field or it would
     * still be null here.
     */
    private var subscription: Disposable = subscribeEvents()


    private fun subscribeEvents(): Disposable {
        return eventSubject
            .observeOn(Schedulers.io())
            .buffer(BUFFER_DEBOUNCE_IN_MILLIS, TimeUnit.MILLISECONDS, BUFFER_SIZE)
            // each buffer emission flushes every locally stored event, not only the buffered ones
            .concatMapCompletable {
                localDataSource.fetchEvents()
                    .onErrorReturn { emptyList() }
                    .filter { it.isNotEmpty() }
                    .flatMapCompletable { events ->
                        remoteDataSource.insertEvents(events)
                            .onErrorReturn { emptyList() }
                            .flatMapCompletable {
                                // Only the events returned by the remote insert are deleted. An
                                // upload error yields an empty list, which leaves everything
                                // stored.
                                localDataSource.deleteEvents(it)
                                    .onErrorComplete()
                            }
                    }
            }.subscribe(
                {},
                {}
            )
    }

    override fun sendEvent(event: Event) {
        localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    eventSubject.onNext(event)
                },
                {
                }
            )
    }
}
