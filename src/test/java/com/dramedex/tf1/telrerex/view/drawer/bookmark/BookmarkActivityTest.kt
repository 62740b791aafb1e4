package com.dramedex.tf1.telrerex.view.drawer.bookmark

import android.widget.TextView
import app.fragment.BookmarkGfAdapter
import app.resources.ViewIds
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkGf
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkMidazo
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bookmarks: the bookmarked courses load from the stand-in server, a row opens its times, and one is deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone: the course page shows its calendar and, below, its rows
class BookmarkActivityTest {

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

    /** Each test starts the app anew, through Splash's static data (the rows' courses); the host keeps an earlier main screen. */
    @org.junit.Before
    fun startAnew() {
        MainActivityKt.mainInstance = null
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the boxes' colours, as the window draws them
    fun bookmarkedCourseIsShownAndCanBeDeleted() {
        // a second bookmarked course (Hanul), after Soyang
        StubServer.current().data().user.getAsJsonArray("interests").add(1001)
        // from the main screen's My info tab, its bookmarks count
        val main = follow(launcher()) as MainActivityKt
        main.binding.tbLayout.getTabAt(MainActivityKt.TAB.MYINFO.ordinal)!!.select()
        main.myInfoFragment.binding.includeProfile.clInterest.performClick()
        val activity = Robolectric.buildActivity(BookmarkActivity::class.java, Screen.nextStarted()!!).setup().get()
        val rows = { activity.mBookmarkGfFragment.recycleViewHelper?.arrayList ?: arrayListOf() }

        // the tee-time page (first) has none: its cover says so
        assertTrue(Screen.settle { Screen.texts(activity.mBookmarkMidazoFragment.requireView()).contains("관심 티타임이 없습니다.") })

        activity.binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(Screen.settle { rows().isNotEmpty() })
        val course = rows()[0].content as BookmarkGf
        assertEquals("Soyang Lakeside", course.golfInfoName)
        val list = activity.mBookmarkGfFragment.binding.recyclerView
        val row = { (list.findViewHolderForAdapterPosition(0) as BookmarkGfAdapter.BookmarkGfViewHolder).binding!! }
        assertTrue(Screen.settle { list.findViewHolderForAdapterPosition(0) != null && row().gfTimeRest.text.isNotEmpty() })
        // past its name and place the row shows the rating the stand-in gives and the count of open times
        assertEquals("4.6", row().gfRating.text.toString())
        assertEquals("잔여 ${course.timeCnt}팀", row().gfTimeRest.text.toString())
        assertTrue(course.timeCnt > 0)

        // the times button opens the course's times (/search/booktime)
        assertTrue(row().midazoInfoBtn.isShown && row().midazoInfoBtn.height > 0)
        row().midazoInfoBtn.performClick()
        assertTrue(Screen.settle { row().recyclerView.isShown && row().recyclerView.adapter?.itemCount == course.timeCnt })
        val time = { row().recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(ViewIds.midazo_time)?.text.toString() }
        assertTrue(time(), Screen.settle { time().matches(Regex("\\d\\d:\\d\\d")) })

        assertTrue(Screen.tapShown(activity.binding.btnEdit))
        // in edit mode each row shows its box, unticked; a tap on a row ticks it and the bar counts the ticked rows
        val rowAt = { i: Int -> (list.findViewHolderForAdapterPosition(i) as BookmarkGfAdapter.BookmarkGfViewHolder).binding!! }
        // the colour at the middle of row i's box in the window as drawn (drawing also runs the pager's scroll to the course page)
        val window = activity.window.decorView
        val box = { i: Int -> val picture = com.telrerex.drawn(window); val b = rowAt(i).checkbox; val at = IntArray(2).also { b.getLocationInWindow(it) }
            picture.getPixel((at[0] + b.width / 2).coerceIn(0, window.width - 1), at[1] + b.height / 2) }
        val grey = 0xFFBFCAD6.toInt(); val green = 0xFF1AB277.toInt()
        assertTrue(Screen.settle { rowAt(1).clEdit.isShown && box(0) == grey && box(1) == grey })
        val count = activity.binding.editView.editSelectCount
        assertEquals("0개 선택", count.text.toString())
        assertTrue(Screen.tapShown(rowAt(0).root) && Screen.tapShown(rowAt(1).root))
        assertTrue(box(0) == green && box(1) == green)
        assertEquals("2개 선택", count.text.toString())
        assertTrue(Screen.tapShown(rowAt(1).root))
        assertTrue(box(0) == green && box(1) == grey)
        assertEquals("1개 선택", count.text.toString())
        // Delete removes only the ticked course (Soyang)
        assertTrue(Screen.tapShown(activity.binding.editView.editBtnDelete))
        assertTrue(Screen.settle { rows().size == 1 })
        assertEquals(1001, (rows()[0].content as BookmarkGf).golfInfoSeq)
        assertEquals(listOf(1001), StubServer.current().data().user.getAsJsonArray("interests").map { it.asInt })
    }

    @Test
    fun bookmarkedTimesAreSharedAsAVoteThenDeletedTogether() {
        val user = StubServer.current().data().user
        val seqs = StubServer.current().data().teeTimes.take(2).map { it.get("seq").asLong }
        user.add("interestTimes", com.google.gson.Gson().toJsonTree(seqs))
        val main = follow(launcher()) as MainActivityKt
        main.binding.tbLayout.getTabAt(MainActivityKt.TAB.MYINFO.ordinal)!!.select()
        main.myInfoFragment.binding.includeProfile.clInterest.performClick()
        val activity = Robolectric.buildActivity(BookmarkActivity::class.java, Screen.nextStarted()!!).setup().get()
        val page = activity.mBookmarkMidazoFragment.requireView()
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.recyclerView)
        assertTrue(Screen.settle { list.adapter?.itemCount == 2 })

        // a row's share button shares the time with its course's picture (through the Kakao share stand-in, which refuses: the page stays)
        val row = { list.findViewHolderForAdapterPosition(0)!!.itemView }
        assertTrue(Screen.settle { list.findViewHolderForAdapterPosition(0) != null })
        val share = row().findViewById<android.view.View>(ViewIds.share_midazo)
        assertTrue(share.isShown && (share.tag as BookmarkMidazo).getGolfInfo() != null)
        share.performClick()
        assertEquals(2, list.adapter?.itemCount)

        // both times checked (select all), a closing time picked, then the vote button
        activity.binding.btnEdit.performClick()
        page.findViewById<android.view.View>(ViewIds.checkbox_all).performClick()
        // the row's box shows, checked
        val box = page.findViewById<android.widget.CompoundButton>(ViewIds.cb_select_all)
        assertTrue(Screen.settle { box.isChecked && box.isShown && box.width > 0 })
        page.findViewById<android.widget.Spinner>(ViewIds.vote_set_time).setSelection(1)
        val vote = page.findViewById<android.view.View>(ViewIds.vote_btn_group)
        assertTrue(Screen.settle { vote.isEnabled })
        vote.performClick()
        // the stand-in adds the list before the vote: wait for the vote itself
        assertTrue(Screen.settle { user.has("votes") && user.getAsJsonArray("votes").size() > 0 })
        val stored = user.getAsJsonArray("votes")[0].asJsonObject
        assertEquals(seqs, stored.getAsJsonArray("bookTimeSeq").map { it.asLong })
        val closes = java.time.LocalDateTime.parse(stored.get("finishDate").asString, java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm"))
        assertTrue(closes.isAfter(java.time.LocalDateTime.now().plusMinutes(28)))

        // still both checked: the select-all row's Delete, confirmed, removes both at once
        val delete = page.findViewById<TextView>(ViewIds.select_delete)
        assertTrue(delete.isShown && delete.width > 0 && delete.text.toString() == "Delete")
        delete.performClick()
        var popup: android.widget.PopupWindow? = null
        assertTrue(Screen.settle { popup = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow; popup?.isShowing == true })
        assertTrue(Screen.texts(popup!!.contentView).contains("선택하신 2개 티타임을 관심 리스트에서\n삭제하시겠습니까?"))
        popup!!.contentView.findViewById<android.view.View>(ViewIds.popup_default_ok_btn).performClick()
        assertTrue(Screen.settle { user.getAsJsonArray("interestTimes").size() == 0 })
        assertTrue(Screen.settle { Screen.texts(page).contains("관심 티타임이 없습니다.") })
    }
}
