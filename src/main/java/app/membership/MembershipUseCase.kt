/*
 * Forwards each membership call unchanged to the injected MembershipRepository and returns the
 * Response it gives back. The class holds no state besides the repository, and it does no checking
 * or mapping of arguments or results.
 */
package app.membership

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.MembershipRepository

class MembershipUseCase(
    val repository: MembershipRepository
) {

    suspend fun manage(
    ) : Response {
        return repository.manage()
    }

    /**
     * payType has a fixed default, so callers usually pass only pgMethodType and kardKey.
     * manageExtend and manageRepay use the same default and the same argument order.
     */
    suspend fun manageChangePayInfo(
        payType:String = "kakaopay",
        pgMethodType:String,
        kardKey:String,
    ) : Response {
        return repository.manageChangePayInfo(payType, pgMethodType, kardKey)
    }

    suspend fun manageExtend(
        payType:String = "kakaopay",
        pgMethodType:String,
        kardKey:String,
    ) : Response {
        return repository.manageExtend(payType, pgMethodType, kardKey)
    }

    suspend fun manageRepay(
        payType:String = "kakaopay",
        pgMethodType:String,
        kardKey:String,
    ) : Response {
        return repository.manageRepay(payType, pgMethodType, kardKey)
    }

    suspend fun productReadyInfo(
        productCode:String
    ) : Response {
        return repository.productReadyInfo(productCode)
    }

    suspend fun productWithdrawInfo(
    ) : Response {
        return repository.productWithdrawInfo()
    }

    suspend fun productWithdrawInfoChange(
        productCode:String,
        changeCode: String
    ) : Response {
        return repository.productWithdrawInfoChange(productCode, changeCode)
    }

    suspend fun withdraw(
        orderId:String,
        reason:String = ""
    ) : Response {
        // When the caller gives no reason, it defaults to an empty string and is passed on as is.
        return repository.withdraw(orderId, reason)
    }

}
