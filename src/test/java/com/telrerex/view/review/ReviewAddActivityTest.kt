/*
 * Runs the review-writing flow against the stub server, which is started once for the class and
 * whose base URL regCheck posts to. regCheck's parsed answer and the reservation number travel as
 * a Payload in the bundle that starts ReviewAddActivity. The first test gives a rating, a tag and
 * a remark through the screen and its view model, then submits. It then reads the server's stored
 * data to check the review and the booking's review code, and finally checks for RESULT_OK. The
 * second test hosts only the balloon composable in a plain ComponentActivity and checks that a tap
 * on its clickable node shows a popup window.
 */
package com.telrerex.view.review

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.resources.ViewIds
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.review.compose.ComposableSingletons
import app.review.compose.UIReview
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.mybook.ReviewRegCheck
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Writing a review of a played round: the review screen sends it and the server keeps it. */
@RunWith(RobolectricTestRunner::class)
class ReviewAddActivityTest {

    companion object {
        /**
         * Set by startServer from what StubServer.start returns, and used as the URL prefix in
         * regCheck; being lateinit, reading it before the class setup has run throws.
         */
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startServer() {
            base = StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read asks StubServer.current() again instead of holding one data object.
     */
    private val data get() = StubServer.current().data()

    /** What the booking tab asks before it opens the review screen (CommonViewModel.requestReviewRegCheck). */
    private fun regCheck(resSeq: Long): ReviewRegCheck {
        val body = """{"reservationNo":$resSeq}""".toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url("$base/v3/golfinfo/review/regcheck").post(body).build()).execute()
        val json = JsonParser.parseString(reply.body!!.string()).asJsonObject
        // Checks the resultCode inside the JSON body, not the HTTP status, so a refused check
        // stops the test before any screen is built.
        assertEquals(200, json.get("resultCode").asInt)
        // The whole reply object, resultCode included, goes to Gson, so ReviewRegCheck's fields
        // are read from the top level of the reply.
        return Gson().fromJson(json, ReviewRegCheck::class.java)
    }

    @Test
    fun aReviewOfAPlayedRoundIsWrittenAndKept() {
        // the seeded round the user played three days ago, not reviewed yet (golfReviewCode 0)
        val played = data.booking(5005L)
        // These asserts pin the seeded data the rest of the test relies on; 1002 is checked again
        // on the stored review.
        val check = regCheck(5005)
        assertEquals(1002, check.golfInfoSeq)
        assertEquals(listOf("Course", "Service"), check.categoryList!!.map { it.tagName })

        val builder = ActivityIntentBuilder().context(app).recevier(ReviewAddActivity::class.java)
            .with(ReviewAddActivity.Payload(resSeq = 5005L, reviewRegCheck = check))
        // Only the builder's bundle is copied onto a new explicit Intent, so the Payload reaches
        // the activity as extras.
        val intent = Intent(app, ReviewAddActivity::class.java).putExtras(builder.bundle)
        val activity = Robolectric.buildActivity(ReviewAddActivity::class.java, intent).setup().get()

        // the rating row is drawn (and has synced its first value) before a rating is given
        assertTrue(Screen.settle { Screen.texts(activity.window.decorView).contains("이번 라운드는 어떠셨나요?") })
        // Written straight into the view model's state instead of by a tap on the stars; the 4f is
        // later expected on the server as starScore 4.
        activity.vm.rating.floatValue = 4f
        // a good rating offers the categories' good tags
        assertTrue(Screen.settle { Screen.click(activity.window.decorView, "Well-kept greens") })
        // The tap above runs inside settle because the tag only appears once the new rating is
        // drawn; comparing with listOf(11) means that exactly one tag, seq 11, is selected.
        assertTrue(Screen.settle { activity.vm.selectedTagSeqs.toList() == listOf(11) })
        activity.vm.remarkText.value = "Fast greens"
        // Sends through the view model directly, with a UIReview.State built from the reservation,
        // the regcheck result and the view model itself, instead of by a tap on a send button.
        activity.vm.requestReviewAdd(UIReview.State(5005L, check, activity.vm))
        assertTrue(Screen.settle { activity.popupWindows.isNotEmpty() })
        // The latest popup's OK button is pressed before the server is polled; the !! calls fail
        // the test if that popup has no content view or no such button.
        activity.popupWindows.last()!!.contentView!!.findViewById<View>(ViewIds.popup_default_ok_btn)!!.performClick()

        // A lambda, so each call re-reads the server's reviews array and keeps those for
        // reservation 5005.
        val reviews = { data.array("reviews").map { it.asJsonObject }.filter { it.get("resSeq").asLong == 5005L } }
        assertTrue(Screen.settle { reviews().isNotEmpty() })
        val kept = reviews()[0]
        assertEquals(4, kept.get("starScore").asInt)
        assertEquals("Fast greens", kept.get("comment").asString)
        assertEquals(1002, kept.get("golfInfoSeq").asInt)
        assertEquals(listOf(11), kept.getAsJsonArray("tagSeqs").map { it.asInt })
        // played was fetched before the review was sent, so this passes only if the server changes
        // that same booking object in place when it keeps the review.
        assertEquals(1, played.get("golfReviewCode").asInt)

        // the success alert closes the screen with RESULT_OK for the booking tab
        assertTrue(Screen.settle { activity.popupWindows.isNotEmpty() && activity.popupWindows.last()!!.isShowing })
        // Dismissing the alert, with no button pressed, is what the test expects to finish the
        // activity.
        activity.popupWindows.last()!!.dismiss()
        assertTrue(Screen.settle { activity.isFinishing })
        // Robolectric's activity shadow reports the result code the activity set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** The additional-info sheet's tip anchor: a 20 dp box that a tap opens the tip's balloon from. */
    @Test
    fun theTipAnchorTakesATapAndOpensTheBalloon() {
        // A bare ComponentActivity hosts only the Balloon, so the tip is tested apart from the
        // review screen and its view model.
        val screen = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        screen.setContent {
            Balloon(builder = rememberBalloonBuilder {}, balloonContent = ComposableSingletons.additionalInfoTextLambda,
                content = ComposableSingletons.balloonContentLambda)
        }
        val root = screen.window.decorView
        // The anchor is the first semantics node with a click action, and the !! fails the test if
        // there is none; it is looked up again on each call, so its bounds are current.
        fun anchor() = Screen.node(root) { it.config.getOrNull(SemanticsActions.OnClick) != null }!!.boundsInWindow
        // Until the anchor has a non-zero width it has not been laid out, so the tap below waits
        // for this.
        assertTrue(Screen.settle { anchor().width > 0f })
        Screen.tapAt(root, anchor().center.x, anchor().center.y)
        // The balloon shows as a PopupWindow, which Robolectric's application shadow records as
        // the latest one.
        assertTrue(Screen.settle { shadowOf(app).latestPopupWindow?.isShowing == true })
    }
}
