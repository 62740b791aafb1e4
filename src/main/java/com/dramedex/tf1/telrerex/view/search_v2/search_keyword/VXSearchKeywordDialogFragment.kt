/*
 * Shows a keyword-search screen as a bottom-sheet dialog whose content is a Compose page driven by
 * an Orbit-style view model. A Builder gathers the search type, golf-info flag, origin flag,
 * previous condition and close listener, and build copies them onto a new fragment. In
 * onCreateView those values are written into the view model's current SearchKeywordState before
 * composing, so vm must already be set by then. The page gets state and side effects collected
 * from vm's container, and its retry requests come back through onRetry. When the fragment is
 * destroyed, the close listener receives resultBundle.
 */
package com.dramedex.tf1.telrerex.view.search_v2.search_keyword

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager
import app.common.model.SelectableItem
import compositionlocals.LocalVXSearchKeywordViewModel
import app.recentsearch.UISearchKeywordInitPage
import app.resources.StyleIds
import app.search.state.SearchKeywordState
import app.uistate.ProgressEvent
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.orbitmvi.orbit.compose.collectAsState
import java.util.ArrayList

class VXSearchKeywordDialogFragment : Hilt_SearchKeywordDialogFragment() {

    enum class TYPE {
        DEFAULT_SEARCH, SCORE
    }

    class Builder {
        var onCloseDialogListener: Consumer<Bundle>? = null
        var type: TYPE = TYPE.DEFAULT_SEARCH
        var isGolfInfoSearch: String = "false"
        var fromSearchResultActivity: Boolean = false
        var prevSearchCondition: SearchCondition? = null

        /**
         * Each call overwrites all four fields, so an omitted argument resets that field to its
         * default rather than keeping an earlier value. The close listener is left as it was.
         */
        fun initData(
            searchType: TYPE = TYPE.DEFAULT_SEARCH,
            golfInfoSearch: String = "false",
            fromSearchResultActivity: Boolean = false,
            prevSearchCondition: SearchCondition? = null
        ): Builder {
            this.type = searchType
            this.isGolfInfoSearch = golfInfoSearch
            this.fromSearchResultActivity = fromSearchResultActivity
            this.prevSearchCondition = prevSearchCondition
            return this
        }

        /**
         * Values are assigned directly to the new instance's fields, not passed as fragment
         * arguments.
         */
        fun build(): VXSearchKeywordDialogFragment {
            return VXSearchKeywordDialogFragment().apply {
                type = this@Builder.type
                onCloseDialogListener = this@Builder.onCloseDialogListener
                isGolfInfoSearch = this@Builder.isGolfInfoSearch
                fromSearchResultActivity = this@Builder.fromSearchResultActivity
                prevSearchCondition = this@Builder.prevSearchCondition
            }
        }

        fun onCloseDialogListener(closeListener: Consumer<Bundle>): Builder {
            this.onCloseDialogListener = closeListener
            return this
        }
    }

    var onCloseDialogListener: Consumer<Bundle>? = null
    lateinit var vm: VXSearchKeywordViewModel
    var type: TYPE = TYPE.DEFAULT_SEARCH
    var isGolfInfoSearch: String = "false"
    var fromSearchResultActivity: Boolean = false
    var prevSearchCondition: SearchCondition? = null

    /**
     * Writes into the state object vm's container currently holds, in place, without emitting a
     * new state. The cast throws ClassCastException if that state is not a SearchKeywordState. It
     * also stores a reference to this fragment in the state.
     */
    fun initData() {
        with(vm.container.stateFlow.value as SearchKeywordState) {
            this.fragment = this@VXSearchKeywordDialogFragment
            this.type = this@VXSearchKeywordDialogFragment.type
            this.isGolfInfoSearch = this@VXSearchKeywordDialogFragment.isGolfInfoSearch
            this.fromSearchResultActivity = this@VXSearchKeywordDialogFragment.fromSearchResultActivity
            this.prevSearchCondition = this@VXSearchKeywordDialogFragment.prevSearchCondition
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so that the dialog picks it up.
        setStyle(STYLE_NORMAL, StyleIds.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before the composition starts, so the first state the page collects already carries
        // the builder values.
        initData()
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(LocalVXSearchKeywordViewModel provides vm) {
                    // Side effects start as HideProgress until the flow emits, so the page always
                    // receives a non-null effect.
                    UISearchKeywordInitPage(
                        uiState = vm.collectAsState().value,
                        sideEffect = vm.container.sideEffectFlow.collectAsState(
                            ProgressEvent.HideProgress
                        ).value,
                        onRetry = { type -> onRetry(type) },
                    )
                }
            }
        }
    }

    /**
     * Starts empty. Whatever it holds when onDestroy runs is what the close listener receives.
     */
    var resultBundle: Bundle = Bundle()

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy on every destroy of this instance, whatever caused it.
        onCloseDialogListener?.accept(resultBundle)
    }

    /**
     * Only TYPE_REFRESH is matched, compared by its ordinal. It sends the negation of the current
     * isRefresh flag, so false becomes Refresh(true). Any other value does nothing.
     */
    fun onRetry(retryType: Int) {
        when (retryType) {
            VXSearchKeywordViewModel.RetryType.TYPE_REFRESH.ordinal -> {
                vm.sendEffect(
                    ProgressEvent.Refresh(
                        !(vm.container.stateFlow.value as SearchKeywordState).isRefresh
                    )
                )
            }

            else -> {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheetDialog: Dialog? = dialog
        // The Material dialog wraps the content in this container, and the behavior attached to it
        // controls the sheet's height state.
        val bottomSheet: View = sheetDialog?.findViewById<View>(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior: BottomSheetBehavior<View?> =
            BottomSheetBehavior.from<View?>(bottomSheet)

        // Opens at full height instead of the peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Keep the sheet fully expanded instead of letting the user drag it
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // Resetting the state as soon as a drag starts snaps the sheet back, so
                        // the user cannot drag it down.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                    else -> {
                        // 무시
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // A tap outside the sheet cancels the dialog.
        dialog?.setCanceledOnTouchOutside(true)
    }

    fun sendEffect(sideEffect: ProgressEvent) {
        vm.sendEffect(sideEffect)
    }

    /**
     * Lets code that holds only the fragment drive vm. When resultList is omitted, each call gets
     * a new empty list.
     */
    fun sendIntent(uiStatus: UiStatus, searchTxt: String, resultList: ArrayList<SelectableItem> = ArrayList()) {
        vm.sendIntent(uiStatus, searchTxt, resultList)
    }

    fun sendIntent(uiStatus: UiStatus) {
        vm.sendIntent(uiStatus)
    }

    fun showDialog(manager: FragmentManager): VXSearchKeywordDialogFragment {
        // Any exception from show is caught and ignored, so the caller gets this fragment back
        // whether or not it was shown.
        try {
            super.show(manager, VXSearchKeywordDialogFragment::class.java.simpleName)
        } catch (e: Exception) {
        }
        return this
    }
}
