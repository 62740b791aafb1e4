/*
 * Stores the given account ID through the repository; reading it back goes through the load use
 * case.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountIdRepository

class SaveExternalAuthAccountIdUseCase(
	private val repository: ExternalAuthAccountIdRepository,
) {
	fun execute(accountId: String) {
		repository.saveAccountId(accountId)
	}
}
