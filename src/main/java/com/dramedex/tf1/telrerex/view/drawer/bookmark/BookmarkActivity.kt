package com.dramedex.tf1.telrerex.view.drawer.bookmark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.common.model.SelectableItem
import app.databinding.ActivityBookmarkBinding
import app.fragment.FragmentPagerAdapterBase
import app.util.AppUtils
import bookmark.gf.BookmarkGfFragment
import bookmark.gf.BookmarkMidazoFragment
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkGf
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkMidazo
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.Response
import com.telrerex.helper.LogHelper
import observation.ObservationManager

/**
 * Bookmarks: page 0 holds the bookmarked tee times, page 1 the bookmarked golf courses. The view
 * model loads the interest list and deletes bookmarks, and hands the results back here.
 */
class BookmarkActivity : InjectableBookmarkActivity() {
    lateinit var binding: ActivityBookmarkBinding
    lateinit var vm: BookmarkViewModel
    lateinit var logHelper: LogHelper
    lateinit var mBookmarkMidazoFragment: BookmarkMidazoFragment
    lateinit var mBookmarkGfFragment: BookmarkGfFragment

    companion object {
        private const val TEETIME_LIST = "teetimeList"
        private const val GOLF_INFO_LIST = "golfInfoList"

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BookmarkActivity::class.java))
        }
    }

    /** The page shown in the pager: 0 for tee times, 1 for golf courses. */
    var currentScreen: Int
        get() = binding.viewPagerContent.currentItem
        set(value) {
            binding.viewPagerContent.currentItem = value
        }

    override fun reconnect() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        mBookmarkGfFragment = BookmarkGfFragment.setFragment(this, mBookmarkGfFragment)
        val pages = listOf<Fragment>(mBookmarkMidazoFragment, mBookmarkGfFragment)
        val titles = listOf("티타임", "골프장")
        binding.viewPagerContent.adapter = object : FragmentPagerAdapterBase(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getCount(): Int = pages.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPagerContent)

        binding.editView.editBtnCancel.setOnClickListener { hideEditUI() }
        binding.editView.editBtnDelete.setOnClickListener { deleteSelected() }
    }

    /** Loads the bookmarks of the golf-course page's date each time the screen comes to the front. */
    override fun onResume() {
        super.onResume()
        vm.requestInterestList(mBookmarkGfFragment.date, page = 1)
    }

    fun showEditButton(show: Boolean) {
        binding.btnEdit.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Edit mode works on the golf-course page: its rows become selectable (a tap checks a row, as
     * BookmarkGfAdapter draws editing rows) and the delete bar shows. Each check redraws the row's
     * box and the bar's count, and Delete is enabled while a row is checked.
     */
    fun showEditUI() {
        binding.editView.root.visibility = View.VISIBLE
        val rows = mBookmarkGfFragment.recycleViewHelper?.arrayList ?: ArrayList()
        rows.forEach { it.isEditing = true }
        val allItem = SelectableItem("parent")
        ObservationManager.getInstance().startObservationForGroupSingle(allItem, rows) { items ->
            val count = items.count { it.isChecked }
            binding.editView.editSelectCount.text = String.format("%s개 선택", count)
            binding.editView.editBtnDelete.isEnabled = count > 0
        }
        allItem.setChecked(false, true)
        mBookmarkGfFragment.refreshUI()
    }

    private fun hideEditUI() {
        binding.editView.root.visibility = View.GONE
        mBookmarkGfFragment.recycleViewHelper?.arrayList?.forEach { it.isEditing = false }
        mBookmarkGfFragment.refreshUI()
        showEditButton(mBookmarkGfFragment.recycleViewHelper?.arrayList?.isNotEmpty() == true)
    }

    private fun deleteSelected() {
        val selected = mBookmarkGfFragment.recycleViewHelper?.arrayList?.filter { it.isChecked } ?: return
        if (selected.isEmpty()) return
        val seqs = ArrayList(selected.map { (it.content as BookmarkGf).seq.toLong() })
        vm.requestDeleteBookmark(seqs, false, ArrayList(selected))
    }

    /** Called after the server confirmed the delete: the rows leave the list and edit mode ends. */
    fun updateDeleteBookmark(deleteList: ArrayList<SelectableItem>) {
        mBookmarkGfFragment.recycleViewHelper?.arrayList?.removeAll(deleteList.toSet())
        mBookmarkGfFragment.refreshUI()
        hideEditUI()
    }

    /**
     * Hands the interest list to both pages. count and refresh come from the caller of
     * requestInterestList and are only logged.
     */
    fun updateLayout(response: Response, count: Int, refresh: Boolean) {
        val data = response.data as? JsonObject ?: return
        val gson = Gson()
        val teetimes: ArrayList<BookmarkMidazo>? = data.getAsJsonArray(TEETIME_LIST)?.let {
            gson.fromJson(it, object : TypeToken<ArrayList<BookmarkMidazo>>() {}.type)
        }
        val golfInfos: ArrayList<BookmarkGf>? = data.getAsJsonArray(GOLF_INFO_LIST)?.let {
            gson.fromJson(it, object : TypeToken<ArrayList<BookmarkGf>>() {}.type)
        }
        AppUtils.logcat_print("BookmarkActivity", "updateLayout count=$count refresh=$refresh")
        mBookmarkMidazoFragment.update(teetimes ?: ArrayList())
        mBookmarkGfFragment.update(golfInfos ?: ArrayList())
    }
}
