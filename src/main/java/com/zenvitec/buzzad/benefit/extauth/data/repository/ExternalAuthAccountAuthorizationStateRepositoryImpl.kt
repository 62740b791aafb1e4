/*
 * Repository that asks the datasource for the authorization state tied to a provider key and
 * exposes it as a domain model. The datasource's Single goes through transform, which adds a map
 * step. The conversion therefore runs on each success value only when a caller subscribes.
 */
package com.zenvitec.buzzad.benefit.extauth.data.repository

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountAuthorizationStateDatasource
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import com.zenvitec.buzzad.benefit.extauth.data.model.mapper.GetAccountAuthorizationStateResponseDataMapper
import com.zenvitec.buzzad.benefit.extauth.domain.model.AccountAuthorizationState
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountAuthorizationStateRepository

import io.reactivex.Single

class ExternalAuthAccountAuthorizationStateRepositoryImpl(private val datasource: ExternalAuthAccountAuthorizationStateDatasource) : ExternalAuthAccountAuthorizationStateRepository {
    override fun getAccountAuthorizationState(authProviderKey: String): Single<AccountAuthorizationState> {
        // The key is passed to the datasource unchanged, with no checks here for empty or unknown
        // keys.
        return transform(datasource.getAccountAuthorizationState(authProviderKey))
    }

    fun transform(account: Single<GetAccountAuthorizationStateResponse>): Single<AccountAuthorizationState> {
        // map converts only success values, so a datasource error skips the mapper and reaches the
        // subscriber as it is.
        return account.map {
            GetAccountAuthorizationStateResponseDataMapper().transform(it)
        }
    }
}
