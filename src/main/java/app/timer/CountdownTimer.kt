package app.timer

import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit
import rx.subjects.PublishSubject

class CountdownTimer() {
    var timerSubscription: Subscription? = null
    var publishSubject: PublishSubject<Long> = PublishSubject.create()

    fun clear() {
        stop()
    }

    // Emits the remaining seconds once per second, counting down from duration to zero
    fun start(duration: Long) : Observable<Long> {
        stop()

        // stop() completes publishSubject, so a new one is created before publishing again.
        if (publishSubject.hasCompleted()) {
            publishSubject = PublishSubject.create()
        }

        // With duration 3, the returned stream starts with 3, ticks 1 to 3 publish 2, 1, 0, then
        // takeUntil ends the stream.
        timerSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).doOnNext {
            if (it > 0L) {
                publishSubject.onNext(duration - it)
            }
        }.takeUntil {
            it == duration
        }.subscribe()

        return publishSubject.startWith(duration)
    }

    fun stop() {
        timerSubscription?.isUnsubscribed
        timerSubscription?.unsubscribe()

        if (publishSubject != null && publishSubject != null) {
            publishSubject.onCompleted()
        }
    }
}
