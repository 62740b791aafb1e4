/*
 * Passes event gift, reservation gift and bottom-sheet requests straight to the repository and
 * returns its Response unchanged; the only work here is turning a null token into an empty string
 * in two calls.
 */
package app.event.api

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.EventRepository

class EventRequestService (val repository: EventRepository) {
    suspend fun requestEventGiftInfo(token: String?) : Response {
        return repository.postEventGiftInfo(token ?: "")
    }

    suspend fun requestEventGiftApply(token: String?, accountIdx: String?) : Response {
        // Unlike requestEventGiftInfo and requestEventGiftMyInfo, this passes token on even when
        // it is null.
        return repository.postEventGiftApply(token, accountIdx)
    }

    suspend fun requestEventGiftMyInfo(token: String?, accountIdx: String?) : Response {
        return repository.postEventGiftMyInfo(token ?: "", accountIdx)
    }

    suspend fun requestEventReservationGiftInfo(
        token: String?,
        reservationIdx: String?
    ) : Response {
        return repository.postEventReservationGiftInfo(token, reservationIdx)
    }

    suspend fun requestEventBottomSheetInfo(eventIdx: Long, token: String) : Response {
        return repository.postEventBottomSheetInfo(eventIdx, token)
    }

    /**
     * Token comes before eventIdx here, the reverse of requestEventBottomSheetInfo.
     */
    suspend fun requestEventBottomSheetRegister(token: String, eventIdx: Long) : Response {
        return repository.postEventBottomSheetRegister(token, eventIdx)
    }
}
