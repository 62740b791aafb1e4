/*
 * Handles the benefit "all" button: it opens SpecialActivity with a formatted date and logs the
 * benefit_all_btn event.
 */
package com.telrerex.view.main.composeui.main

import android.content.Context
import app.util.AppUtils
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.special.SpecialActivity
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The context sits in a Ref.ObjectRef and is read only on click, so whatever context the ref holds
 * at that moment is used.
 */
class BenefitAllClickAction(
    private val context: Ref.ObjectRef<Context>) :() -> Unit{
    override fun invoke() {
        // opens the special page starting four days from today
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Adding to DAY_OF_MONTH rolls over into the next month, so the 30th of a 31-day month
        // becomes the 3rd.
        calendar.add(Calendar.DAY_OF_MONTH, 4)

        SpecialActivity.startActivity(
            context.element,
            AppUtils.dateToString(calendar.time)
        )
        LogHelper.getInstance().setLog(LogHelper.EventName.benefit_all_btn.span)
    }
}
