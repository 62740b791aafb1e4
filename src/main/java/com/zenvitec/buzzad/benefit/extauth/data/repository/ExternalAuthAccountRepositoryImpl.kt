/*
 * Repository that gets the external account from the datasource and exposes it as a domain
 * ExternalAuthAccount. transform wraps the datasource's Single in a map step, so the mapping runs
 * per emission and only after subscription.
 */
package com.zenvitec.buzzad.benefit.extauth.data.repository

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountDatasource
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import com.zenvitec.buzzad.benefit.extauth.data.model.mapper.GetAccountResponseDataMapper
import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthAccount
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountRepository

import io.reactivex.Single

class ExternalAuthAccountRepositoryImpl(private val datasource: ExternalAuthAccountDatasource) : ExternalAuthAccountRepository {
    override fun getAccount(): Single<ExternalAuthAccount> {
        // Takes no arguments, so the datasource alone decides which account is fetched.
        return transform(datasource.getAccount())
    }

    fun transform(account: Single<GetAccountResponse>): Single<ExternalAuthAccount> {
        // Errors from the datasource pass through map without calling the mapper, and the same
        // applies to a reply with an unknown gender code.
        return account.map {
            GetAccountResponseDataMapper().transform(it)
        }
    }
}
