/*
 * Hands the unit id straight to the repository and returns its single-emission profile, with no
 * caching or mapping of its own.
 */
package com.zenvitec.buzzad.benefit.externalprofile.domain.usecase

import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.repository.ExternalProfileRepository
import io.reactivex.Single

class GetExternalProfileUseCase(private val externalProfileRepository: ExternalProfileRepository) {
    fun execute(unitId: String): Single<ExternalProfile> = externalProfileRepository.getExternalProfile(unitId)
}
