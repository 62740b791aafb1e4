/*
 * Drives a referral code screen by publishing one ViewState at a time through LiveData. Each of
 * loadInitialState, verify and authorize first posts Loading and then runs an Rx chain off the
 * main thread. For verify and authorize, the chain loads the user's referral campaign to get a
 * URL, sends the code to that URL, pairs the result with the brand color theme and posts the
 * outcome. Every subscription goes into one CompositeDisposable, which onCleared empties.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType as CampaignDetailsType

/**
 * userId is bound once per instance and sent with every campaign, verification and authorization
 * request.
 */
internal class ReferralViewModel(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    private val userId: String,
) : ViewModel() {
    /**
     * Collects each subscription started by the public methods so that onCleared can cancel any
     * requests still running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only this class writes the state; observers see it through the read-only viewState.
     */
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    /**
     * An empty code posts an input-prompt Error and returns before Loading is posted. zipWith
     * emits only when both the authorization and the theme Singles succeed. A failure in either
     * one, or in fetchReferral, goes to the error branch instead.
     */
    fun authorize(code: String) {
        if (!validateCode(code)) {
            return
        }

        _viewState.postValue(ViewState.Loading)

        disposables.add(
            fetchReferral()
                .flatMap { authorizeReferral(code, it.authorizationUrl, userId) }
                .zipWith(fetchBrandColorTheme())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (authorizationResult, brandColorTheme) ->
                        if (authorizationResult.authorized) {
                            // A successful authorization carries both the theme and the reward
                            // message returned by the authorization call.
                            _viewState.postValue(
                                ViewState.Authorized(
                                    brandColorTheme = brandColorTheme,
                                    campaignRewardMessage = authorizationResult.rewardMessage!!,
                                ),
                            )
                        } else {
                            // A rejected code shows the server-supplied text rather than a string
                            // resource, so messageStringRes stays null here.
                            _viewState.postValue(
                                ViewState.Error(
                                    message = authorizationResult.errorMessage,
                                ),
                            )
                        }
                    },
                    {
                        // Transport or mapping failures are not described to the user; they always
                        // map to the generic retry string resource.
                        _viewState.postValue(
                            ViewState.Error(
                                messageStringRes = R.string.bst_retry_suggestion_message,
                            ),
                        )
                    },
                ),
        )
    }

    /**
     * Follows the same steps as authorize, but it posts to the referral's verificationUrl and
     * reports only the theme on success.
     */
    fun verify(code: String) {
        if (!validateCode(code)) {
            return
        }

        _viewState.postValue(ViewState.Loading)

        disposables.add(
            fetchReferral()
                .flatMap { verifyReferral(code, it.verificationUrl, userId) }
                .zipWith(fetchBrandColorTheme())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The zipped Pair is split into the verification result and the theme that
                        // was fetched in parallel.
                        val (verificationResult, brandColorTheme) = it
                        if (verificationResult.verified) {
                            _viewState.postValue(ViewState.Verified(brandColorTheme))
                        } else {
                            _viewState.postValue(
                                ViewState.Error(
                                    message = verificationResult.message,
                                ),
                            )
                        }
                    },
                    {
                        _viewState.postValue(
                            ViewState.Error(
                                messageStringRes = R.string.bst_retry_suggestion_message,
                            ),
                        )
                    },
                ),
        )
    }

    /**
     * Disposing the pending subscriptions here stops callbacks from posting to a ViewModel that
     * has been cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Posts Loading, then Idle with the theme. If the theme cannot be loaded, the screen gets the
     * retry Error and not Idle.
     */
    fun loadInitialState() {
        _viewState.postValue(ViewState.Loading)
        disposables.add(
            fetchBrandColorTheme()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ brandColorTheme ->
                    _viewState.postValue(ViewState.Idle(brandColorTheme = brandColorTheme))
                }, {
                    _viewState.postValue(
                        ViewState.Error(
                            messageStringRes = R.string.bst_retry_suggestion_message,
                        ),
                    )
                }),
        )
    }

    /**
     * Narrows the campaign details to the Referral type to reach its URLs. If the details hold any
     * other type, the cast throws inside map, the Single fails, and callers fall into their retry
     * Error branch.
     */
    private fun fetchReferral(): Single<Referral> =
        fetchCampaign(userId = userId, campaignType = CampaignType.Referral)
            .subscribeOn(Schedulers.io())
            .map { (it.details.type as CampaignDetailsType.Referral).component.campaignReferral.referral }

    /**
     * Only the empty string is rejected; a code made only of spaces passes because isEmpty is
     * checked, not isBlank. The error state is posted here, so callers only need to return.
     */
    private fun validateCode(code: String): Boolean {
        return if (code.isEmpty()) {
            _viewState.postValue(
                ViewState.Error(
                    messageStringRes = R.string.bst_referral_input_code_text,
                ),
            )
            false
        } else {
            true
        }
    }

    /**
     * Error sets message or messageStringRes. Each Error built in this class sets exactly one of
     * them, though the server message may itself be null.
     */
    internal sealed class ViewState {
        data class Idle(val brandColorTheme: BrandColorTheme) : ViewState()

        object Loading : ViewState()

        data class Verified(val brandColorTheme: BrandColorTheme) : ViewState()

        data class Authorized(
            val brandColorTheme: BrandColorTheme,
            val campaignRewardMessage: CampaignRewardMessage,
        ) : ViewState()

        data class Error(
            val message: String? = null,
            @StringRes val messageStringRes: Int? = null,
        ) : ViewState()
    }
}
