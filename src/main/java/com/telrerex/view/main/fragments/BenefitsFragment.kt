/*
 * Hosts a Compose benefits screen whose UI reads state and side effects from the BenefitsViewModel
 * it provides through localBenefitsViewModel. onResume requests benefit info and sets isApiCalled
 * when the request callback runs, and setSectionIndex polls that flag before emitting a
 * ShowBenefitInfo side effect. vm is lateinit and must be assigned before onCreateView or onResume
 * run.
 */
package com.telrerex.view.main.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.composeui.benefit.UIBenefitInitPage
import com.dramedex.tf1.telrerex.view.main.viewmodel.BenefitsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import sideeffect.BenefitSideEffect

class BenefitsFragment: BenefitsFragmentBase() {


    companion object {
        /**
         * Reuses the first BenefitsFragment already held by the activity's fragment manager,
         * falling back to newFragment when none exists.
         */
        fun setFragment(act: MainActivityKt, newFragment: BenefitsFragment): BenefitsFragment {
            return act.supportFragmentManager.fragments.filterIsInstance<BenefitsFragment>().firstOrNull() ?: newFragment
        }
    }
    var act: MainActivityKt? =null
    var isApiCalled = false


    override fun onAttach(context: Context) {
        // The cast throws if the host activity is not a MainActivityKt.
        activity?.let { act = it as MainActivityKt }
        super.onAttach(context)
    }
    lateinit var vm: BenefitsViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Composables below read vm via localBenefitsViewModel; reading it outside this
                // provider hits that local's error default.
                CompositionLocalProvider(
                    localBenefitsViewModel provides vm
                ) {
                    val state by vm.collectAsState()
                    // Empty is the value until the first side effect is emitted.
                    val sideEffect by vm.container.sideEffectFlow.collectAsState(BenefitSideEffect.Empty)

                    UIBenefitInitPage(state, sideEffect) {
                        onRetry(it)
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The callback marks the request as done for setSectionIndex's polling.
        vm.requestBenefitInfo(false) {
            isApiCalled =true
        }
        LogHelper.getInstance().setLog(LogHelper.EventName.benefit_enter.name)
    }

    fun onRetry(retryType: Int) {
        // retryType is matched against RetryType ordinals; any other value is ignored.
        when (retryType) {
            BenefitsViewModel.RetryType.TYPE_BENEFIT_INFO.ordinal -> vm.requestBenefitInfo(false, null)
            BenefitsViewModel.RetryType.TYPE_BENEFIT_INFO_REFRESH.ordinal -> vm.requestBenefitInfo(true, null)
        }
    }


    override fun reconnect() {
        super.reconnect()
    }


    fun setSectionIndex(p: Int?=null) {
        CoroutineScope(Dispatchers.Default).launch {
            // Waits up to ten seconds for the benefit info request started in onResume
            for (i in 0..9) {
                if (isApiCalled) {
                    break
                }
                delay(1000)
            }
            // Sent even if all ten checks pass without the flag being set, carrying whatever
            // benefitInfo the state holds at that moment.
            vm.sendEffect(BenefitSideEffect.ShowBenefitInfo(vm.container.stateFlow.value.benefitInfo, p))
        }
    }

}
