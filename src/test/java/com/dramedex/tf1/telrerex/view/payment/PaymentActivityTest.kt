package com.dramedex.tf1.telrerex.view.payment

import android.app.Activity
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dramedex.tf1.telrerex.view.event.EventBottomActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.compose.ui.semantics.getOrNull

/**
 * Booking a tee time against the stand-in server: the booking sheet of the chosen time, then
 * the payment, which the stand-in refuses as no payment provider stands behind it, so the app's
 * failure page shows.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    /** Compose's dispatcher is made afresh for each test (see Screen.composeAfresh). */
    @Before
    fun composeAfresh() = Screen.composeAfresh()

    @Test
    fun refusedPaymentEndsOnTheFailurePage() {
        StubServer.current().data().paymentsPaid = false
        follow(launcher())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tee = StubServer.current().data().teeTimes.first()
        val unknownPaths = StubServer.current().unknownPaths
        PaymentActivity.startActivity(from, tee.get("seq").asLong)
        val started = Screen.nextStarted()
        assertNotNull(started)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()

        assertTrue(Screen.settle { payment.vm.dataPaymentInfo.value?.bookInfo?.golfInfoName != null })
        assertEquals("Hanul CC", payment.vm.dataPaymentInfo.value!!.bookInfo!!.golfInfoName)
        assertEquals(tee.get("seq").asLong, payment.vm.dataPaymentRequest.value.bookSeq)
        val root = payment.window.decorView
        assertTrue(Screen.settle { Screen.texts(root).containsAll(listOf("인원", "4명", "01012345678")) })
        // the heart bookmarks the time (/user/setInterest, type "1"), and the sheet, asking again (/user/getInteresttime), shows it
        assertTrue(Screen.settle { tapHeart(root) && payment.vm.dataMidazoLiked.value == true })
        assertTrue(StubServer.current().data().user.getAsJsonArray("interestTimes").contains(tee.get("seq")))
        assertEquals("the sheet called no unknown path", unknownPaths, StubServer.current().unknownPaths)
        // the date line shows the day once, with the time
        val day = tee.get("bookDate").asString.let { "${it.substring(0, 4)}.${it.substring(4, 6)}.${it.substring(6)}" }
        val line = Screen.texts(root).filter { day in it }
        assertEquals(line.toString(), 1, line.sumOf { it.split(day).size - 1 })
        assertTrue(line[0].endsWith(tee.get("bookTime").asString.let { "${it.take(2)}:${it.drop(2)}" }))
        // a finished certification is logged as the certification's result
        payment.afterUserCert(null)
        assertTrue(Screen.settle { com.telrerex.helper.PreferencesHelper.getInstance().loadPersonalData().allEvents.contains("paymentdetail_certification_result") })

        // three companions from the friend picker fill the four places, then the pay button's check passes
        assertTrue(Screen.click(root, "동반자 초대"))
        assertTrue(Screen.settle { payment.vm.dataPaymentRequest.value.friends.size == 3 })
        payment.requestPaymentDone(payment.vm.dataPaymentInfo.value)
        assertTrue(Screen.settle { payment.bottomSheetComposeDialog?.isVisible == true })
        // the sheet's text is the stand-in's appText/reservation_confirm2.html, filled with the booking
        assertTrue(Screen.settle { payment.getConfirmPopupTxt("Kim", "01012345678", payment.vm.dataPaymentInfo.value)?.contains("(01012345678)<br>Hanul CC") == true })

        payment.requestPayment()  // the confirm sheet's button
        val next = Screen.nextStarted()
        assertEquals(PaymentWebActivity::class.java.name, next?.component?.className)
        val web = Robolectric.buildActivity(PaymentWebActivity::class.java, next).setup().get()
        assertEquals(android.view.View.VISIBLE, web.binding.paymentFailWrapper.visibility)
        // the sheet takes a new tap once the refusal is in
        assertTrue(!payment.lockOfrequestPayment)

        // the failure page: its title and words over the room, its buttons worded, sized and working
        val page = web.window.decorView.apply { measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2340, android.view.View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) }
        assertTrue(Screen.texts(page).containsAll(listOf("결제에 실패했어요", "Book again", "Home")))
        assertTrue(web.binding.paymentFailWrapper.height > 1500)
        listOf(web.binding.btnReservationAgain, web.binding.btnHome, web.binding.btnPaymentFail, web.binding.toolbarBack).forEach { assertTrue(it.width > 20 && it.height > 40) }
        assertTrue(web.binding.btnHome.performClick())
        assertEquals(com.dramedex.tf1.telrerex.view.main.MainActivityKt::class.java.name, Screen.nextStarted()?.component?.className)
        web.binding.btnReservationAgain.performClick()
        assertTrue(web.isFinishing)
        val again = Robolectric.buildActivity(PaymentWebActivity::class.java, android.content.Intent(from, PaymentWebActivity::class.java)).setup().get()
        again.binding.toolbarBack.performClick()
        assertTrue(again.isFinishing)
    }

    /** A tee time the stand-in doesn't have: its refusal shows as the app's alert, whose button closes the empty page. */
    @Test
    fun unknownTeeTimeShowsTheRefusal() {
        follow(launcher())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaymentActivity.startActivity(from, 987654L)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, Screen.nextStarted()).setup().get()
        var popup: android.widget.PopupWindow? = null
        assertTrue(Screen.settle { popup = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow; popup != null })
        assertTrue(Screen.texts(popup!!.contentView).toString(), Screen.texts(popup!!.contentView).any { "no open tee time" in it })
        assertTrue("the alert is up", popup!!.isShowing)
        // its button closes the page of the gone tee time
        assertTrue(popup!!.contentView.findViewById<android.view.View>(app.resources.ViewIds.popup_default_ok_btn)!!.performClick())
        assertTrue(Screen.settle { payment.isFinishing })
    }

    /**
     * With the payment stand-in set paid by this test, the time is booked and paid; the payment
     * page leads to reservation/payok, the success page opens the sheet of the course's event
     * (EventBottomActivity), whose button leads to the event's product for the new booking.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's 1080 x 2340 window
    fun paidBookingOpensTheEventSheetAfterPayment() {
        StubServer.current().data().paymentsPaid = true
        val main = follow(launcher()) as com.dramedex.tf1.telrerex.view.main.MainActivityKt
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tee = StubServer.current().data().teeTimes.filter { it.get("golfInfoSeq").asInt == 1001 && it.get("status").asString == "open" }[1]
        PaymentActivity.startActivity(from, tee.get("seq").asLong)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, Screen.nextStarted()).setup().get()
        assertTrue(Screen.settle { payment.vm.dataPaymentInfo.value?.bookInfo?.golfInfoName != null })
        assertTrue(Screen.click(payment.window.decorView, "동반자 초대"))
        assertTrue(Screen.settle { payment.vm.dataPaymentRequest.value.friends.size == 3 })
        // the coupon row offers the user's two coupons good at Hanul; the picked Welcome coupon takes 5,000원 off the amount to pay
        val root = payment.window.decorView
        val due = tee.get("greenFee").asLong * 4
        assertTrue(Screen.settle { Screen.texts(root).containsAll(listOf("적용 가능한 쿠폰이 2장 있어요!", String.format("%,d원", due))) })
        var coupons: android.view.View? = null
        for (i in 0 until 10) {  // (the row's tap waits 250 ms of real time)
            if (coupons != null) break
            Screen.click(root, "적용 가능한 쿠폰이")
            repeat(4) { Thread.sleep(100); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
            coupons = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        }
        assertTrue(Screen.settle { Screen.click(coupons!!, "Welcome coupon") })
        assertTrue(Screen.settle { Screen.texts(root).containsAll(listOf("Welcome coupon 5,000원", String.format("%,d원", due - 5000))) })
        payment.requestPaymentDone(payment.vm.dataPaymentInfo.value)
        assertTrue(Screen.settle { payment.bottomSheetComposeDialog?.isVisible == true })
        payment.requestPayment()  // the confirm sheet's button

        val next = Screen.nextStarted()!!
        assertEquals(PaymentWebActivity::class.java.name, next.component?.className)
        val web = Robolectric.buildActivity(PaymentWebActivity::class.java, next).setup().get()
        val webView = shadowOf(web.binding.webView)
        assertTrue(Screen.settle { webView.lastLoadedUrl?.contains("/pg/pay?resSeq=") == true })
        val booking = StubServer.current().data().user.getAsJsonArray("bookings").last().asJsonObject
        assertEquals(tee.get("bookTime").asString, booking.get("bookTime").asString)
        assertEquals("Y", booking.get("paymentStatus").asString)
        assertEquals(4, booking.getAsJsonArray("friends").size())
        assertEquals(due - 5000, booking.get("amount").asLong)
        val welcome = StubServer.current().data().user.getAsJsonArray("coupons").map { it.asJsonObject }.first { it.get("couponSeq").asInt == 101 }
        assertEquals("used", welcome.get("couponStatus").asString)

        // the payment page sends the web view on to reservation/payok (its script doesn't run here)
        val page = webView.lastLoadedUrl
        val html = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().body!!.string()
        val payok = page.substringBefore("/pg/") + Regex("location.href='([^']*)'").find(html)!!.groupValues[1]
        webView.webViewClient.shouldOverrideUrlLoading(web.binding.webView, payok)
        // the success page shows, without the on-site prepayment rows of a booking paid here (no "null원")
        assertTrue(Screen.settle { web.binding.paymentResultWrapper.isShown })
        val shown = Screen.texts(web.binding.paymentResultWrapper)
        assertTrue(shown.toString(), shown.none { it.contains("null") } && !web.binding.prepaymentResultPrice.isShown)
        val sheetIntent = Screen.nextStarted()!!
        assertEquals(EventBottomActivity::class.java.name, sheetIntent.component?.className)
        val sheet = Robolectric.buildActivity(EventBottomActivity::class.java, sheetIntent).setup().get()
        assertTrue(Screen.settle { Screen.texts(sheet.window.decorView).contains("Covers the hole-in-one celebration") })
        // the gift's picture (drawn by the stand-in) leaves the sheet's buttons their room
        for (label in listOf("Join", "닫기")) assertTrue(label, Screen.settle { heightOf(sheet.window.decorView, label) > 0 })
        assertTrue(Screen.click(sheet.window.decorView, "Join", exact = true))
        shadowOf(web).receiveResult(sheetIntent, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
        val product = Screen.nextStarted()!!
        assertEquals(EventBottomActivity::class.java.name, product.component?.className)
        val payload = com.google.gson.Gson().fromJson(product.getStringExtra(EventBottomActivity::class.java.name), EventBottomActivity.Payload::class.java)
        assertEquals(EventBottomActivity.Payload("201", booking.get("resSeq").asString, "HIO1"), payload)
        // the success page's My bookings, tapped where it shows, opens My booking's tab
        assertTrue(Screen.tapShown(web.binding.paymentResultWrapper, "My bookings"))
        assertEquals(com.dramedex.tf1.telrerex.view.main.MainActivityKt::class.java.name, Screen.nextStarted()?.component?.className)
        assertTrue(web.isFinishing && Screen.waitUntil(10_000) { main.isMyBookingView() })
    }

    /** Split payment (Payment type N), paid by this test's own call: the user pays one share, the companions' shares wait. */
    @Test
    fun splitPaymentChargesTheUsersShareAndLeavesTheCompanionsWaiting() {
        StubServer.current().data().paymentsPaid = true
        follow(launcher())
        val tee = StubServer.current().data().teeTimes.filter { it.get("golfInfoSeq").asInt == 1003 && it.get("status").asString == "open" }[1]
        PaymentActivity.startActivity(Robolectric.buildActivity(Activity::class.java).setup().get(), tee.get("seq").asLong)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, Screen.nextStarted()).setup().get()
        val root = payment.window.decorView
        // an early-bird course's time (10% off its fee, as its list offers it): the sheet asks the four places at that price
        val price = tee.get("greenFee").asLong * 90 / 100
        assertTrue(Screen.settle { Screen.texts(root).contains(String.format("%,d원", price * 4)) })
        assertTrue(Screen.settle { Screen.click(root, "동반자 초대") })
        assertTrue(Screen.settle { payment.vm.dataPaymentRequest.value.friends.size == 3 })
        for (label in listOf("Payment type N", "Term all accept", "Payment final")) assertTrue(label, Screen.settle { Screen.click(root, label) })
        assertTrue(Screen.settle { payment.bottomSheetComposeDialog?.isVisible == true })
        assertTrue(Screen.click(payment.bottomSheetComposeDialog!!.composeView, "Confirm and"))
        assertEquals(PaymentWebActivity::class.java.name, Screen.nextStarted()?.component?.className)
        val booking = StubServer.current().data().user.getAsJsonArray("bookings").last().asJsonObject
        assertEquals(price, booking.get("amount").asLong)
        assertEquals(listOf("Y", "W", "W", "W"), booking.getAsJsonArray("friends").map { it.asJsonObject.get("paymentStatus").asString })
    }

    /** Companions who each hold a grade at the course: each one's grade discount counts toward the booking's. */
    @Test
    fun eachCompanionsGradeDiscountCounts() {
        follow(launcher())
        val tee = StubServer.current().data().teeTimes.first()
        PaymentActivity.startActivity(Robolectric.buildActivity(Activity::class.java).setup().get(), tee.get("seq").asLong)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, Screen.nextStarted()).setup().get()
        assertTrue(Screen.settle { payment.vm.dataPaymentInfo.value?.bookInfo?.golfInfoName != null })
        assertTrue(Screen.click(payment.window.decorView, "동반자 초대"))
        assertTrue(Screen.settle { payment.vm.dataPaymentRequest.value.friends.size == 3 })
        // two of them 10,000원 off each, as the grade check reports members
        val request = payment.vm.dataPaymentRequest.value
        val member = com.dramedex.tf1.telrerex.data.model.payment.GolfGradeInfo("Y", com.dramedex.tf1.telrerex.data.model.payment.DominGradeInfo(discountPay = 10000, discountPayType = "0"))
        request.friends.take(2).forEach { it.friend.gradeInfo = member }
        assertEquals(20000L, app.util.AppUtils.getTotalDominSalePrice(payment, payment.vm.dataPaymentInfo.value, request))
    }

    /** The height of the Compose node that reads label; 0 when none shows. */
    private fun heightOf(root: android.view.View, label: String): Int {
        var height = 0
        fun find(node: androidx.compose.ui.semantics.SemanticsNode) {
            if (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == label } == true) height = maxOf(height, node.size.height)
            node.children.forEach { find(it) }
        }
        fun walk(v: android.view.View) {
            if (v is androidx.compose.ui.platform.ViewRootForTest) { v.measureAndLayoutForTest(); find(v.semanticsOwner.rootSemanticsNode) }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return height
    }

    /** Taps the toolbar's heart, the sheet's topmost toggle; false before it shows. */
    private fun tapHeart(root: android.view.View): Boolean {
        val toggles = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun find(node: androidx.compose.ui.semantics.SemanticsNode) {
            if (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState) != null) toggles += node
            node.children.forEach { find(it) }
        }
        fun walk(v: android.view.View) {
            if (v is androidx.compose.ui.platform.ViewRootForTest) { v.measureAndLayoutForTest(); find(v.semanticsOwner.rootSemanticsNode) }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val heart = toggles.minByOrNull { it.positionInWindow.y } ?: return false
        heart.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action?.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return true
    }
}
