package com.dramedex.tf1.telrerex.view.search_v2

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.google.gson.Gson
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search screen's keyword sheet (with no keyword yet, its empty state); "검색결과 전체보기"
 * opens the results of a keyword that names no course; a second visit lists the course seen since.
 */
@RunWith(RobolectricTestRunner::class)
class VXSearchMainActivityTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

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

    /** Compose's dispatcher is made afresh for each test (see Screen.composeAfresh). */
    @Before
    fun composeAfresh() = Screen.composeAfresh()

    @Test
    fun aKeywordWithNoCourseStillOffersItsWholeResults() {
        follow(launcher())
        val main = Robolectric.buildActivity(VXSearchMainActivity::class.java).setup().get()
        // the search bar opens the keyword sheet once the search home (/search/main) is in
        assertTrue(Screen.settle { Screen.texts(main.window.decorView).contains("추천 검색어") })
        assertTrue(Screen.click(main.window.decorView, "Input search keyword"))
        assertTrue(Screen.settle { main.supportFragmentManager.fragments.any { it is VXSearchKeywordDialogFragment } })
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<VXSearchKeywordDialogFragment>().single()
        val root = sheet.dialog!!.window!!.decorView
        assertTrue(Screen.settle { Screen.texts(root).contains("No recent searches") })

        assertTrue(Screen.type(root, "Nowhere"))
        // (this host doesn't draw the sheet's window, where Compose would lay the new rows out)
        val compose = sheet.requireView().let { (it as ViewGroup).getChildAt(0) as ViewRootForTest }
        assertTrue(Screen.settle { compose.measureAndLayoutForTest(); Screen.texts(root).any { it.contains("Nowhere 검색결과 전체보기") } })
        shadowOf(Looper.getMainLooper()).idle()  // the new row's tap collector starts

        // its tap starts the results of the keyword (SearchHelper.startSearchResultActivity)
        assertTrue(Screen.click(root, "검색결과 전체보기"))
        val next = Screen.nextStarted()!!
        assertEquals(VXSearchResultActivity::class.java.name, next.component?.className)
        assertEquals("Nowhere", Gson().fromJson(next.getStringExtra(VXSearchResultActivity.KEY_DATA_SEARCH_CONDITION), SearchCondition::class.java).searchName)
    }

    @Test
    fun aSecondVisitListsTheCourseSeenSince() {
        MainActivityKt.mainInstance = null  // a start anew, through Splash's static data (the host keeps an earlier main screen)
        follow(launcher())
        val first = Robolectric.buildActivity(VXSearchMainActivity::class.java).setup().get()
        assertTrue(Screen.settle { Screen.texts(first.window.decorView).contains("추천 검색어") })
        first.finish()
        // a course's detail marks it seen as it opens (ElriTroActivity)
        StaticDataHelper.getInstance().updateViewDateTime(StaticDataHelper.getInstance().selectGolfInfo(1003))

        val second = Robolectric.buildActivity(VXSearchMainActivity::class.java).setup().get()
        assertTrue(Screen.settle { Screen.texts(second.window.decorView).containsAll(listOf("추천 검색어", "최근 본 골프장")) })
        val texts = Screen.texts(second.window.decorView)
        assertTrue(texts.toString(), texts.contains("Soyang Lakeside") && texts.none { it.contains("must not be null") })
    }
}
