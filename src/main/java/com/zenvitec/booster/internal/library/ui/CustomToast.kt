/*
 * Shows short toasts with the context of the view it is given, and the ToastComponent form shows
 * just that component's message.
 */
package com.zenvitec.booster.internal.library.ui

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent

/**
 * A short message over the given view's screen.
 */
internal class CustomToast(private val container: View) {
    /**
     * The context is taken from the container at each call.
     */
    fun show(message: String) {
        Toast.makeText(container.context, message, Toast.LENGTH_SHORT).show()
    }

    fun show(@StringRes messageResId: Int) {
        Toast.makeText(container.context, messageResId, Toast.LENGTH_SHORT).show()
    }

    fun show(toastComponent: ToastComponent) {
        show(toastComponent.message)
    }
}
