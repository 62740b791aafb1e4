/*
 * Builds a new ExternalAuthProviderManager for each request, passing the context and lifecycle
 * through, so every call returns a fresh instance with its own injected dependencies.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManagerFactory

class ExternalAuthProviderManagerFactory : ExtauthProviderManagerFactory {
	override fun getProviderManager(
		context: Context,
		lifecycle: Lifecycle
	): ExtauthProviderManager {
		return ExternalAuthProviderManager(context, lifecycle)
	}
}
