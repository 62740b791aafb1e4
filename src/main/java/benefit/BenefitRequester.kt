/*
 * Thin pass-through layer where each suspend method forwards its arguments unchanged to the
 * matching BenefitRepository post call and returns that call's Response as is.
 */
package benefit

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.BenefitRepository

class BenefitRequester(val repository: BenefitRepository) {
    suspend fun requestBenefitInfo(): Response{
        return repository.postBenefitInfo()
    }

    suspend fun requestBenefitDetail(benefitNo:String):Response{
        return repository.postBenefitDetail(benefitNo)
    }

    suspend fun requestBenefitClick(benefitNo:String,benefitSubNo:String):Response{
        return repository.postBenefitClick(benefitNo,benefitSubNo)
    }
}
