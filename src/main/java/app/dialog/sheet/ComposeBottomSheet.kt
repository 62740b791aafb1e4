/*
 * Shows a prebuilt ComposeView inside a Material bottom sheet dialog and reports sheet events
 * through RxJava consumers. The Builder copies the view, the two consumers and a style into a new
 * sheet, and showDialog then adds it to a FragmentManager. onCreateDialog applies the style,
 * onCreateView hands back the stored view, and onViewCreated opens the sheet fully expanded, keeps
 * it there and listens for touches outside it. The close consumer fires in onDestroy, and the
 * outside consumer fires on each touch-down outside the sheet.
 */
package app.dialog.sheet

import io.reactivex.functions.Consumer
import com.google.android.material.R.id as IdResources
import app.resources.StyleIds
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class ComposeBottomSheet : BottomSheetDialogFragment() {
    lateinit var composeView: ComposeView
    lateinit var binding: ViewDataBinding
    /**
     * Receives true on each ACTION_DOWN outside the sheet; the touch still reaches the dialog,
     * which then cancels.
     */
    var outSideClickBottomSheetConsumer: Consumer<Boolean>? = null
    /**
     * Receives true when onDestroy runs, after the fragment's own teardown.
     */
    var closeBottomSheetConsumer: Consumer<Boolean>? = null
    /**
     * Theme for the dialog; it must be set before the dialog is created, because onCreateDialog
     * reads it.
     */
    var styleBottomSheet = StyleIds.BottomSheetDialog

    fun addOutSideTouchEventDown(consumer: Consumer<Boolean>) {
        this.outSideClickBottomSheetConsumer = consumer
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, which builds the dialog with the theme
        // set here.
        setStyle(STYLE_NORMAL, styleBottomSheet)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reading composeView throws if it was never assigned, for example when build was skipped
        // or the fragment manager recreated the fragment through its no-argument constructor; the
        // catch below handles that case.
        try {
            return composeView
        } catch (e: Exception) {
            // No compose view set: close the dialog shortly and show an empty view meanwhile
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                dialog?.dismiss()
            }
            return ComposeView(inflater.context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the consumer runs once the fragment has been torn down.
        closeBottomSheetConsumer?.accept(true)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheet = dialog?.findViewById<View>(IdResources.design_bottom_sheet)
        val touchOutside = dialog?.findViewById<View>(IdResources.touch_outside)
        // The !! assumes the Material dialog layout holds a design_bottom_sheet view; without it
        // this line throws.
        BottomSheetBehavior.from(sheet!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Expanded state plus the lock callback keep the sheet fully open, so the user cannot
            // drag it down.
            addBottomSheetCallback(StateLockCallback(this))
        }
        touchOutside?.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                outSideClickBottomSheetConsumer?.accept(true)
            }
            // Returning false leaves the touch unconsumed, so the dialog's own outside-tap cancel
            // still runs.
            false
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    fun showDialog(manager: FragmentManager): ComposeBottomSheet {
        try {
            // The tag is the runtime class's simple name, so subclasses get their own tag. An
            // exception from show is dropped, and the same instance is still returned for
            // chaining.
            super.show(manager, this::class.java.simpleName)
        } catch (e: Exception) {
        }
        return this
    }

    private class StateLockCallback(val behavior: BottomSheetBehavior<*>) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Any drag that starts is answered by setting the state back to expanded, so the sheet
            // snaps back instead of collapsing or hiding.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Do nothing
        }
    }

    class Builder() {
        var outSideClickBottomSheetConsumer: Consumer<Boolean>? = null
        var closeBottomSheetConsumer: Consumer<Boolean>? = null
        var style = StyleIds.BottomSheetDialog
        /**
         * This must be set through setComposeView before build, or reading it in build throws.
         */
        lateinit var composeView: ComposeView

        fun setComposeView(
            view: ComposeView,
            closeBottomSheetConsumer: Consumer<Boolean>? = null,
            outSideClickBottomSheetConsumer: Consumer<Boolean>? = null,
            style: Int = StyleIds.BottomSheetDialog,
        ): Builder {
            this.composeView = view
            this.closeBottomSheetConsumer = closeBottomSheetConsumer
            this.outSideClickBottomSheetConsumer = outSideClickBottomSheetConsumer
            this.style = style
            return this
        }

        fun build(): ComposeBottomSheet {
            val composeBottomSheet = ComposeBottomSheet()
            composeBottomSheet.composeView = this.composeView
            composeBottomSheet.closeBottomSheetConsumer = closeBottomSheetConsumer
            composeBottomSheet.outSideClickBottomSheetConsumer = outSideClickBottomSheetConsumer
            composeBottomSheet.styleBottomSheet = style
            return composeBottomSheet
        }
    }
}
