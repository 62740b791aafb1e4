package com.dramedex.tf1.telrerex.view.gate

import android.content.Intent
import android.os.Bundle
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.splash.SplashActivity
import com.telrerex.helper.PreferencesHelper

/**
 * The app's entry: the launcher, and the target of pushes, the news list and links
 * (kakaovxgolf://?type=...). The link is stored for the main screen, which follows it once the
 * user is signed in. With the main screen already open, it is brought to the front and follows
 * the link in onNewIntent; otherwise the start goes through the splash screen.
 */
class GateActivity : GateActivityBase() {

    companion object {
        /** Sent with the join request and cleared after a successful join. */
        @JvmStatic
        var eventState: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val link = intent?.data
            if (link != null) {
                PreferencesHelper.getInstance().setDeepLink(link.toString(), intent.getBooleanExtra("isPushDeekLink", false))
            }
            val next = if (MainActivityKt.mainInstance != null) {
                Intent(this, MainActivityKt::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            } else {
                Intent(this, SplashActivity::class.java)
            }
            startActivity(next)
        } catch (e: Exception) {
        }
        finish()
    }

    override fun reconnect() {
    }
}
