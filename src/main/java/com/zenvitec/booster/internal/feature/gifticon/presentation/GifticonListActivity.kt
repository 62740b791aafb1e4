/*
 * Screen with a toolbar above a container that fills the rest, into which it places the gifticon
 * list fragment on first creation. makeStartActivityIntent gives the launch intent for callers
 * that start it themselves, and startActivity launches it from a Context.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.library.ui.BstToolbar

/**
 * The user's gifticons, in GifticonListFragment.
 */
internal class GifticonListActivity : NotificationEntryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A generated id lets the fragment manager find this container again after the activity is
        // recreated.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(
                    BstToolbar(this@GifticonListActivity).apply {
                        setTitle(R.string.bst_gifticon_title)
                        setIconOnClickListener { finish() }
                    },
                )
                // Height 0 with weight 1 makes the container take all the space left below the
                // toolbar.
                addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            },
        )
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, GifticonListFragment.newInstance(), GifticonListFragment.TAG)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent = Intent(context, GifticonListActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
