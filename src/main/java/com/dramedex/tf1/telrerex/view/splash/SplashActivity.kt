package com.dramedex.tf1.telrerex.view.splash

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.databinding.SplashActivityBinding
import app.resources.StringResources
import app.splash.SplashViewModel
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import com.kakao.sdk.auth.TokenManager
import com.telrerex.base.Response
import com.telrerex.helper.DirectionHelper
import com.telrerex.helper.LogHelper
import io.reactivex.functions.Consumer

/**
 * Sign-in and start-up: the version check and static-data download (SplashViewModel and
 * DirectionHelper), then Kakao sign-in and the server login, after which DirectionHelper opens
 * the screen for the user's status.
 */
class SplashActivity : SplashActivityBase() {

    val TAG = "SplashActivity"

    lateinit var binding: SplashActivityBinding
    lateinit var vm: SplashViewModel
    lateinit var logHelper: LogHelper
    var userHelper: UserInfoManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The splash loading time counts from here.
            logHelper.setStartTime()
            logHelper.logSplashEnter()
            binding.vm = vm
            binding.lifecycleOwner = this
            binding.executePendingBindings()
            showLoginButton(false)
            binding.comKakaoLogin.setOnClickListener {
                vm.requestKakaoLogin(currentUserHelper())
            }
            // The version check comes first; its answer reaches onDirectionListener.
            vm.requestUpdateAPIVersion()
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "onCreate EXCEPTION")
        }
    }

    private fun currentUserHelper(): UserInfoManager = userHelper ?: UserInfoManager.instance

    fun showLoginButton(isShow: Boolean) {
        binding.comKakaoLogin.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showSplashImage(url: String?) {
        if (TextUtils.isEmpty(url)) return
        try {
            Glide.with(this).load(url).into(binding.ivSplash)
        } catch (e: Exception) {
        }
    }

    /**
     * Called once the static data are up to date (or could not be fetched): an update prompt when
     * the server asks for one, else the sign-in.
     */
    fun onDirectionListener(response: Response) {
        hideProgressBar()
        if (response.isError) {
            showErrorRetryPopup(response)
            return
        }
        logHelper.logLoadingTimeOnSplashPage()
        when (response.data) {
            DirectionHelper.Direction.APP_UPDATE_FORCE -> showAlert(
                getString(StringResources.popup_update_force_title),
                getString(StringResources.popup_update_force_content),
                Consumer<String> {
                    AppUtils.goToMarket(this, packageName)
                    finish()
                })
            DirectionHelper.Direction.APP_UPDATE_RECOMMEND -> showAlert2Btn(
                getString(StringResources.popup_update_force_title),
                getString(StringResources.popup_update_recommend_content),
                getString(StringResources.popup_update_force_btn_ok),
                getString(StringResources.popup_update_force_btn_cancel),
                confirm = Consumer<String> { AppUtils.goToMarket(this, packageName) },
                cancel = Consumer<String> { signIn() })
            else -> signIn()
        }
    }

    /** With a Kakao token kept from before, the user is signed in again at once. */
    private fun signIn() {
        if (TokenManager.instance.getToken() != null) {
            vm.requestUserInfoAndLogin(currentUserHelper())
        } else {
            showLoginButton(true)
        }
    }

    /** Shows the error; confirming starts again from the version check. */
    fun showErrorRetryPopup(res: Response) {
        val error = if (res.error is JsonObject) res.error else JsonObject()
        ErrorCodes.takeAction(this, error, { _ ->
            vm.requestUpdateAPIVersion()
        })
    }

    override fun reconnect() {
        vm.requestUpdateAPIVersion()
    }
}
