/*
 * Contract for the opt-in button's label and click behavior; init has an empty default body for
 * handlers needing no setup.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context
import android.view.View

abstract class OptInAndShowPopButtonHandler {
    abstract fun getOptInAndShowPopButtonText(context: Context) : String

    abstract fun onOptInAndShowPopButtonClick(view: View)

    open fun init(feedUnitId: String, optInAndShowPopCommand: OptInAndShowCommand) {

    }
}
