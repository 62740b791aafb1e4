/*
 * An end-to-end Robolectric test of the offerwall path. A stub server supplies data, and the web
 * screen's JavaScript bridge opens the offerwall. The hub activity hands off to the feed activity,
 * and the SDK fragment goes through its privacy consent and then into its campaign error state.
 * Started activities are taken one at a time from Screen.nextStarted and built by hand. Offerwall
 * state lives in OfferwallManager, so it is finalized after each test.
 */
package com.dramedex.tf1.telrerex.data.model.offerwall

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import app.offerwall.OfferwallManager
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import com.telrerex.view.common.BaseAndroidBridge
import com.telrerex.view.common.KakaoWebActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzad.benefit.presentation.feed.FeedActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A web page's bridge call opens the offerwall: its tickets come from the stand-in server, the
 * benefit hub entry opens the benefit SDK's feed, whose hub (with no ad fill) shows its own error
 * item with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class VXBenefitHubActivityTest {

    companion object {
        /**
         * One StubServer serves the whole class; the web page address is built from its base URL.
         */
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    @After
    fun endOfferwall() {
        // OfferwallManager keeps its view model across tests, so it is finalized here to stop
        // tickets leaking into the next test.
        OfferwallManager.finalizeInstance()
    }

    /** The next started activity of type, skipping others the screens started before. */
    private fun started(type: Class<out Activity>): Intent {
        // At most 10 started intents are checked, and a null ends the search early; either way the
        // missing activity raises an AssertionError.
        for (i in 0 until 10) {
            val next = Screen.nextStarted() ?: break
            if (next.component?.className == type.name) return next
        }
        throw AssertionError("no " + type.simpleName + " started")
    }

    @Test
    fun bridgeOpensTheBenefitHubWhichShowsItsNoAdItem() {
        val main = follow(launcher()) as MainActivityKt
        KakaoWebActivity.startActivity(main, StubServer.current()!!.baseUrl() + "/event", "Event")
        val web = Robolectric.buildActivity(KakaoWebActivity::class.java, started(KakaoWebActivity::class.java)).setup().get()
        // The bridge is the object the web view exposes to pages under the name AndroidApp, so
        // calling it here acts like a page script.
        val bridge = shadowOf(web.mWebView).getJavascriptInterface("AndroidApp") as BaseAndroidBridge

        bridge.showOfferWall()

        val hub = Robolectric.buildActivity(VXBenefitHubActivity::class.java, started(VXBenefitHubActivity::class.java)).setup().get()
        // The hub activity finishes itself right after setup, leaving the offerwall and feed to
        // continue.
        assertTrue(hub.isFinishing)
        // Two tickets from the stub server must reach the offerwall's state.
        assertEquals(2, OfferwallManager.viewModel!!.container.stateFlow.value.offerwallTicket!!.tickets.size)
        assertNotNull(OfferwallManager.findOfferwallTicket(500))
        val feed = Robolectric.buildActivity(FeedActivity::class.java, started(FeedActivity::class.java)).setup().get()
        var fragment: BenefitHubFragment? = null
        // runCatching turns an exception from reading the fragment's view model into null, so an
        // early check just reports no state yet.
        fun hubState() = fragment?.let { f -> runCatching { f.viewModel.state.value }.getOrNull() }
        Screen.settle {
            // The fragment is looked up inside the block because it only exists once the feed
            // activity has attached it.
            fragment = feed.supportFragmentManager.fragments.filterIsInstance<BenefitHubFragment>().firstOrNull()
            hubState() is BenefitHubState.PrivacyPolicyNotGrantedError
        }
        // The SDK asks for the privacy policy consent first; the user agrees.
        val consent = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull("the consent dialog shows", consent)
        // Agreeing to the consent moves the hub on to loading campaigns.
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // With no ad fill the hub ends in CampaignError.
        Screen.settle { hubState() is BenefitHubState.CampaignError }
        val state = fragment!!.viewModel.state.value
        assertTrue("state " + state, state is BenefitHubState.CampaignError)
        // The list shows its error item once its diff is applied.
        Screen.settle { Screen.texts(fragment!!.requireView()).contains("No benefits right now") }
        val shown = Screen.texts(fragment!!.requireView())
        assertTrue(shown.toString(), shown.contains("No benefits right now"))
        // The error item offers a retry label next to its message.
        assertTrue(shown.toString(), shown.contains("Try again"))
    }
}
