/*
 * Keeps the external-auth state in one private SharedPreferences file: the account id, session and
 * click count as plain values, and the provider as Gson JSON. Each write goes through apply(), so
 * the in-memory value changes at once and the disk write follows in the background. A sign-in
 * needs both an account id and a provider, but each is saved and cleared by its own call, so
 * callers change both themselves.
 */
package com.zenvitec.buzzad.benefit.extauth.data

import android.content.Context
import com.google.gson.Gson
import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountIdRepository
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthProviderRepository
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthSessionRepository

/**
 * What the device keeps of the external auth: the signed-in account id, the current provider,
 * the provider's session and the count of ad clicks, in the SDK's preferences.
 */
class ExternalAuthPreferences(context: Context) :
    ExternalAuthAccountIdRepository,
    ExternalAuthProviderRepository,
    ExternalAuthSessionRepository,
    ExternalAuthAdClickCountDatasource {
    /**
     * The application context is used so this store keeps no reference to a shorter-lived context
     * passed in.
     */
    private val preferences = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun loadAccountId(): String? = preferences.getString(KEY_ACCOUNT_ID, null)

    override fun saveAccountId(accountId: String) {
        preferences.edit().putString(KEY_ACCOUNT_ID, accountId).apply()
    }

    override fun resetAccountId() {
        preferences.edit().remove(KEY_ACCOUNT_ID).apply()
    }

    /**
     * A missing key gives null, and JSON that Gson cannot parse also gives null instead of
     * throwing.
     */
    override fun loadCurrentAuthProvider(): ExternalAuthProvider? =
        preferences.getString(KEY_PROVIDER, null)?.let { runCatching { gson.fromJson(it, ExternalAuthProvider::class.java) }.getOrNull() }

    override fun saveCurrentAuthProvider(provider: ExternalAuthProvider) {
        preferences.edit().putString(KEY_PROVIDER, gson.toJson(provider)).apply()
    }

    override fun resetCurrentAuthProvider() {
        preferences.edit().remove(KEY_PROVIDER).apply()
    }

    override fun cacheSession(session: String) {
        preferences.edit().putString(KEY_SESSION, session).apply()
    }

    override fun loadSession(): String? = preferences.getString(KEY_SESSION, null)

    override fun resetSession() {
        preferences.edit().remove(KEY_SESSION).apply()
    }

    /**
     * Reads the current total and writes it plus one: with no key stored the read gives 0, so the
     * first click stores 1 and a stored 4 becomes 5.
     */
    override fun incrementAdClickCount() {
        preferences.edit().putLong(KEY_AD_CLICK_COUNT, loadAdClickCount() + 1).apply()
    }

    override fun loadAdClickCount(): Long = preferences.getLong(KEY_AD_CLICK_COUNT, 0L)

    companion object {
        private const val NAME = "buzzad.benefit.extauth"
        private const val KEY_ACCOUNT_ID = "account_id"
        private const val KEY_PROVIDER = "current_provider"
        private const val KEY_SESSION = "session"
        private const val KEY_AD_CLICK_COUNT = "ad_click_count"
    }
}
