/*
 * Makes the ticker manager of an external auth provider for a context.
 */
package com.zenvitec.buzzad.benefit.presentation.extauth

import android.content.Context

interface ExtauthProviderTickerManagerFactory {
    fun getProviderTickerManager(context: Context): ExtauthProviderTickerManager
}
