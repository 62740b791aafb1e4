/*
 * Stores the feed unit id and command given to init and, on click, runs that command with the
 * clicked view's context and the unit id; the label comes from a string resource.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context
import android.view.View
import com.zenvitec.buzzad.benefit.presentation.feed.R

/**
 * The default implementation of [OptInAndShowPopButtonHandler].
 * The app may override this implementation to change the behavior of the OptInAndShowPopButton.
 **/
open class DefaultOptInAndShowPopButtonHandler : OptInAndShowPopButtonHandler() {
    /**
     * Both fields are lateinit, so a click before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedUnitId: String
    private lateinit var optInAndShowPopCommand: OptInAndShowCommand

    override fun getOptInAndShowPopButtonText(context: Context): String {
        return context.resources.getString(R.string.zenvitec_feed_pop_opt_in_pop_button_text)
    }

    override fun init(feedUnitId: String, optInAndShowPopCommand: OptInAndShowCommand) {
        this.feedUnitId = feedUnitId
        this.optInAndShowPopCommand = optInAndShowPopCommand
    }

    override fun onOptInAndShowPopButtonClick(view: View) {
        optInAndShowPopCommand.execute(view.context, feedUnitId)
    }
}
