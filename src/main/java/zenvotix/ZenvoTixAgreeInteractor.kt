/*
 * Thin pass-through that sends agreement queries and updates to ZenvoTixLinkRepository and returns
 * its Response unchanged.
 */
package zenvotix

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.ZenvoTixLinkRepository

class ZenvoTixAgreeInteractor constructor(val repository: ZenvoTixLinkRepository) {

    suspend fun requestGetZenvoTixAgree(): Response {
        return repository.postGetZenvoTixAgree()
    }

    suspend fun requestSetZenvoTixAgree(status: String): Response {
        return repository.postSetZenvoTixAgree(status)
    }
}
