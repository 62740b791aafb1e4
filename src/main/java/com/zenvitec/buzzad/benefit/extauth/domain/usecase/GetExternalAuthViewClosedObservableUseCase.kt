/*
 * Exposes events signalling that the external auth view closed, as an Observable obtained by
 * registering that event class on the RxBus.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.model.RxBusEventExternalAuthClosed
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.Observable

class GetExternalAuthViewClosedObservableUseCase(private val rxBus: RxBus) {
	operator fun invoke(): Observable<RxBusEventExternalAuthClosed> {
		return rxBus.register(RxBusEventExternalAuthClosed::class.java)
	}
}
