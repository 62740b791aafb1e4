/*
 * Asks the repository to reset the current auth provider, undoing what the matching save use case
 * stored.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthProviderRepository

class ResetExternalAuthCurrentProviderUseCase(
	private val repository: ExternalAuthProviderRepository,
) {
	fun execute() {
		repository.resetCurrentAuthProvider()
	}
}
