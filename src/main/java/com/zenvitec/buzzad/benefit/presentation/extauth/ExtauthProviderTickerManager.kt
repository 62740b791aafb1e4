package com.zenvitec.buzzad.benefit.presentation.extauth

/** The ticker message that an external auth provider shows on native ads, and its clicks. */
interface ExtauthProviderTickerManager {
    fun getExternalAuthMessage(): String

    fun shouldShowTickerMessage(): Boolean

    fun onClicked()
}
