/*
 * Contract for reporting login state, requesting a point-history message for an ad against a view,
 * and taking a lifecycle that may be null.
 */
package com.zenvitec.buzzad.benefit.presentation.extauth

import android.view.View
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzad.benefit.core.models.Ad

interface ExtauthProviderManager {
    fun isLoggedIn(): Boolean
    fun requestPointHistoryMessage(view: View, ad: Ad)
    fun setLifecycle(lifecycle: Lifecycle?)
}
