/*
 * Reads the cached session string back from the repository; null means none is available.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthSessionRepository

class LoadExternalAuthSessionUseCase(
	private val repository: ExternalAuthSessionRepository,
) {
	fun execute(): String? {
		return repository.loadSession()
	}
}
