/*
 * Reads the ad click count the repository holds, as a Long, with no checks or changes here.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAdClickCountRepository

class LoadExternalAuthAdClickCountUseCase(
	private val repository: ExternalAuthAdClickCountRepository,
) {
	fun execute(): Long {
		return repository.loadAdClickCount()
	}
}
