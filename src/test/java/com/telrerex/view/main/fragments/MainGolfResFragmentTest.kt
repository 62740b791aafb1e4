package com.telrerex.view.main.fragments

import com.dramedex.tf1.telrerex.data.model.main.Areas
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.adapter.home.HomeAdapter
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel
import com.telrerex.Screen
import com.telrerex.base.Response
import com.telrerex.stubserver.StubServer
import io.reactivex.functions.Consumer
import android.view.View
import android.view.ViewGroup
import com.dramedex.tf1.telrerex.view.departure.DepartureActivity
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.widget.TextView
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.dramedex.tf1.telrerex.view.earlybird.EarlyBirdByGfClubActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity
import com.dramedex.tf1.telrerex.view.special.SpecialActivity
import com.dramedex.tf1.telrerex.view.tags.TagPopularActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.telrerex.view.common.KakaoWebActivity
import app.resources.ViewIds
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.telrerex.helper.PopupCalendarHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import java.util.Calendar

/**
 * The home page's view model loads the main list (v4/main) into HomeAdapter's rows, for the
 * signed-in user; each row shows and its taps open their screens.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)  // one order each run: the host keeps statics between tests
class MainGolfResFragmentTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    companion object {
        /** A screen that holds the whole feed, so that no row is recycled while a tap waits. */
        const val TALL = "w360dp-h6000dp-xxhdpi"

        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    /** Compose's dispatcher is made afresh for each test (see Screen.composeAfresh). */
    @Before
    fun composeAfresh() = Screen.composeAfresh()

    @Test
    fun mainListGivesTheHeaderRecommendationAreaTagAndBannerRows() {
        MainActivityKt.mainInstance = null  // a start anew, through Splash's static data (see homePage)
        val main = follow(launcher()) as MainActivityKt
        val vm = MainGolfResFgViewModel(main)
        var answer: Response? = null

        vm.requestMainList(Consumer { answer = it })
        assertTrue(Screen.settle { answer != null })

        val rows = vm.mainRows.value!!
        val types = rows.map { it.viewType }
        assertEquals(HomeAdapter.VIEW_TYPE.HEADER.value, types[0])
        assertTrue(types.toString(), types.containsAll(listOf(HomeAdapter.VIEW_TYPE.RECOMMEND.value, HomeAdapter.VIEW_TYPE.AREA.value,
            HomeAdapter.VIEW_TYPE.VIEW_TYPE_CARD.value, HomeAdapter.VIEW_TYPE.EVENT_AUTOSWIPE.value)))
        @Suppress("UNCHECKED_CAST")
        val areas = rows.first { it.viewType == HomeAdapter.VIEW_TYPE.AREA.value }.content as ArrayList<Areas>
        assertEquals(listOf("Near me", "Seoul/Gyeonggi", "Gangwon", "Chungcheong"), areas.map { it.area1 })
        // the pictures the tag cards, the early-bird cards (the course's own), the quick menu's icons and the area cards bind: plain pictures of the stand-in
        val hash = rows.first { it.viewType == HomeAdapter.VIEW_TYPE.VIEW_TYPE_CARD.value }.content as com.dramedex.tf1.telrerex.data.model.Hash
        val early = (rows.first { it.viewType == HomeAdapter.VIEW_TYPE.EARLY_BIRD.value }.content as List<*>).map { (it as com.dramedex.tf1.telrerex.data.model.Earlybird).golfInfo!!.imgA }
        assertTrue(early.isNotEmpty())
        val pictures = hash.getHashList().map { it.imageUrl } + areas.map { it.imageUrl } + early +
            (vm.mainHeaderQuickMenuData.value as com.dramedex.tf1.telrerex.data.model.main.MainHeaderQuickMenuData).quickMenuRow1.map { it.iconUrl }
        assertEquals(hash.getHashList().size + early.size + 4 + 4, pictures.size)
        assertTrue(pictures.toString(), pictures.all { it!!.startsWith(StubServer.current().baseUrl() + "/etc/cardimage") && javax.imageio.ImageIO.read(java.net.URL(it))!!.width == 540 })
    }

    @Test
    fun homePageListHasRoomItsSearchBarOpensTheSearchAndItsHeaderTheirScreens() {
        val main = follow(launcher()) as MainActivityKt
        val page = main.mainFragment.mainGolfResFragment!!
        val root = main.window.decorView
        assertTrue(Screen.settle {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2340)
            page.binding.recyclerView.childCount > 0
        })
        assertTrue(page.binding.recyclerView.height > 1000)

        page.binding.clSearchBar.performClick()
        assertEquals(VXSearchMainActivity::class.java.name, Screen.nextStarted()?.component?.className)
        main.mainFragment.binding.ivLocation.performClick()
        assertEquals(DepartureActivity::class.java.name, Screen.nextStarted()?.component?.className)
        main.mainFragment.binding.iconAlarm.performClick()
        assertEquals(MyNewsActivity::class.java.name, Screen.nextStarted()?.component?.className)
    }

    /** The home page of a signed-in user, laid out on a phone's screen once its rows are in. */
    private fun homePage(): Pair<MainActivityKt, MainGolfResFragment> {
        // a start anew: the host keeps an earlier test's main screen as running, which would skip
        // Splash and its static data
        MainActivityKt.mainInstance = null
        val main = follow(launcher()) as MainActivityKt
        val page = main.mainFragment.mainGolfResFragment!!
        assertTrue(Screen.settle { layout(main); page.binding.recyclerView.childCount > 3 })
        return main to page
    }

    /** Lays the screen out as its window is (a phone's width, tall enough for every row of the feed: TALL). */
    private fun layout(main: MainActivityKt) {
        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(18000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 18000)
    }

    /** The home list's first row of viewType. */
    private fun row(main: MainActivityKt, page: MainGolfResFragment, viewType: Int): View {
        val position = page.homeAdapter!!.getViewHolderIndex(viewType)
        assertTrue("row $viewType is in the feed", position >= 0)
        val list: RecyclerView = page.binding.recyclerView
        Screen.settle { layout(main); list.findViewHolderForAdapterPosition(position) != null }
        // the row's Compose content composes and its tap collectors start
        Screen.texts(list.findViewHolderForAdapterPosition(position)!!.itemView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The next screen that main starts (for a result too), waiting for it a while; null if none. */
    private fun started(main: MainActivityKt): Intent? {
        var intent: Intent? = null
        Screen.settle { intent = shadowOf(main).nextStartedActivity; intent != null }
        return intent
    }

    /** Taps the Compose node whose words or description hold label. */
    private fun tapDescribed(root: View, label: String): Boolean {
        val node = Screen.node(root) { node ->
            val words = (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
                (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList())
            words.any { it.contains(label) } && node.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    @Test
    @Config(qualifiers = TALL)
    fun theFeedsRowsShowAndOpenTheSpecialEarlyBirdTagAndCourseScreens() {
        val (main, page) = homePage()
        val types = page.homeAdapter!!.let { a -> (0 until a.itemCount).map { a.getItemViewType(it) } }
        assertTrue(types.toString(), types.containsAll(listOf(HomeAdapter.VIEW_TYPE.SPECIAL.value, HomeAdapter.VIEW_TYPE.EARLY_BIRD.value)))

        // the event banner pager binds (its counter reads 1/5, the seed's five banners) and holds its page
        val banner = row(main, page, HomeAdapter.VIEW_TYPE.EVENT_AUTOSWIPE.value)
        assertEquals("1/5", banner.findViewById<TextView>(app.resources.ViewIds.tv_banner_cur_position)!!.text.toString()
            + banner.findViewById<TextView>(app.resources.ViewIds.tv_banner_position_size)!!.text)
        val pager = banner.findViewById<ViewGroup>(app.resources.ViewIds.viewpager_wrapper)!!
        assertTrue(pager.height > 0)
        // its page draws the banner's picture (Picasso's, whose provider the app's start creates)
        val picture = (pager.getChildAt(0) as ViewGroup).getChildAt(0).findViewById<android.widget.ImageView>(app.resources.ViewIds.banner_image)!!
        assertTrue(Screen.settle { picture.drawable != null })
        // its page opens the banner's link (through the web screen, which hands an app link on): the first, course 1001
        (pager.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val web = started(main)!!
        assertEquals(KakaoWebActivity::class.java.name, web.component?.className)
        Robolectric.buildActivity(KakaoWebActivity::class.java, web).setup()
        assertEquals(1001, Screen.nextStarted()!!.getIntExtra(ElriTroActivity.KEY_DATA1, 0))
        // a swipe to the next page moves the counter with it
        val pages = pager.getChildAt(0) as androidx.viewpager.widget.ViewPager
        pages.currentItem = pages.currentItem + 1
        assertEquals("${pages.currentItem % 5 + 1}/5", banner.findViewById<TextView>(app.resources.ViewIds.tv_banner_cur_position)!!.text.toString()
            + banner.findViewById<TextView>(app.resources.ViewIds.tv_banner_position_size)!!.text)
        assertTrue(pages.currentItem % 5 != 0)

        // a tag row's card shows its course's lowest fee and distance, opens the course; "모두보기" the tag list
        val tag = row(main, page, HomeAdapter.VIEW_TYPE.VIEW_TYPE_CARD.value)
        val texts = Screen.texts(tag)
        assertTrue(texts.toString(), texts.contains("Lake view") && texts.none { it == "Sold Out" } && texts.any { it.matches(Regex("[1-9][0-9]* km")) })
        assertTrue(Screen.click(tag, "Pine Valley"))
        assertEquals(1002, started(main)!!.getIntExtra(ElriTroActivity.KEY_DATA1, 0))
        assertTrue(Screen.click(tag, "모두보기"))
        val tagList = started(main)!!
        assertEquals(TagPopularActivity::class.java.name, tagList.component?.className)
        assertTrue(tagList.getStringExtra(TagPopularActivity.KEY_DATA1)!!.contains("Lake view"))
        // the tag list is a page: the bar and the days on top, the tag's courses below with each one's lowest fee that day
        val tags = Robolectric.buildActivity(TagPopularActivity::class.java, tagList).setup().get()
        val courses = tags.findViewById<RecyclerView>(app.resources.ViewIds.recyclerView)!!
        fun draw() = tags.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) }
        assertTrue(Screen.settle { draw(); courses.childCount > 1 })
        assertTrue(IntArray(2).also { courses.getLocationInWindow(it) }[1] > 300 && courses.height > 1500 && tags.findViewById<View>(app.resources.ViewIds.toolbar_title)!!.height > 0)
        val date = tagList.getStringExtra(TagPopularActivity.KEY_DATA4)!!
        // (at their special-price and early-bird rates, 20% and 10% off, as the special and early-bird lists offer them)
        val lowest = listOf(1002 to 80, 1003 to 90).map { (seq, pays) -> StubServer.current().data().openTimes(seq, date).map { t -> t.get("greenFee").asInt * pays / 100 } }
            .filter { it.isNotEmpty() }.map { String.format("%,d원~", it.min()) }
        val fees = (0 until courses.childCount).mapNotNull { courses.getChildAt(it).findViewById<TextView>(app.resources.ViewIds.gf_price)?.text?.toString()?.ifEmpty { null } }
        assertEquals(lowest.sorted(), fees.sorted())
        courses.getChildAt(0).findViewById<View>(app.resources.ViewIds.gf_item_wrapper)!!.performClick()
        assertEquals(ElriTroActivity::class.java.name, Screen.nextStarted()!!.component?.className)

        // the special row: a course opens its detail, "See more" the special list
        val special = row(main, page, HomeAdapter.VIEW_TYPE.SPECIAL.value)
        val specialList = special.findViewById<RecyclerView>(app.resources.ViewIds.recyclerView_earlyBird)!!
        // (Riverside's lowest fee, 30% off, on the first day of the special courses' open times: its weekday or weekend fee)
        val day = listOf(1004, 1002).flatMap { StubServer.current().data().openTimes(it, null) }.minOf { it.get("bookDate").asString }
        val riverside = String.format("%,d원~", StubServer.current().data().openTimes(1004, day).minOf { it.get("greenFee").asInt } * 70 / 100)
        assertTrue(Screen.texts(special).toString(), Screen.texts(special).containsAll(listOf("Special prices", "Riverside", "30%", riverside)))
        specialList.getChildAt(0).performClick()
        assertEquals(1004, started(main)!!.getIntExtra(ElriTroActivity.KEY_DATA1, 0))
        special.findViewById<View>(app.resources.ViewIds.btn_to_earlybird_detail)!!.performClick()
        assertEquals(SpecialActivity::class.java.name, started(main)?.component?.className)

        // the early-bird row: a course opens its early-bird times
        val early = row(main, page, HomeAdapter.VIEW_TYPE.EARLY_BIRD.value)
        early.findViewById<RecyclerView>(app.resources.ViewIds.recyclerView_earlyBird)!!.getChildAt(0).performClick()
        val byClub = started(main)!!
        assertEquals(EarlyBirdByGfClubActivity::class.java.name, byClub.component?.className)
        assertEquals(1003, byClub.getIntExtra(EarlyBirdByGfClubActivity.KEY_DATA1, 0))
    }

    @Test
    @Config(qualifiers = TALL)
    fun theHeaderOpensTheInvitationItsCardsAndMenuTakeTapsAndTheTabsHaveWords() {
        val (main, page) = homePage()
        val header = row(main, page, HomeAdapter.VIEW_TYPE.HEADER.value)

        // the payment banner shows the share of the earliest round (user.invitations): the one
        // delegated to the user (type delegatorPaymentConfirm) opens the delegated payment; its amount is what
        // that sheet asks and the booking is paid (PaymentInvitedActivityTest): the whole fee of its four places
        val fee = StubServer.current().data().user.getAsJsonArray("invitations").map { it.asJsonObject }.first { it.get("paymentSeq").asInt == 7003 }.get("greenFee").asLong
        assertTrue(Screen.texts(header).toString(), Screen.texts(header).any { "결제금액 " + String.format("%,d원", fee * 4) in it })
        assertTrue(Screen.click(header, "Hanul CC에 초대되셨네요"))
        val invited = started(main)!!
        assertEquals(PaymentInvitedActivity::class.java.name, invited.component?.className)
        assertEquals(7003L, invited.getLongExtra("PaymentActivity_teetimeseq", 0))
        assertTrue(invited.getBooleanExtra("payer_delegation", false))

        // a recommendation card (under the location row) opens its link
        val recommend = row(main, page, HomeAdapter.VIEW_TYPE.RECOMMEND.value)
        assertTrue(tapDescribed(recommend, "Spring rounds 10% off"))
        assertEquals(1003, started(main)!!.getIntExtra(ElriTroActivity.KEY_DATA1, 0))

        // the quick menu's label takes the tap as its icon does
        val menu = row(main, page, HomeAdapter.VIEW_TYPE.HEADER.value)
        assertTrue(Screen.click(menu, "Bookings", exact = true))
        assertTrue(Screen.settle { main.binding.vpLayout.currentItem == MainActivityKt.TAB.MYBOOKING.ordinal })

        // each bottom tab carries its word
        val tabs = (0 until main.binding.tbLayout.tabCount).map { main.binding.tbLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Home", "My booking", "Score", "Benefits", "My info"), tabs)
    }

    /**
     * The area row: its title, the four cards side by side with their counts in 팀, the month over
     * the date strip. The month opens the calendar pop-up; a day picked there moves the strip and
     * the month and reloads the feed (v4/main carries no date: the day goes with a card's search),
     * and a card then searches that day.
     */
    @Test
    @Config(qualifiers = TALL)
    fun theAreaRowShowsItsCardsAndMonthAndADayPickedInThePopupIsTheCardsSearchDay() {
        val (main, page) = homePage()
        val area = row(main, page, HomeAdapter.VIEW_TYPE.AREA.value)
        val before = VXCalendarDayAndWeek.getMainFocusDateStr()
        val strip = area.findViewById<VXCalendarDayAndWeek>(ViewIds.vx_weekcalendar_view)!!
        try {
            assertEquals("Open tee times by area", area.findViewById<TextView>(ViewIds.tv_title1)!!.text.toString())
            val month = area.findViewById<TextView>(ViewIds.tv_month)!!
            assertEquals(AppUtils.getMonthDay(before, "yyyyMMdd"), month.text.toString())
            assertTrue(month.width > 0)
            val cards = area.findViewById<RecyclerView>(ViewIds.rv_item)!!
            assertEquals(4, cards.childCount)
            assertTrue((0 until 4).all { cards.getChildAt(it).width in 1..1080 / 4 && cards.getChildAt(it).right <= 1080 })
            assertTrue(Screen.texts(cards).toString(), Screen.texts(cards).containsAll(listOf("Near me", "Gangwon", "팀")))

            val rows = page.vm.mainRows.value
            area.findViewById<View>(ViewIds.cl_month)!!.performClick()
            assertTrue(Screen.settle { PopupCalendarHelper.popupWindow?.isShowing == true })
            val popup = PopupCalendarHelper.popupWindow!!.contentView
            val now = Calendar.getInstance()
            val day = (now.clone() as Calendar).apply { add(Calendar.DATE, 10) }
            val calendar = popup.findViewById<View>(if (day[Calendar.MONTH] == now[Calendar.MONTH]) ViewIds.cv_calendar1 else ViewIds.cv_calendar2)!!
            fun dayView(v: View): View? = if (v.javaClass.simpleName == "DayView" && v.isShown && v.isEnabled && (v as TextView).text.toString() == "${day[Calendar.DATE]}") v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dayView(g.getChildAt(it)) } }
            assertTrue(Screen.settle { dayView(calendar) != null })
            dayView(calendar)!!.performClick()
            assertTrue(Screen.settle { PopupCalendarHelper.popupWindow?.isShowing != true && page.vm.mainRows.value !== rows })
            assertEquals(AppUtils.dateToString(day.time), VXCalendarDayAndWeek.getMainFocusDateStr())
            assertEquals("${day[Calendar.MONTH] + 1}월", row(main, page, HomeAdapter.VIEW_TYPE.AREA.value).findViewById<TextView>(ViewIds.tv_month)!!.text.toString())

            val list = row(main, page, HomeAdapter.VIEW_TYPE.AREA.value).findViewById<RecyclerView>(ViewIds.rv_item)!!
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(ViewIds.tv_title).text == "Gangwon" }.performClick()
            val search = started(main)!!
            assertEquals(VXSearchResultActivity::class.java.name, search.component?.className)
            val condition = com.google.gson.Gson().fromJson(search.getStringExtra(VXSearchResultActivity.KEY_DATA_SEARCH_CONDITION), SearchCondition::class.java)
            assertEquals(AppUtils.dateToString(day.time), condition.date)
        } finally {
            strip.setMainFocusDate(AppUtils.stringToDate(before))  // the day the other tests start from
        }
    }
}
