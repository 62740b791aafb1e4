package app.tabs

import android.content.Context
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * Keeps a TabLayout in step with a list drawn inside a NestedScrollView: tapping tab i scrolls to
 * the adapter position indices[i], and scrolling selects the tab of the last section whose top
 * has passed the top of the scroll view. Nothing happens until attach().
 */
class TabbedListMediator(
    private val context: Context?,
    private val scrollView: NestedScrollView?,
    private val recyclerView: RecyclerView,
    private val tabLayout: TabLayout,
    private val indices: List<Int>
) {
    private val registry = TabListenerRegistry(tabLayout)
    private var attached = false

    private val onTabClick: (TabLayout.Tab, Int) -> Unit = { tab, index ->
        tab.select()
        sectionTop(index)?.let { top -> scrollView?.smoothScrollTo(0, top) }
    }

    private val onScroll = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        if (!attached) return@OnScrollChangeListener
        var selected = -1
        for (i in indices.indices) {
            val top = sectionTop(i) ?: continue
            if (top <= scrollY) selected = i
        }
        if (selected >= 0 && selected != tabLayout.selectedTabPosition) {
            tabLayout.getTabAt(selected)?.select()
        }
    }

    /** The scroll offset at which the section of tab [index] starts, or null when not laid out. */
    private fun sectionTop(index: Int): Int? {
        val position = indices.getOrNull(index) ?: return null
        val child = recyclerView.layoutManager?.findViewByPosition(position) ?: return null
        return recyclerView.top + child.top
    }

    fun attach() {
        if (attached) return
        attached = true
        registry.addListener(onTabClick)
        registry.build()
        scrollView?.setOnScrollChangeListener(onScroll)
    }

    fun detach() {
        if (!attached) return
        attached = false
        registry.removeListener(onTabClick)
        scrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }
}
