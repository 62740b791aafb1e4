/*
 * Looks up the account authorization state for one auth provider key and returns the repository's
 * RxJava Single as is, so scheduling and errors come from the repository.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.model.AccountAuthorizationState
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountAuthorizationStateRepository
import io.reactivex.Single

class GetExternalAuthAccountAuthorizationStateUseCase(
	private val repository: ExternalAuthAccountAuthorizationStateRepository,
) {
	fun execute(authProviderKey: String): Single<AccountAuthorizationState> {
		return repository.getAccountAuthorizationState(authProviderKey)
	}
}
