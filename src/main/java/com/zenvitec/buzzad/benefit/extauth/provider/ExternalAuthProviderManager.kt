/*
 * Implements ExtauthProviderManager by delegating every call to a SnackBarManager built once at
 * construction. The init block must run in order: Dagger injects the two load use cases, those are
 * passed into the snack bar manager, and only then is the optional lifecycle handed to it.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.buzzad.benefit.extauth.provider.di.DaggerExtauthProviderComponent
import com.zenvitec.buzzad.benefit.extauth.provider.naverpay.NaverpaySnackBarManager
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager
import javax.inject.Inject

class ExternalAuthProviderManager(
	private val context: Context,
	lifecycle: Lifecycle?,
) : ExtauthProviderManager {
	@Inject
	lateinit var loadExternalAuthCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase

	@Inject
	lateinit var loadExternalAuthAccountIdUseCase: LoadExternalAuthAccountIdUseCase

	private var snackBarManager: SnackBarManager

	/**
	 * Creating the snack bar manager before injection would read uninitialized lateinit fields and
	 * throw.
	 */
	init {
		injectDependencies()
		snackBarManager = createSnackBarManager()
		setLifecycle(lifecycle)
	}

	private fun createSnackBarManager(): SnackBarManager {
		return NaverpaySnackBarManager(
			context,
			loadExternalAuthCurrentProviderUseCase,
			loadExternalAuthAccountIdUseCase,
		)
	}

	private fun injectDependencies() {
		DaggerExtauthProviderComponent.factory().create(context).inject(this)
	}

	override fun isLoggedIn(): Boolean {
		return snackBarManager.isLoggedIn()
	}

	override fun requestPointHistoryMessage(view: View, ad: Ad) {
		snackBarManager.requestPointHistoryMessage(view, ad)
	}

	/**
	 * A null lifecycle is skipped, so this call sets no lifecycle observer.
	 */
	override fun setLifecycle(lifecycle: Lifecycle?) {
		if (lifecycle != null) {
			snackBarManager.setLifecycleObserver(lifecycle)
		}
	}
}
