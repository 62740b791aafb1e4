/*
 * Forwards a cash-back save request to the repository and returns its Response unchanged.
 */
package app.cashback

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.CashBackRepository

class CashBackSaveUseCase(val repository: CashBackRepository) {
    suspend fun requestCashBackSaveInfo(): Response {
        return repository.postCashBackSaveInfo()
    }
}
