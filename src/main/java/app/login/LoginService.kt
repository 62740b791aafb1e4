/*
 * Forwards each login request to the matching repository call and returns its Response unchanged;
 * callers must run these inside a coroutine.
 */
package app.login

import com.dramedex.tf1.telrerex.data.remote.BaseWebRepository
import com.telrerex.base.Response

class LoginService(val repository: BaseWebRepository) {
    suspend fun requestLoginGiant():Response= repository.postLoginGiant()
    suspend fun requestLoginGolfShop():Response= repository.postLoginGolfShop()
    suspend fun requestLoginTour():Response= repository.postLoginTour()
}
