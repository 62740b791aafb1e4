/*
 * Starts the benefit hub the way a signed-in user reaches it and checks that the booster banner
 * stays hidden. The test does no SDK setup of its own, so it relies on the application Robolectric
 * creates. After setUserProfile, the hub activity is started, and the FeedActivity is built from
 * the intent it launched. That activity's single BenefitHubFragment first asks for privacy
 * consent, and only after the positive button is clicked does the test poll for a "banner" child
 * fragment whose view is GONE.
 */
package com.zenvitec.booster

import android.app.Application
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.data.model.offerwall.VXBenefitHubActivity
import com.telrerex.Screen
import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedActivity
import com.zenvitec.sdk.ZenvitecSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The booster as the app starts it (MainApplication.initBuzzAd) and as the benefit hub shows it. */
@RunWith(RobolectricTestRunner::class)
class BoosterInBenefitHubTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theHubShowsNoBoosterBannerWhenTheBoosterHasNone() {
        assertTrue(BuzzAdBenefitBase.getInstance().isBuzzBoosterEnabled)
        ZenvitecSdk.setUserProfile("1", null) // as the splash does once the user is signed in
        assertEquals("1", BuzzBooster.user?.userId)

        Robolectric.buildActivity(VXBenefitHubActivity::class.java).setup()
        // Robolectric records an activity's start instead of launching it, so the feed is built by
        // hand from the intent that Screen.nextStarted gives back.
        val feed = Robolectric.buildActivity(FeedActivity::class.java, Screen.nextStarted()).setup().get()
        val hub = feed.supportFragmentManager.fragments.filterIsInstance<BenefitHubFragment>().single()
        // The hub first asks for the privacy consent; the user agrees.
        assertTrue(Screen.settle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        var banner: Fragment? = null
        // The fragment is stored from inside the polled block, so the checks below see the one
        // found on the poll that passed.
        assertTrue(Screen.settle {
            banner = hub.childFragmentManager.findFragmentByTag("banner")
            banner?.view?.visibility == View.GONE
        })
        assertTrue(banner is BannerFragment)
        assertFalse(hub.viewModel.boosterBannerVisible.value!!)
        assertNotNull(hub.view)
    }
}
