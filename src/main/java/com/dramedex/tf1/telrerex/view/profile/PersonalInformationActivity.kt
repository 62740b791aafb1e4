/*
 * Shows a personal-information terms page and records acceptance through its view model. onCreate
 * binds the view model to the layout first. initLayout then wires the checkbox and loads the terms
 * page into the web view, so binding and vm must already be assigned when onCreate runs. Checking
 * the box enables confirm through vm.setConfirmEnabled, and the view model handles the confirm
 * click. The static launchers open nothing once personalKey is set, and they retry in a new task
 * when the first start throws AndroidRuntimeException.
 */
package com.dramedex.tf1.telrerex.view.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CompoundButton
import app.databinding.PersonalInformationBinding
import app.util.AppUtils
import com.telrerex.helper.PreferencesHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.profile.viewmodel.PersonalInformationViewModel

class PersonalInformationActivity : PersonalInformationActivityBase() {
    private val tag = "PersonalInfomationActivity"
    val TAG: String get() = tag

    /**
     * Both are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PersonalInformationBinding
    lateinit var vm: PersonalInformationViewModel

    /**
     * Flips the current state instead of setting a fixed value, so a tap on the surrounding layout
     * acts like a tap on the box. The change then reaches onPersonalChecked through the listener
     * set in initLayout.
     */
    private fun toggleCheckbox(view: View) {
        binding.rbPersonal.isChecked = !binding.rbPersonal.isChecked
    }

    /**
     * Mirrors the check state into vm.setConfirmEnabled, so confirm is enabled exactly while the
     * box is checked.
     */
    private fun onPersonalChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            vm.setConfirmEnabled.set(true)
        } else {
            vm.setConfirmEnabled.set(false)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        webView.setVerticalScrollBarEnabled(false)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = false

        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webView.webChromeClient = WebChromeClient()
        webView.settings.mediaPlaybackRequiresUserGesture = false

        webView.setBackgroundColor(Color.parseColor("#f9f9f9"))
        webView.settings.allowUniversalAccessFromFileURLs = true
    }

    /**
     * Sets the view model and uses this activity as lifecycle owner. Executing pending bindings
     * pushes the initial field values into the views at once instead of on the next frame.
     */
    private fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initLayout() {
        // Any exception here is printed and swallowed, and the steps after the failing one are
        // skipped. For example, a failure in configureWebView leaves the page unloaded.
        try {
            binding.clCheckbox.setOnClickListener {
                toggleCheckbox(it)
            }

            binding.rbPersonal.setOnCheckedChangeListener { button, isChecked ->
                onPersonalChecked(
                    button,
                    isChecked
                )
            }


            // Settings are applied before loadUrl so they take effect for the first page load.
            configureWebView(binding.wvContent)
            binding.wvContent.loadUrl("https://cf-images.app.example/appText/profileTerm.html")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
        initLayout()
    }

    override fun reconnect() {

    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            try {
                // Nothing to show once the personal information terms were accepted
                if (PreferencesHelper.getInstance().personalKey)
                    return

                val intent = Intent(context, PersonalInformationActivity::class.java)
                context.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                if (PreferencesHelper.getInstance().personalKey)
                    return

                // Retry in a new task for callers that are not an activity
                val intent = Intent(context, PersonalInformationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                AppUtils.logcat_print("PersonalInformationActivity", "startActivity exception : " + e.message)
            }
        }

        @JvmStatic
        fun startActivityForResult(activity: BaseActivity, code: Int) {
            try {
                if (PreferencesHelper.getInstance().personalKey)
                    return

                val intent = Intent(activity, PersonalInformationActivity::class.java)
                activity.startActivityForResult(intent, code)
            } catch (e: AndroidRuntimeException) {
                if (PreferencesHelper.getInstance().personalKey)
                    return

                val intent = Intent(activity, PersonalInformationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivityForResult(intent, code)
            } catch (e: Exception) {
                AppUtils.logcat_print("PersonalInformationActivity", "startActivity exception : " + e.message)
            }
        }
    }
}
