package com.dramedex.tf1.telrerex.view.cyvavia

import com.dramedex.tf1.telrerex.view.cyvavia.viewmodel.CyvaViaViewModel

/**
 * Self check-in screen. Its view model is set by CyvaViaActivityMembersInjectorImpl.injectVm.
 */
class CyvaViaActivity : Hilt_CyvaViaActivity() {

    lateinit var vm: CyvaViaViewModel

    /** States of the center lottie animation; LoadingProgressCheck stores the ordinal. */
    enum class LOTTIE_ANIMATION { NO_TOUCH, AFTER_TOUCH, LOADING }

    /** Nothing is loaded here, so there is nothing to redo on reconnect. */
    override fun reconnect() {
    }
}
