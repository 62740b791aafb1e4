/*
 * Shows a data-binding layout in a Material bottom sheet dialog, bound to a BaseDialogFragment
 * view model. The Builder supplies the layout id and view model. onCreateView inflates that
 * layout, binds the view model and returns the root, and onViewCreated hands the sheet to the view
 * model and keeps it fully expanded. onDetach tells the view model the sheet has closed, and
 * showing through showDialog also turns off closing by an outside tap.
 */
package app.dialog.sheet

import com.google.android.material.R.id as IdResources
import app.resources.StyleIds
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.telrerex.base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class DataBindingBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set by build before the sheet is shown; onViewCreated and performDataBinding read it without
     * checking.
     */
    lateinit var vm: BaseDialogFragment
    /**
     * Resource id of the layout inflated in onCreateView; reading it before build sets it throws.
     */
    lateinit var layoutId: Integer
    var marginTop: Int = 117
    lateinit var binding: ViewDataBinding
    /**
     * showDialog sets this before show, so onCreateDialog can turn off outside-tap cancel when it
     * builds the dialog.
     */
    private var noOutsideCancel = false
    fun initLayout() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the fragment manager recreates after a rotation or restore has lost the layout
        // and view model given to build(), so it closes before its view is made.
        if (!::vm.isInitialized) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, StyleIds.BottomSheetDialog)
        return super.onCreateDialog(savedInstanceState).apply {
            if (noOutsideCancel) setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment adds the returned root to the dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId.toInt(), container, false)
        // Binding runs before initLayout, so that step sees a bound view.
        performDataBinding()
        initLayout()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // The check is needed because a recreated sheet dismissed in onCreate never received a
        // view model.
        if (::vm.isInitialized) vm.onDialogFragmentClose(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this sheet with the view model; it pairs with onDialogFragmentClose in
        // onDetach.
        vm.setDialogFragment(this)
        val sheet = dialog?.findViewById<View>(IdResources.design_bottom_sheet)
        // The !! assumes the dialog contains the design_bottom_sheet view; without it this line
        // throws.
        BottomSheetBehavior.from(sheet!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(StateLockCallback(this))
        }
    }

    fun performDataBinding() {
        // 11 is the binding variable id the layouts use for the view model
        binding.setVariable(11, vm)
        // With the fragment as lifecycle owner, observable values in the layout update while the
        // sheet is alive.
        binding.lifecycleOwner = this
        // Applies the bindings now, so the root has its values before onCreateView returns it.
        binding.executePendingBindings()
    }


    fun showDialog(manager: FragmentManager): DataBindingBottomSheet {
        noOutsideCancel = true
        super.show(manager, this::class.java.simpleName)
        // Turns off closing on outside taps, unlike ComposeBottomSheet; applied here if the
        // dialog already exists, otherwise when it is created.
        dialog?.setCanceledOnTouchOutside(false)
        return this
    }

    private class StateLockCallback(val behavior: BottomSheetBehavior<*>) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Resets any drag to expanded, so the sheet cannot be dragged closed.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Do nothing
        }
    }

    class Builder() {
        lateinit var viewModel: BaseDialogFragment
        /**
         * Stays 117 unless setMarginTo changes it; build copies it to the sheet.
         */
        var marginTop: Int = 117
        lateinit var layoutId: Integer
        fun setLayoutID(layoutId: Int): Builder {
            this.layoutId = Integer(layoutId)
            return this
        }

        fun setMarginTo(marginTop: Int): Builder {
            this.marginTop = marginTop
            return this
        }

        fun setViewModel(vm: BaseDialogFragment): Builder {
            this.viewModel = vm
            return this
        }

        /**
         * setLayoutID and setViewModel must be called first, because reading either unset lateinit
         * here throws.
         */
        fun build(): DataBindingBottomSheet {
            val dataBindingBottomSheet = DataBindingBottomSheet()
            dataBindingBottomSheet.layoutId = this.layoutId
            dataBindingBottomSheet.vm = this.viewModel
            dataBindingBottomSheet.marginTop = this.marginTop
            return dataBindingBottomSheet
        }
    }
}
