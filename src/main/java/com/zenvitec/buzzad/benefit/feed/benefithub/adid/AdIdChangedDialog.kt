package com.zenvitec.buzzad.benefit.feed.benefithub.adid

import android.app.AlertDialog
import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.feed.R

/**
 * Asks the user whether the benefit hub may go on with the device's new ad ID. Yes and No are told
 * to the listener; cancelling the dialog (back) counts as No, a dismiss by the hub tells nothing.
 */
class AdIdChangedDialog(
    context: Context,
) {
    interface AdIdChangedDialogListener {
        fun onAdIdChangedDialogDismissedWithNo()

        fun onAdIdChangedDialogDismissedWithYes()
    }

    private var listener: AdIdChangedDialogListener? = null
    private var answered = false

    private val dialog: AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.zenvitec_feed_ad_id_changed_title)
            .setMessage(R.string.zenvitec_feed_ad_id_changed_message)
            .setPositiveButton(R.string.zenvitec_feed_ad_id_changed_yes) { _, _ ->
                answered = true
                listener?.onAdIdChangedDialogDismissedWithYes()
            }
            .setNegativeButton(R.string.zenvitec_feed_ad_id_changed_no) { _, _ ->
                answered = true
                listener?.onAdIdChangedDialogDismissedWithNo()
            }
            .setOnCancelListener {
                if (!answered) {
                    answered = true
                    listener?.onAdIdChangedDialogDismissedWithNo()
                }
            }
            .create()

    fun setListener(listener: AdIdChangedDialogListener) {
        this.listener = listener
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
