/*
 * Reads the saved account ID from the repository; null means the repository has none to give.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountIdRepository

class LoadExternalAuthAccountIdUseCase(
	private val repository: ExternalAuthAccountIdRepository,
) {
	fun execute(): String? {
		return repository.loadAccountId()
	}
}
