package com.telrerex.view.main.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.helper.StaticDataHelper
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The benefits tab loads the user's benefit info (/v1/benefit/main) and shows the user's cash and
 * the benefits to take; a taken benefit's callback code is granted (/etc/grant/benefit/{code}) once, and the tab
 * then shows the new cash; the grant's popup button opens the cash page.
 */
@RunWith(RobolectricTestRunner::class)
class BenefitsFragmentTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }

        private val seeded by lazy { StubServer.current()!!.data().user.deepCopy() }
    }

    /** Each test starts from the seeded cash and benefits. */
    @Before
    fun seededUser() {
        val user = StubServer.current()!!.data().user
        user.add("cash", seeded.get("cash").deepCopy())
        seeded.getAsJsonArray("kgBenefits").forEachIndexed { i, b ->
            user.getAsJsonArray("kgBenefits")[i].asJsonObject.add("granted", b.asJsonObject.get("granted"))
        }
    }

    /** Signs in through the start path and shows the benefits tab, loaded. */
    private fun benefitsTab(): Pair<MainActivityKt, BenefitsFragment> {
        val main = follow(launcher()) as MainActivityKt
        main.moveScreen(MainActivityKt.TAB.BENEFITS)
        val page = main.benefitsFragment
        Screen.settle { page.isApiCalled && page.vm.container.stateFlow.value.benefitInfo.cashInfo.totalCash != 0L }
        return main to page
    }

    /** The header's amount as it shows: the digits of its rolling wheels that are inside their clip. */
    private fun shownCash(page: BenefitsFragment): String {
        val out = StringBuilder()
        fun walk(n: SemanticsNode) {
            val b = n.boundsInRoot
            n.config.getOrNull(SemanticsProperties.Text)?.let { if (b.width > 0 && b.height > 0 && n.layoutInfo.isPlaced) out.append(it.joinToString("") { t -> t.text }) }
            n.children.forEach { walk(it) }
        }
        fun find(v: View) {
            if (v is ViewRootForTest) { v.measureAndLayoutForTest(); walk(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(page.requireView())
        return Regex("([0-9,]+) 캐시 >").find(out)?.groupValues?.get(1) ?: out.toString()
    }

    private fun totalCash() = StubServer.current()!!.data().user.getAsJsonObject("cash").get("total_cash").asLong

    @Test
    fun benefitsTabShowsTheUsersCashAndGrantsATakenBenefitOnce() {
        val (main, page) = benefitsTab()
        val before = totalCash()

        val state = page.vm.container.stateFlow.value
        assertTrue("status " + state.status, state.status is UiStatus.Success)
        assertEquals(12000L, state.benefitInfo.cashInfo.totalCash)
        assertEquals(2L, state.benefitInfo.couponCnt)
        assertEquals(1, state.benefitInfo.kgBenefitInfo.list.single().useStatus)
        Screen.settle { Screen.texts(page.requireView()).contains("Open the benefits tab") }
        val shown = Screen.texts(page.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("Local user님의 환급가능캐시") })
        assertTrue(shown.toString(), shown.contains("Open the benefits tab"))
        assertTrue(shown.toString(), shown.contains("받기"))

        val tapped = Screen.settle { Screen.click(page.requireView(), "Open the benefits tab") }
        assertTrue(Screen.texts(page.requireView()).toString(), tapped)
        assertTrue(Screen.settle { StaticDataHelper.instance.callbackCode == "TAB100" })
        // The link's callback code is granted when a screen of the app resumes next.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.runOnMainSync { instrumentation.callActivityOnPause(main); instrumentation.callActivityOnResume(main) }
        Screen.settle { totalCash() != before }
        assertEquals(before + 100, totalCash())
        // The popup tells the cash added; its one button, the benefit's, opens the user's cash page.
        var popup: android.app.Dialog? = null
        assertTrue(Screen.waitUntil { popup = ShadowDialog.getLatestDialog(); popup?.isShowing == true })
        assertTrue(Screen.texts(popup!!.window!!.decorView).toString(), Screen.click(popup!!.window!!.decorView, "See my cash", exact = true))
        val cashPage = Screen.nextStarted()
        assertEquals(UserCashActivity::class.java.name, cashPage?.component?.className)
        // The tab itself reloads and shows the new cash and the benefit as taken.
        assertTrue(Screen.settle { page.vm.container.stateFlow.value.benefitInfo.cashInfo.totalCash == before + 100 })
        assertTrue(Screen.settle { Screen.texts(page.requireView()).contains("완료") })
        // the header's rolling amount ends on the new cash, and coming back to the tab doesn't roll it from zero again
        Screen.settle { false }
        assertEquals("12,100", shownCash(page))
        instrumentation.runOnMainSync { instrumentation.callActivityOnPause(main); instrumentation.callActivityOnResume(main) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("12,100", shownCash(page))

        // Taken again: the server grants nothing more.
        assertTrue(Screen.settle { Screen.click(page.requireView(), "Open the benefits tab") })
        assertTrue(Screen.settle { StaticDataHelper.instance.callbackCode == "TAB100" })
        instrumentation.runOnMainSync { instrumentation.callActivityOnPause(main); instrumentation.callActivityOnResume(main) }
        Screen.settle { StaticDataHelper.instance.callbackCode == null }
        Screen.settle { false }
        assertEquals(0, page.vm.container.stateFlow.value.benefitInfo.kgBenefitInfo.list.single().useStatus)
        assertEquals(before + 100, totalCash())

        // the cash page lists the grant, once, above the seeded history
        val cash = org.robolectric.Robolectric.buildActivity(UserCashActivity::class.java, cashPage).setup().get().window.decorView
        assertTrue(Screen.settle { Screen.texts(cash).containsAll(listOf("Open the benefits tab", "+100원", "Welcome cash")) })
        assertTrue(Screen.texts(cash).let { rows -> rows.count { it == "+100원" } == 1 && rows.indexOf("+100원") < rows.indexOf("Welcome cash") })
    }
}
