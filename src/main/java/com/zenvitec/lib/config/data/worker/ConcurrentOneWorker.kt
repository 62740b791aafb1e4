package com.zenvitec.lib.config.data.worker

import com.zenvitec.lib.BuzzLog
import io.reactivex.subjects.AsyncSubject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 복수의 요청이 동시에 실행되었을 경우, 실제 작업은 1개만 실행하되, 실행 중인 1개의 작업 결과를 요청(Single<T>)에 따라 복수의 Observer들에게 전파합니다.
 * @param work 실제 실행된 작업을 정의할 수 있습니다.
 */
internal class ConcurrentOneWorker<T : Any>(work: () -> T) : DefaultWorker<T>(work) {

    private var worker: AsyncSubject<T>? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each request runs subscribeWork on Schedulers.single(). Checks and writes of worker
     * therefore happen on that one thread.
     */
    override fun run(): Single<T> {
        return Single.create { emitter: SingleEmitter<T> ->
            subscribeWork(emitter)
        }.subscribeOn(Schedulers.single())
    }

    /**
     * 작업의 결과를 소비하기 위해 Observer를 추가하고, 이미 실행된 Observable이 있는 경우에는 해당 Observable을 공유합니다.
     */
    private fun subscribeWork(emitter: SingleEmitter<T>) {
        // A new AsyncSubject and work run are created only while no work is shared. Otherwise the
        // existing subject is reused.
        if (worker == null) {
            val copiedWorker = AsyncSubject.create<T>()
            lateinit var workDisposable: Disposable
            val disposable = Completable.fromCallable {
                copiedWorker.onNext(work())
                copiedWorker.onComplete()
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.single()).doFinally {
                // Runs after success or failure. The next request then starts a fresh work instead
                // of reusing a finished subject.
                worker = null
                compositeDisposable.delete(workDisposable)
            }.subscribeOn(Schedulers.single())
                .subscribe(
                    {
                        BuzzLog.d(TAG, "Work is completed")
                    },
                    WorkFailureHandler(copiedWorker)
                )
            compositeDisposable.add(disposable)
            workDisposable = disposable
            worker = copiedWorker
        }
        // Each request adds its own subscriber, so every caller gets the same value or error from
        // one run of work.
        val disposable = worker!!
            .subscribeOn(Schedulers.single())
            .subscribe(
                WorkSuccessForwarder(emitter),
                WorkErrorForwarder(emitter)
            )
        compositeDisposable.add(disposable)
        emitter.setCancellable { compositeDisposable.remove(disposable) }
    }

    companion object {
        private const val TAG = "ConcurrentOneWorker"
    }
}
