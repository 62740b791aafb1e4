/*
 * Clears the stored provider session with a single call on the session repository.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthSessionRepository

class ResetExternalAuthSessionUseCase(
	private val repository: ExternalAuthSessionRepository,
) {
	fun execute() {
		repository.resetSession()
	}
}
