/*
 * Asks the repository to reset the stored account ID, the counterpart of saving one.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountIdRepository

class ResetExternalAuthAccountIdUseCase(
	private val repository: ExternalAuthAccountIdRepository,
) {
	fun execute() {
		repository.resetAccountId()
	}
}
