/*
 * Shows a themed permission-explanation dialog built from an inflated view binding, filling its
 * three texts and tinting the switch image and both buttons with one primary color. The caller's
 * listener receives positive, negative or cancel events. A button click reports its event and then
 * dismisses the dialog. Back or outside-touch cancellation goes through the cancel listener.
 */
package com.zenvitec.buzzad.benefit.permission.presentation

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BuzzBaseViewPermissionDialogBinding

data class PermissionAlertDialog(
    val textTitle: String,
    val textMessage: String,
    val textMessageAllowPermission: String,
    @ColorInt val colorPrimary: Int,
) {
    interface DialogEventListener {
        fun onPositiveButtonClick()

        fun onNegativeButtonClick()

        fun onCancel()
    }

    fun show(
        context: Context,
        dialogEventListener: DialogEventListener,
    ) {
        val binding =
            BuzzBaseViewPermissionDialogBinding.inflate(LayoutInflater.from(context)).apply {
                // The dialog is created inside the binding's apply block so the click listeners
                // below can capture it and dismiss it.
                val dialog =
                    AlertDialog.Builder(
                        context,
                        R.style.BuzzBase_Theme_Zenvitec_PermissionDialog,
                    )
                        .setView(this.root)
                        .setCancelable(true)
                        .setOnCancelListener { dialogEventListener.onCancel() }
                        .create()

                // The qualified this is needed because the binding has views with the same names
                // as these properties.
                textTitle.text = this@PermissionAlertDialog.textTitle
                textMessage.text = this@PermissionAlertDialog.textMessage
                textMessageAllowPermission.text = this@PermissionAlertDialog.textMessageAllowPermission
                ImageViewCompat.setImageTintList(
                    allowPermissionSwitch,
                    ColorStateList.valueOf(colorPrimary),
                )
                positiveButton.setTextColor(colorPrimary)
                positiveButton.setOnClickListener {
                    dialogEventListener.onPositiveButtonClick()
                    // Dismissing does not fire the cancel listener, so a button press reports only
                    // its own event.
                    dialog.dismiss()
                }
                negativeButton.setTextColor(colorPrimary)
                negativeButton.setOnClickListener {
                    dialogEventListener.onNegativeButtonClick()
                    dialog.dismiss()
                }

                dialog.show()
            }
    }
}
