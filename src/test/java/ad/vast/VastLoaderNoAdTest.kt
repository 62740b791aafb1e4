package ad.vast

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kr.co.dorlaro.coviad.NoAdVastServer
import kr.co.dorlaro.coviad.view.CoviAdPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vast.VastRequester
import vast2.VastAd
import vast2.VastAdError
import vast2.Verification

/**
 * A video ad load as the ad screens start it: the config is not found, the loader asks the VAST
 * address directly, and the stand-in's no-ad answer reaches onLoadFailure with its code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VastLoaderNoAdTest {

    @Test
    fun noAdReachesLoadFailure() {
        val config = CoviConfig.Builder().type("prod").pcode("P1").build()
        val done = CountDownLatch(1)
        var failure: VastAdError? = null
        // onLoadSuccess also counts down, so a success ends the wait too; failure then stays null
        // and the error-code assertion fails.
        VastLoader(config).loadAd(object : VastLoader.VastLoadListener {
            override fun onLoadSuccess(vastAd: VastAd) = done.countDown()

            override fun onLoadFailure(adError: VastAdError) {
                failure = adError
                done.countDown()
            }
        })
        // Robolectric runs main-looper tasks only when the looper is idled, so each round drains
        // it and then waits up to 50 ms on the latch, for at most 10 s. A task posted just after
        // one idle runs on the next round, about 50 ms later.
        val deadline = System.currentTimeMillis() + 10_000
        while (done.count > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done.await(50, TimeUnit.MILLISECONDS)
        }
        assertTrue(done.count == 0L)
        // failure?. gives null when success fired, which can never equal the expected no-ad code.
        assertEquals(NoAdVastServer.NO_AD_CODE, failure?.errorCode)
    }

    @Test
    fun unsuccessfulStatusReachesFailure() {
        // The stand-in answers config.covi with 404.
        val config = CoviConfig.Builder().type("prod").pcode("P1").build()
        val done = CountDownLatch(1)
        // Only onFailure counts down, so a parsed answer leaves the latch at 1 and await returns
        // false after 10 s.
        VastRequester(config, "https://vast-cfg.dorlaro.co.kr/vast/config.covi").requestVast(
            object : VastRequester.VastParsingListener {
                override fun onFailure(e: IOException) = done.countDown()

                override fun onParsingComplete(vastAd: VastAd) = Unit
            },
        )
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun malformedVerificationUrlLeavesThePlayerShowing() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompatActivity refuses to create its views
        // without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val screen = controller.setup().get()
        val player = CoviAdPlayerView(screen)
        // The verification's script address is the unparsable text "not a url"; the test checks
        // that the player is still attached after its work runs.
        player.setVastAd(VastAd().apply { verification = Verification("vendor", "omid", "", "not a url", "") })
        screen.setContentView(player)
        // Idling runs the work that attaching the player posted to the main thread, so any failure
        // there happens before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isAttachedToWindow)
    }

    @Test
    fun emptyVastCarriesError() {
        val vastAd = VastAd()
        // A VAST root with no Ad inside; the parser records the error code E999 on the VastAd's
        // adError.
        VastParser("<VAST version=\"3.0\"/>", vastAd).parseXml()
        assertEquals("E999", vastAd.adError.errorCode)
    }
}
