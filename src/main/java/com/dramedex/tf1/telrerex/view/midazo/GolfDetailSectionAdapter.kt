/*
 * Builds the golf detail screen's section list as a RecyclerView adapter with one header row, one
 * row per category section and one footer row. getItemViewType maps positions to
 * GolfDetailSectionViewHolderType values, and onCreateViewHolder turns each value into a holder.
 * onBindViewHolder then dispatches on the holder's class, so the header row gets a section holder
 * when listOfRecommends has entries and a RecommendViewHolder otherwise. Section rows build a
 * nested list fed by GolfDetailMidazoAdapter, while the footer renders a Compose join list from
 * the shared ElriTroViewModel. Every holder catches exceptions thrown while binding, so they do
 * not reach the RecyclerView.
 */
package com.dramedex.tf1.telrerex.view.midazo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecommendMidazoItemBinding
import app.databinding.RowGfRecommendBinding
import app.resources.R
import app.util.AppUtils
import com.telrerex.base.BaseViewHolder
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.telrerex.view.join.composeui.UIJoinListElriTro
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZoSection
import com.dramedex.tf1.telrerex.data.model.elritro.RecBookTime
import com.dramedex.tf1.telrerex.view.custom.VXLinearLayoutManager
import java.util.ArrayList

/**
 * listOfCategories is a public var, so assigning a new list changes getItemCount and the footer
 * position, but the assignment runs no notify call here. listOfRecommends only decides the header
 * row and supplies its first section.
 */
class GolfDetailSectionAdapter(private val context: Context,
                               private val ccName: String?,
                               private val listOfRecommends : ArrayList<GolfDetailMidaZoSection>,
                               var listOfCategories : ArrayList<GolfDetailMidaZoSection>,
                               private val viewModel: ElriTroViewModel?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Two extra rows wrap the categories, the header at 0 and the footer at the end; with 3
        // categories the count is 5 and positions 1 to 3 are category rows.
        return listOfCategories.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return GolfDetailSectionViewHolderType.LIST_HEADER.value
        } else if  (position == listOfCategories.size + 1) {
            return GolfDetailSectionViewHolderType.LIST_FOOTER.value
        }

        return GolfDetailSectionViewHolderType.LIST_ITEM.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class rather than view type because the header type can yield
        // either HeaderViewHolder or RecommendViewHolder. Category rows subtract one for the
        // header: position 2 binds listOfCategories[1], and the last flag is true only for the
        // final category, e.g. position 3 with 3 categories.
        if (holder is HeaderViewHolder) {
            // The header is always at position 0, so this reads listOfRecommends[0]; the emptiness
            // check keeps that index in range.
            if (listOfRecommends.isNotEmpty()) {
                (holder as HeaderViewHolder).bind(position, listOfRecommends[position], position == listOfRecommends.size)
            }
        } else if (holder is RecommendViewHolder) {
            // RecommendViewHolder gets a newly constructed RecBookTime on each bind; what it shows
            // comes from ccName and the view model.
            holder.bind(position, RecBookTime())
        } else if (holder is FooterViewHolder) {
            // The footer has no item of its own; Any() only fills the generic parameter of bind.
            holder.bind(position, Any())
        } else {
            (holder as ItemViewHolder).bind(position - 1, listOfCategories[position - 1], position - 1 == listOfCategories.size - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == GolfDetailSectionViewHolderType.LIST_FOOTER.value) {
            val mBinding: RowGfRecommendBinding =
                RowGfRecommendBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterViewHolder(mBinding, viewModel)
        } else if (viewType == GolfDetailSectionViewHolderType.LIST_HEADER.value) {
            // The header holder class is chosen at creation from whether listOfRecommends has
            // entries at that moment, and onBindViewHolder must see the same state to bind it.
            if (listOfRecommends.isNotEmpty()) {
                // The header reuses the category row layout, so it can show a title, nested list
                // and divider.
                val view = LayoutInflater.from(context).inflate(R.layout.item_midazo_section, parent, false)
                return HeaderViewHolder(view,  viewModel, ccName)
            } else {
                val mBinding: RecommendMidazoItemBinding =
                    RecommendMidazoItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                return RecommendViewHolder(mBinding,  viewModel, ccName)
            }
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_midazo_section, parent, false)
            return ItemViewHolder(view,  viewModel, ccName)
        }
    }
    class RecommendViewHolder(private val binding: RecommendMidazoItemBinding,
                           private val viewModel: ElriTroViewModel?,
                           private val ccName: String?)
        : BaseViewHolder<RecBookTime>(binding), LifecycleOwner {

        override fun bind(position: Int, item: RecBookTime) {
            try {
                binding.run {
                    // ccName is copied onto the item before binding so the layout's expressions
                    // can read it from the item.
                    item.ccName = ccName
                    // data binding variable ids of the layout
                    setVariable(5, item)
                    setVariable(11, viewModel)
                    executePendingBindings()

                    if (item.golfInfoSeq != 0) {
                        LogHelper.getInstance().ccdetail_listRecomm_show(ccName)
                    }
                }
            } catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    class FooterViewHolder(private val binding: RowGfRecommendBinding,
                          private val viewModel: ElriTroViewModel?)
        : BaseViewHolder<Any>(binding), LifecycleOwner {

        override fun bind(position: Int, item: Any) {
            try {
                binding.run {
                    // data binding variable id of the layout
                    setVariable(10, viewModel)
                    // executePendingBindings applies the view model binding immediately instead of
                    // waiting for the next frame.
                    executePendingBindings()

                    // The Compose content reads the view model's current detail value; it draws
                    // nothing unless join.isJoin is 1 and joinList is non-null, leaving the
                    // wrapper empty otherwise.
                    joinListWrapper.setContent {
                        viewModel?.vGolfDetailMidaZo?.value?.join?.let {
                            if (it.isJoin == 1) {
                                it.joinList?.let {
                                    list -> UIJoinListElriTro(viewModel, list)
                                }
                            }
                        }
                    }
                }
            } catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    class ItemViewHolder(private val view: View,
                         private val viewModel: ElriTroViewModel?,
                         private val ccName: String?) : RecyclerView.ViewHolder(view) {

        /**
         * Each bind looks up the views and creates a new layout manager and nested adapter, so a
         * recycled holder starts from fresh nested state for its section.
         */
        fun bind(position: Int, section: GolfDetailMidaZoSection, isFooter: Boolean) {
            try {
                val midaZoCategoryText: TextView = view.findViewById(R.id.categoryName)
                midaZoCategoryText.text = section.name
                if (position == 0) {
                    // The first category gets 18dp of top padding to separate it from the header.
                    midaZoCategoryText.setPadding(0, AppUtils.dpToPx(view.context, 18), 0, 0)
                }
                val llm = VXLinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
                // The nested list gets a manager with setScrollEnabled(false), leaving scrolling
                // to the outer list.
                llm.setScrollEnabled(false)
                val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = llm

                val adapter = GolfDetailMidazoAdapter(viewModel, ccName)
                recyclerView.adapter = adapter
                adapter.updateItems(section.listOfItems)

                // Only the last category gets extra space, and only when the view model's
                // tooltipBanner has a non-empty imageUrl; its nested list then gets a 70dp bottom
                // margin.
                if (isFooter) {
                    if (viewModel?.vGolfDetailMidaZo?.value?.tooltipBanner != null
                        && viewModel.vGolfDetailMidaZo.value?.tooltipBanner?.imageUrl.isNullOrEmpty().not() ) {
                        // The cast requires the nested RecyclerView's parent to be a
                        // ConstraintLayout; any other parent throws ClassCastException, which the
                        // catch below swallows.
                        val params = recyclerView.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomMargin = AppUtils.dpToPx(view.context, 70)
                        recyclerView.layoutParams = params
                    }
                }
            } catch (ignored : Exception) {

            }
        }
    }

    class HeaderViewHolder(private val view: View,
                           private val viewModel: ElriTroViewModel?,
                           private val ccName: String?) : RecyclerView.ViewHolder(view){

        fun bind(position: Int, section: GolfDetailMidaZoSection, isFooter: Boolean) {
            try {
                val midaZoCategoryText: TextView = view.findViewById(R.id.categoryName)
                // A null or empty name hides the title with GONE so it takes no space.
                if (section.name.isNullOrEmpty()) {
                    midaZoCategoryText.visibility = View.GONE
                } else {
                    midaZoCategoryText.visibility = View.VISIBLE
                    midaZoCategoryText.text = section.name
                }
                if (position == 0) {
                    // The header's title gets 24dp of top padding, more than the 18dp used by the
                    // first category.
                    midaZoCategoryText.setPadding(0, AppUtils.dpToPx(view.context, 24), 0, 0)
                }
                val llm = VXLinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
                llm.setScrollEnabled(false)
                val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = llm

                val adapter = GolfDetailMidazoAdapter(viewModel, ccName)
                recyclerView.adapter = adapter
                adapter.updateItems(section.listOfItems)

                val divider = view.findViewById<View>(R.id.divider)
                // The divider is shown for the header row on every bind.
                divider.visibility = View.VISIBLE
            } catch (ignored : Exception) {

            }
        }
    }
	
	/**
	 * value is the int that passes from getItemViewType to onCreateViewHolder, so the three values
	 * must stay distinct.
	 */
	enum class GolfDetailSectionViewHolderType(val value: Int)
	{
		LIST_HEADER(0),
		LIST_ITEM(1),
		LIST_FOOTER(2)
	}
}
