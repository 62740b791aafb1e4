/*
 * Runs a privacy-policy consent bottom sheet by turning view intents into consent calls, analytics
 * events and view states. The view posts an Intent through setIntent into a LiveData that this
 * class observes itself. The observer sends each intent to a handler, which updates the checkbox
 * flag, calls PrivacyPolicyManager to grant or revoke, logs through PrivacyPolicyEventTracker and
 * publishes a ViewState. A listener registered on the grant use case at construction closes the
 * view when consent is accepted. On clear, both are detached, and consent is revoked if it was
 * neither granted nor decided.
 */
package com.zenvitec.buzzad.benefit.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zenvitec.buzzad.benefit.privacy.bi.PrivacyPolicyEventTracker

class PrivacyPolicyFragmentViewModel(
    private val privacyPolicyManager: PrivacyPolicyManager
) : ViewModel() {

    sealed class Intent {
        object ToggleCheckBox : Intent()
        object GrantPolicyConsent : Intent()
        object RevokePolicyConsent : Intent()
        object OpenPrivacyPolicyWebView : Intent()
    }

    sealed class ViewState {
        class ToggleCheckbox(val checked: Boolean) : ViewState()
        object DestroyView : ViewState()
        object OpenPrivacyPolicyWebView : ViewState()
        object NoticeNeedToCheckBoxChecked : ViewState()
    }

    private val intents: MutableLiveData<Intent> = MutableLiveData()
    /**
     * setIntent's setValue reaches this observer at once, because an observer added with
     * observeForever is always active.
     */
    private val intentObserver = Observer<Intent> { intent ->
        when (intent) {
            is PrivacyPolicyFragmentViewModel.Intent.ToggleCheckBox -> toggleCheckbox()
            is PrivacyPolicyFragmentViewModel.Intent.GrantPolicyConsent -> grantConsentIfChecked()
            is PrivacyPolicyFragmentViewModel.Intent.RevokePolicyConsent -> declineConsent()
            is PrivacyPolicyFragmentViewModel.Intent.OpenPrivacyPolicyWebView -> openPrivacyPolicyWebView()
        }
    }
    /**
     * This is nullable so that onCreated can clear it, since LiveData gives its latest value to
     * each new observer and would otherwise replay an old state such as DestroyView.
     */
    private val viewState: MutableLiveData<ViewState?> = MutableLiveData()
    /**
     * Starts unchecked, and only toggleCheckbox changes it, so granting needs an odd number of
     * toggles.
     */
    private val checkedPrivacyPolicyGrant: MutableLiveData<Boolean> = MutableLiveData(false)
    private val eventTracker = PrivacyPolicyEventTracker()
    /**
     * Set by both grant and decline, so the revoke check in onCleared does not decline a second
     * time.
     */
    private var consentDecided = false

    /**
     * Kept in a field so that the same instance passed to register can later be passed to
     * unregister.
     */
    private val grantListener = object : PrivacyPolicyEventListener {
        override fun onUpdated(accepted: Boolean) {
            onPrivacyPolicyUpdated(accepted)
        }
    }

    init {
        // A ViewModel has no lifecycle owner, so the observer is added forever and must be removed
        // in onCleared.
        intents.observeForever(intentObserver)
        registerGrantListener()

        eventTracker.trackEvent(
            PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_SHOW,
            PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT
        )
    }

    private fun toggleCheckbox() {
        // A null value counts as unchecked; for example, false becomes true and the view is told
        // to show checked.
        val toggled = !(checkedPrivacyPolicyGrant.value ?: false)
        checkedPrivacyPolicyGrant.value = toggled
        viewState.value = ViewState.ToggleCheckbox(toggled)
    }

    private fun grantConsentIfChecked() {
        // Consent is granted only when the box is ticked; otherwise the view gets a notice state
        // and stays open.
        if (checkedPrivacyPolicyGrant.value == true) {
            privacyPolicyManager.grantConsent()
            eventTracker.trackEvent(
                PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
                PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT_AGREE
            )
            consentDecided = true
            viewState.value = ViewState.DestroyView
        } else {
            viewState.value = ViewState.NoticeNeedToCheckBoxChecked
        }
    }

    private fun declineConsent() {
        privacyPolicyManager.revokeConsent()
        eventTracker.trackEvent(
            PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
            PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT_DISAGREE
        )
        // Declining counts as a decision, like granting, so the view is closed and onCleared skips
        // its revoke.
        consentDecided = true
        viewState.value = ViewState.DestroyView
    }

    private fun onPrivacyPolicyUpdated(accepted: Boolean) {
        // Only an acceptance closes the view; an update with false is ignored and the listener
        // stays registered.
        if (accepted) {
            unregisterGrantListener()
            viewState.value = ViewState.DestroyView
        }
    }

    private fun openPrivacyPolicyWebView() {
        viewState.value = ViewState.OpenPrivacyPolicyWebView
        eventTracker.trackEvent(
            PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
            PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_ENTER_WEBPAGE
        )
    }

    private fun registerGrantListener() {
        privacyPolicyManager.privacyPolicyGrantUseCase.registerPrivacyPolicyUpdateListener(grantListener)
    }

    private fun unregisterGrantListener() {
        privacyPolicyManager.privacyPolicyGrantUseCase.unregisterPrivacyPolicyUpdateListener(grantListener)
    }

    // Leaving without any decision counts as declining.
    private fun revokeUnlessGranted() {
        // Skips the revoke when the manager already reports consent, for example one granted
        // through the update listener, or when this screen already recorded a choice.
        if (!privacyPolicyManager.isConsentGranted() && !consentDecided) {
            declineConsent()
        }
    }

    fun getState(): LiveData<ViewState?> = viewState

    fun isCheckedPrivacyPolicyGrant(): LiveData<Boolean> = checkedPrivacyPolicyGrant

    override fun onCleared() {
        super.onCleared()

        intents.removeObserver(intentObserver)
        revokeUnlessGranted()
        unregisterGrantListener()
    }

    fun onCreated() {
        // Clears the last state so that a newly observing view starts without an old state.
        viewState.value = null
    }

    fun setIntent(intent: Intent) {
        // setValue needs the main thread and handles the intent before this returns.
        intents.value = intent
    }
}
