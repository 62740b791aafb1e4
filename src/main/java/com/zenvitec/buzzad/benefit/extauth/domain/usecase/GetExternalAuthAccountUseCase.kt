/*
 * Fetches the external auth account by returning the repository's RxJava Single unchanged;
 * threading, caching and errors are whatever the repository provides.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthAccount
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountRepository
import io.reactivex.Single

class GetExternalAuthAccountUseCase(
	private val repository: ExternalAuthAccountRepository,
) {
	fun execute(): Single<ExternalAuthAccount> {
		return repository.getAccount()
	}
}
