/*
 * Records which external auth provider is current by handing it to the repository; the load use
 * case reads it back and the reset use case clears it.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthProviderRepository

class SaveExternalAuthCurrentProviderUseCase(
	private val repository: ExternalAuthProviderRepository,
) {
	fun execute(provider: ExternalAuthProvider) {
		repository.saveCurrentAuthProvider(provider)
	}
}
