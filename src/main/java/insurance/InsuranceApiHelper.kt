package insurance

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.InsuranceRepository

/**
 * Liability-insurance calls, forwarded to the repository unchanged.
 */
class InsuranceApiHelper(val repository: InsuranceRepository) {

    suspend fun requestKPInsuranceInfo(): Response = repository.postKPInsuranceInfo()
}
