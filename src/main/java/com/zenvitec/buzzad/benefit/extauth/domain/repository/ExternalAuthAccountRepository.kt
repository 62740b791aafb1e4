/*
 * Emits the user's account at the external provider once, as a domain model.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.repository

import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthAccount
import io.reactivex.Single

interface ExternalAuthAccountRepository {
    fun getAccount(): Single<ExternalAuthAccount>
}
