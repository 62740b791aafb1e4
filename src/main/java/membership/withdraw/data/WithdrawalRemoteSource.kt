/*
 * Forwards withdrawal calls to WithDrawalRepository, one fetching withdrawal info and one
 * submitting a request, returning its Response unchanged.
 */
package membership.withdraw.data

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.WithDrawalRepository

/**
 * WithdrawalRemoteSource
 * 회원탈퇴
 */
class WithdrawalRemoteSource (val repository: WithDrawalRepository) {
    /**
     * 탈퇴 정보 데이터 반환
     */
    suspend fun requestWithDrawalInfo(): Response {
        return repository.postWithDrawalInfo()
    }

    /**
     * 탈퇴 신청 요청
     */
    suspend fun requestWithDrawalRegister(
        memberId: Long,
        reasonCode: String,
        reasonMessage: String,
        email: String,
        token: String,
        isPush: String
    ): Response {
        // Arguments pass positionally, so their order must match the repository's parameters.
        return repository.postWithDrawalRegister(
            memberId, reasonCode, reasonMessage, email, token, isPush
        )
    }

}
