/*
 * Asks the repository to increment the ad click count; the use case returns nothing and adds no
 * logic.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAdClickCountRepository

class IncrementExternalAuthAdClickCountUseCase(
	private val repository: ExternalAuthAdClickCountRepository,
) {
	fun execute() {
		repository.incrementAdClickCount()
	}
}
