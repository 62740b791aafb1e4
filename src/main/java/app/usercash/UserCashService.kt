/*
 * Fetches the user's cash info by delegating to the repository's postUserCashInfo call.
 */
package app.usercash

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.UserCashRepository

class UserCashService(val repository: UserCashRepository) {

    suspend fun requestUserCashInfo(): Response {
        return repository.postUserCashInfo()
    }
}
