/*
 * Binds bookmarked golf course rows in a RecyclerView. onCreateViewHolder inflates a data-bound
 * row, gives it its own BookmarkGfRVViewModel, and wraps both in a holder that sets up a nested
 * horizontal midazo list once. bind fills the row from the item's BookmarkGf content plus golf
 * info looked up by golfInfoSeq. It then expands or collapses the nested list from item.isSelected
 * and switches between normal and edit layouts from item.isEditing. The recyclerView field must be
 * assigned from outside; while it is null, scrollToPosition and the delayed scroll in bind do
 * nothing.
 */
package app.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.model.SelectableItem
import app.databinding.RowGfBookmarkBinding
import app.resources.R
import app.midazo.adapter.MidazoListAdapter
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkGf
import com.telrerex.helper.ListAdapterManager
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkGfRVViewModel

/**
 * Lists bookmarked golf courses. Each row can expand a horizontal midazo list or switch to a
 * checkbox for edit mode.
 */
class BookmarkGfAdapter(
    val act: BaseActivity, val condition: SearchCondition?,
    val vxWeekcalendarView: VXCalendarDayAndWeek?
) : ItemListAdapter() {

    /**
     * The outer list that holds these rows. Nothing in this class assigns it, so it stays null
     * until a caller sets it.
     */
    var recyclerView: RecyclerView? = null

    /**
     * This is a no-op while recyclerView is null.
     */
    fun scrollToPosition(position: Int) {
        recyclerView?.let {
            it.scrollToPosition(position)
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Each holder gets its own view model, which is attached to the binding before the holder
     * exists. executePendingBindings applies the vm right away rather than on the next frame.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: RowGfBookmarkBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            app.resources.R.LayoutIds.row_gf_bookmark, parent, false
        )
        val vm = BookmarkGfRVViewModel(act, this, binding)
        binding?.vm = vm
        binding?.executePendingBindings()
        return BookmarkGfViewHolder(binding, vm)
    }

    /**
     * The constructor's binding parameter is not a property, so it is copied into the field below
     * for use in bind.
     */
    inner class BookmarkGfViewHolder(binding: RowGfBookmarkBinding?, val vm: BookmarkGfRVViewModel) :
        BaseViewHolder(binding?.root) {

        val binding: RowGfBookmarkBinding? = binding
        var recycleViewHelperTeetimes: ListAdapterManager? = null

        init {
            // The nested list is built once per holder, not once per bind. Its adapter, layout
            // manager and click listener are reused across rebinds, and bind changes only its
            // arrayList and visibility.
            recycleViewHelperTeetimes =
                ListAdapterManager.Builder().recyclerView(binding?.recyclerView)
                    .linearLayoutManager(
                        LinearLayoutManager(
                            itemView.context,
                            LinearLayoutManager.HORIZONTAL, false
                        )
                    )
                    .adapter(MidazoListAdapter())
                    .setClickListener(clickListener)
                    .build()
            // The scroll to 0 happens only when the holder is created, and bind never resets it,
            // so a recycled holder keeps its last horizontal offset.
            recycleViewHelperTeetimes?.recycleView?.scrollToPosition(0)
            // This lets horizontal drags on the nested list reach it instead of being taken by the
            // outer vertical list.
            binding?.recyclerView?.addOnItemTouchListener(TouchInterceptor())

        }

        override fun bind(item: SelectableItem) {

            // Any exception below, such as a content that is not a BookmarkGf, is logged and the
            // row is hidden until a later bind of this holder succeeds.
            try {
                itemView.visibility = View.VISIBLE

                // Content that is not a BookmarkGf throws ClassCastException here, which the catch
                // below handles.
                val bookmarkGf = item.content as BookmarkGf

                binding?.gfName?.tag = item
                binding?.llGfInfo?.tag = item
                binding?.llNormal?.tag = item

                // When golfInfo is null, the whole block below is skipped. A recycled holder then
                // keeps the previous course's name, address, rating, badges and expanded state.
                val golfInfo = StaticDataHelper.getInstance().selectGolfInfo(bookmarkGf.golfInfoSeq)

                if (golfInfo != null) {
                    binding?.gfName?.text = golfInfo.nameInformal.toString()
                    binding?.gfName1?.text = golfInfo.nameInformal.toString()

                    binding?.gfAddress?.text = java.lang.String.format("%s", golfInfo.addressShort)
                    binding?.gfAddress1?.text =
                        java.lang.String.format("%s", golfInfo.addressShort)
                    // This rounds to one decimal: 4.26 becomes 42.6, rounds to 43, then becomes
                    // 4.3. A null score shows as 0.0.
                    binding?.gfRating?.text =
                        ((Math.round((bookmarkGf.avgStarSco ?: 0.0) * 10) / 10.0).toString())
                    binding?.gfRating1?.text =
                        ((Math.round((bookmarkGf.avgStarSco ?: 0.0) * 10) / 10.0).toString())

                    binding?.gfPrice?.text = bookmarkGf.greenFeeString

                    binding?.gfTimeRest?.text =
                        java.lang.String.format("잔여 %s팀", bookmarkGf.timeCnt)
                    binding?.gfDistance?.text = bookmarkGf.totalDistanceString
                    binding?.gfDistance1?.text = bookmarkGf.totalDistanceString

                    binding?.midazoInfoBtn?.setTag(item)
                    binding?.gfItemWrapper?.tag = item
                    // A holder whose midazo list is still showing from an earlier bind has the
                    // item's selection cleared here, so any rebind of an expanded row binds it
                    // collapsed.
                    if (recycleViewHelperTeetimes!!.recycleView.visibility == View.VISIBLE) {
                        binding?.ivGfTimeRest?.isSelected = false
                        item.isSelected = false
                    }


                    binding?.ivGfTimeRest?.isSelected = item.isSelected

                    // An expanded row shows the nested list and may scroll the outer list so the
                    // row is in view.
                    if (item.isSelected) {
                        AppUtils.setSelectWithChild(binding?.midazoInfoBtn, true)
                        recycleViewHelperTeetimes?.recycleView?.visibility = View.VISIBLE
                        this@BookmarkGfAdapter.recyclerView?.let {
                            val adapter = this@BookmarkGfAdapter
                            val holder = this@BookmarkGfViewHolder
                            // Once the midazo list is shown, scroll it into view if this row is the last visible one
                            it.postDelayed({
                                val lm =
                                    adapter.recyclerView?.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                                lm?.let {
                                    val lastItemPos = it.findLastVisibleItemPosition()
                                    // The scroll happens only when this row is exactly the last
                                    // visible position; rows above it are never scrolled.
                                    if (holder.getPosition() == lastItemPos) {
                                        adapter.recyclerView?.smoothScrollToPosition(lastItemPos)
                                    }
                                }
                            }, 100)
                        }
                    } else {
                        AppUtils.setSelectWithChild(binding?.midazoInfoBtn, false)
                        // Collapsing empties the nested midazo adapter before hiding it.
                        recycleViewHelperTeetimes?.arrayList = ArrayList()
                        recycleViewHelperTeetimes?.adapter?.notifyDataSetChanged()
                        recycleViewHelperTeetimes?.recycleView?.visibility = View.GONE
                    }
                    // The badges show when the flag equals 0, not 1. The edit and normal branches
                    // below set them again.
                    binding?.gfEvent?.visibility =
                        if (bookmarkGf.isEvent == 0) View.VISIBLE else View.GONE
                    binding?.gfPrepay?.visibility =
                        if (bookmarkGf.isPrepayment == 0) View.VISIBLE else View.GONE

                    binding?.midazoAllOpenWrapper?.visibility =
                        if (golfInfo.isMidazoAllOpen()) View.VISIBLE else View.GONE
                }

                // This runs even when golfInfo is null. With no teetimes left, the price text set
                // above is replaced by the no-midazo message.
                if (bookmarkGf.timeCnt > 0) {
                    vm.setMidazoListNothingOF.set(false)
                    binding?.gfTimeRestWrapper?.visibility = View.VISIBLE
                    binding?.midazoInfoBtn?.visibility = View.VISIBLE
                } else {
                    vm.setMidazoListNothingOF.set(true)
                    binding?.gfTimeRestWrapper?.visibility = View.GONE
                    binding?.midazoInfoBtn?.visibility = View.GONE
                    binding?.gfPrice?.text =
                        binding?.root?.context?.getString(R.StringResources.midazo_interest_noteetime)
                }

                if (bookmarkGf.midazoList != null) {
                    // This runs after the collapse branch, so the empty list set there stays only
                    // when midazoList is null. A null midazoList leaves the previous list on a
                    // recycled holder.
                    recycleViewHelperTeetimes?.arrayList = bookmarkGf.midazoList as ArrayList<SelectableItem>
                }

                // Edit mode hides the price, badges and teetime count even if earlier steps showed
                // them. It swaps llNormal for clEdit.
                if (item.isEditing) {
                    binding?.marginLeft?.visibility = View.GONE
                    binding?.checkboxWrapper?.visibility = View.VISIBLE
                    binding?.gfPrice?.visibility = View.GONE
                    binding?.gfEvent?.visibility = View.GONE
                    binding?.gfPrepay?.visibility = View.GONE
                    binding?.gfTimeRestWrapper?.visibility = View.GONE


                    (binding?.root)?.setTag(item)
                    item.view = binding?.checkboxWrapper
                    // In edit mode a tap on the whole row toggles the checkbox instead of calling
                    // clickListener.
                    binding?.root?.setOnClickListener { toggleChecked(it) }
                    AppUtils.updateCheckViewAndChild(binding?.checkboxWrapper, item)
                    binding?.clEdit?.visibility = View.VISIBLE
                    binding?.llNormal?.visibility = View.GONE
                } else {
                    binding?.marginLeft?.visibility = View.GONE
                    binding?.checkboxWrapper?.visibility = View.GONE
                    (binding?.root)?.setTag(bookmarkGf)
                    binding?.root?.setOnClickListener(clickListener)
                    binding?.gfPrice?.visibility = View.VISIBLE
                    // The badges and the teetime count are shown again here because a previous
                    // edit-mode bind of this holder may have hidden them.
                    binding?.gfEvent?.visibility =
                        if (bookmarkGf.isEvent == 0) View.VISIBLE else View.GONE
                    binding?.gfPrepay?.visibility =
                        if (bookmarkGf.isPrepayment == 0) View.VISIBLE else View.GONE


                    if (bookmarkGf.timeCnt > 0) {
                        binding?.gfTimeRestWrapper?.visibility = View.VISIBLE
                    } else {
                        binding?.gfTimeRestWrapper?.visibility = View.GONE
                    }
                    binding?.clEdit?.visibility = View.GONE
                    binding?.llNormal?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // adapterPosition can be -1 (RecyclerView.NO_POSITION) if the holder is not
                // attached to a position at bind time.
                Log.e("BookmarkGfAdapter", "bind failed at position $adapterPosition", e)
                // INVISIBLE keeps the row's space in the list, so the layout does not shift while
                // the failed row is hidden.
                itemView.visibility = View.INVISIBLE
            }

        }

        /**
         * The view must carry a SelectableItem tag. A null view or any other tag makes the cast
         * throw.
         */
        private fun toggleChecked(view: View?) {
            val item = view?.tag as SelectableItem
            item.setChecked(!item.isChecked(), true)
        }

        fun requestMidazoApplyOrAlarm(
            view: ConstraintLayout?,
            bookmarkGf: BookmarkGf
        ) {

        }


        // Keeps the parent list from intercepting move events while the midazo list is dragged
        inner class TouchInterceptor : RecyclerView.OnItemTouchListener {

            /**
             * Only ACTION_MOVE asks the parent chain to stop intercepting. Returning false leaves
             * every event to the nested list's own handling. ViewGroup clears the disallow flag
             * when a new gesture starts, so it is set again on each drag.
             */
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_MOVE) {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            /**
             * Nothing to do here, because onInterceptTouchEvent never returns true and so this
             * method never receives events.
             */
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            /**
             * Ignored, because this listener keeps no state that a disallow request would change.
             */
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        }

    }

}
