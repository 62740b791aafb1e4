package com.dramedex.tf1.telrerex.view.drawer.bookmark

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkGf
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

/** K1. Bookmarks: the bookmarked courses load from the stand-in server, and one is deleted. */
@RunWith(RobolectricTestRunner::class)
class BookmarkActivityTest {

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

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun bookmarkedCourseIsShownAndCanBeDeleted() {
        val intent = Intent(app, BookmarkActivity::class.java)
        val activity = Robolectric.buildActivity(BookmarkActivity::class.java, intent).setup().get()
        val rows = { activity.mBookmarkGfFragment.recycleViewHelper?.arrayList ?: arrayListOf() }

        assertTrue(Screen.settle { rows().isNotEmpty() })
        val course = rows()[0].content as BookmarkGf
        assertEquals("Soyang Lakeside", course.golfInfoName)

        activity.binding.btnEdit.performClick()
        Screen.settle { rows()[0].isEditing }
        // in edit mode a tap on the course row checks it (its checkbox)
        val list = activity.mBookmarkGfFragment.binding.recyclerView
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertTrue(rows()[0].isChecked)
        activity.binding.editView.editBtnDelete.performClick()

        assertTrue(Screen.settle { rows().isEmpty() })
        assertEquals(0, StubServer.current().data().user.getAsJsonArray("interests").size())
    }
}
