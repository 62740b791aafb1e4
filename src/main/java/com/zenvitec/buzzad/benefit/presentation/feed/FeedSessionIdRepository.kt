/*
 * Saves and reads one feed session ID string in the preferences file that PreferenceHelper returns
 * for "feed_session".
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.PreferenceHelper

internal class FeedSessionIdRepository(context: Context) {
    private val prefs = PreferenceHelper.getPrefs(context, "feed_session")

    fun getFeedSessionId(): String {
        // Falls back to an empty string when no ID has been saved yet.
        return prefs.getString("feed_session_id", "") as String
    }

    fun setFeedSessionId(feedSessionId: String) {
        PreferenceHelper.setValue(prefs, "feed_session_id", feedSessionId)
    }

    companion object {
    }
}
