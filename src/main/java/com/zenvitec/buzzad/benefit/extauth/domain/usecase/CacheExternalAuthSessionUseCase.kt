/*
 * Passes a session string straight to the session repository's cache; storage details belong to
 * the repository.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthSessionRepository

class CacheExternalAuthSessionUseCase(
	private val repository: ExternalAuthSessionRepository,
) {
	fun execute(session: String) {
		repository.cacheSession(session)
	}
}
