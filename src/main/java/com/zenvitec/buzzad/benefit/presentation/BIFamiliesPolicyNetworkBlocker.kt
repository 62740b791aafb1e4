/*
 * Adapts the families-policy check to NetworkBlocker, so isBlocked returns true exactly when the
 * use case finds the current session user restricted, re-evaluated on each call.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase

internal class BIFamiliesPolicyNetworkBlocker(private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase) : NetworkBlocker {

    override fun isBlocked(): Boolean = isRestrictedByFamiliesPolicyUseCase()
}
