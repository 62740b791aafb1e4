/*
 * Wraps BusReservationRepository so that each suspend call returns a non-null Response. Every
 * result passes through !!, so a null from the repository raises NullPointerException in the
 * caller's coroutine.
 */
package app.bus

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.BusReservationRepository

/**
 * Forwards bus reservation requests to the repository.
 */
class BusReservationRemote(
    val repository: BusReservationRepository,
) {
    suspend fun requestBusReservation(
        seq: Long,
        stop: String,
        stopTime: String,
        destStop: String,
        destStopTime: String,
    ): Response = repository.requestBusReservation(seq, stop, stopTime, destStop, destStopTime)!!

    suspend fun requestBusReservationCancel(resRecruitmentSeq: Long): Response = repository.requestBusReservationCancel(resRecruitmentSeq)!!
    suspend fun requestRecruitment(type: String): Response = repository.requestRecruitment(type)!!

    suspend fun requestRecruitmentStopInfo(seq: String): Response = repository.requestRecruitmentStopInfo(seq)!!

    suspend fun requestTerms(): Response = repository.requestTerms()!!
    /**
     * This overload shares its name with the five-argument request but takes no parameters, and it
     * forwards to the repository's no-argument overload.
     */
    suspend fun requestBusReservation(): Response = repository.requestBusReservation()!!
}
