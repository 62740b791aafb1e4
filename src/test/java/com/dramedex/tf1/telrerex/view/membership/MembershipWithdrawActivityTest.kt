/*
 * Drives membership cancellation in Robolectric against a stub server that the class starts once
 * before its tests and stops after them. Each test first marks the stub's user as a member. The
 * first test follows the settings screen's started intent into the withdraw activity, confirms
 * through the sheet's button by calling its semantics click action, then submits the reason
 * dialog. The second test hosts only the result header in a bare ComponentActivity and reads the
 * last logged event after each content swap.
 */
package com.dramedex.tf1.telrerex.view.membership

import androidx.activity.compose.setContent
import app.membership.withdraw.RequestWithdrawFromDialogAction
import app.membership.withdraw.UIMembershipWithDrawHeader3
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawResult
import com.dramedex.tf1.telrerex.view.membership.state.VIEW_STATE
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Cancelling the membership: what cancelling offers, then the cancellation, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MembershipWithdrawActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    /**
     * A getter, so every read goes back to the stub's current user data; addProperty on it changes
     * that data, which the first test's final assertion reads back.
     */
    private val membership get() = StubServer.current().data().user.getAsJsonObject("membership")

    @Before
    fun member() {
        membership.addProperty("joinYN", "Y")
    }

    @Test
    fun cancellingFromTheSettingsAsksForAReasonThenEndsIt() {
        val settings = Robolectric.buildActivity(MembershipSettingActivity::class.java).setup().get()
        assertTrue(Screen.click(settings.window.decorView, "멤버십 해지하기"))
        // The withdraw activity is built from the intent that the settings tap started, so any
        // extras the settings screen put in it carry over.
        val activity = Robolectric.buildActivity(MembershipWithdrawActivity::class.java, Screen.nextStarted()!!).setup().get()
        val root = activity.window.decorView
        // A local function, so each call reads the state flow's value at that moment rather than a
        // snapshot taken here.
        fun state() = activity.vm.container.stateFlow.value

        assertTrue(Screen.settle { Screen.texts(root).contains("지금 해지하면 환불되지 않아요.") })
        // the page's button, then the confirm sheet's: 혜택 유지하기 keeps it, 해지하기 goes on
        assertTrue(Screen.click(root, "해지하기", exact = true))
        assertTrue(Screen.settle { !Screen.texts(root).contains("지금 해지하면 환불되지 않아요.") })
        assertTrue(Screen.texts(root).contains("멤버십을 해지하시겠어요?"))
        // the pass's end: today, as the stand-in ends it with the cancellation
        val end = java.time.LocalDate.now().let { "${it.monthValue}월 ${it.dayOfMonth}일" }
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).containsAll(listOf("이용권 종료 예정일", end)))
        // the sheet slides in over the page, whose own 해지하기 stays under it: the sheet's is the last
        Screen.settle { false }
        // Depth-first search for the first view that is a ViewRootForTest, whose semantics owner
        // exposes the Compose nodes; the !! fails the test if there is none.
        val owner = root.let { fun find(v: android.view.View): androidx.compose.ui.platform.ViewRootForTest? =
            v as? androidx.compose.ui.platform.ViewRootForTest ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(it)!! }
        val buttons = ArrayList<androidx.compose.ui.semantics.SemanticsNode>()
        // Recursive walk that collects, in visiting order, each node whose joined text is exactly
        // 해지하기 and that has a click action.
        fun collect(n: androidx.compose.ui.semantics.SemanticsNode) {
            if (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.joinToString { it.text } == "해지하기"
                && n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null) buttons += n
            n.children.forEach { collect(it) }
        }
        collect(owner.semanticsOwner.rootSemanticsNode)
        // The action is nullable, so the safe call does nothing when the node has no lambda, and
        // the next assertion then fails.
        buttons.last().config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action?.invoke()
        assertTrue(Screen.settle { state().showWithdrawDialog.value })

        // the reason dialog's submit, with the first reason chosen
        state().selectedWidthdrawCode.value = state().info.cancelCodeList[0].code
        // Runs the dialog's submit step directly with the view model and the current state,
        // instead of tapping the dialog's button.
        RequestWithdrawFromDialogAction(activity.vm, state())()
        assertTrue(Screen.settle { state().viewStep.value == VIEW_STATE.MEMBERSHIP_WITHDRAW_COMPLETE })
        assertEquals("N", membership.get("joinYN").asString)
    }

    /** The result's header logs its entry by the result: a refund's end, or else the cancellation's end. */
    @Test
    fun theResultLogsTheEndOfARefundOrOfACancellation() {
        val screen = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // A lambda, so each poll by settle reloads the stored events instead of reusing one list.
        val events = { com.telrerex.helper.PreferencesHelper.getInstance().loadPersonalData().allEvents }
        screen.setContent { UIMembershipWithDrawHeader3(resultInfo = MembershipWithdrawResult(isRefund = true)) }
        assertTrue(Screen.settle { events().lastOrNull() == "unsub_end_refund_enter" })
        // Replacing the content recomposes the header with a non-refund result, so a different
        // event becomes the last one.
        screen.setContent { UIMembershipWithDrawHeader3(resultInfo = MembershipWithdrawResult(isRefund = false)) }
        assertTrue(Screen.settle { events().lastOrNull() == "unsub_end_cancel_enter" })
    }
}
