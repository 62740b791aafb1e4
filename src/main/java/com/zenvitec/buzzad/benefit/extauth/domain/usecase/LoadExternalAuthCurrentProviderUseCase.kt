/*
 * Returns the current external auth provider from the repository, or null when the repository has
 * none, so callers must handle that null.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthProviderRepository

class LoadExternalAuthCurrentProviderUseCase(
	private val repository: ExternalAuthProviderRepository,
) {
	fun execute(): ExternalAuthProvider? {
		return repository.loadCurrentAuthProvider()
	}
}
