/*
 * Implements the presentation layer's factory interface by building a new
 * ExternalAuthProviderTickerManager on each call, which injects its own dependencies from the
 * given context.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderTickerManager
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderTickerManagerFactory

class ExternalAuthProviderTickerManagerFactory : ExtauthProviderTickerManagerFactory {
  override fun getProviderTickerManager(context: Context): ExtauthProviderTickerManager {
    return ExternalAuthProviderTickerManager(context)
  }
}
