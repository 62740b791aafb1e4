/*
 * Emits once the user's outside-service profile for a given unit id.
 */
package com.zenvitec.buzzad.benefit.externalprofile.domain.repository

import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import io.reactivex.Single

interface ExternalProfileRepository {
    fun getExternalProfile(unitId: String): Single<ExternalProfile>
}
