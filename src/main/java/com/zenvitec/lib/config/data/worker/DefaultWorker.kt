package com.zenvitec.lib.config.data.worker

import io.reactivex.Single

/**
 * 단순히 work를 1회 실행합니다.
 * work에서 네트워크 통신 등을 수행하면 메인스레드가 block될 수 있으므로 주의가 필요합니다.
 * @param work 실제 실행된 작업을 정의할 수 있습니다.
 */
internal open class DefaultWorker<T> (protected val work: () -> T) {
    open fun run(): Single<T> {
        // work() runs at call time on the calling thread, before any subscription. Single.just
        // only wraps its result.
        return Single.just(work())
    }
}
