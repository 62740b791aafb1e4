/*
 * Loads, saves or clears the current provider; loading returns null when no provider is kept.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.repository

import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthProvider

interface ExternalAuthProviderRepository {
    fun loadCurrentAuthProvider(): ExternalAuthProvider?

    fun saveCurrentAuthProvider(provider: ExternalAuthProvider)

    fun resetCurrentAuthProvider()
}
