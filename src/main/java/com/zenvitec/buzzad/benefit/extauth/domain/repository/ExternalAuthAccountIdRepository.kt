/*
 * Loads, saves and clears the stored account id; loading may return null.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.repository

interface ExternalAuthAccountIdRepository {
    fun loadAccountId(): String?

    fun saveAccountId(accountId: String)

    fun resetAccountId()
}
