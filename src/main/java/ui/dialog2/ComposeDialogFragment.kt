/*
 * Shows a caller-supplied ComposeView as the content of a DialogFragment and reports dialog events
 * through RxJava Consumer callbacks. The Builder collects the view and the optional destroy and
 * outside-press callbacks, and build copies them into a new fragment, which showDialog then adds
 * to a FragmentManager. When the fragment creates its view it returns the stored ComposeView. Once
 * that view exists, it attaches touch listeners that pass a press outside the content to the
 * outside consumer. onDestroy signals the destroy consumer with true.
 */
package ui.dialog2

import io.reactivex.functions.Consumer

import app.resources.StyleIds

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.google.android.material.R.id as IdResources

open class ComposeDialogFragment : DialogFragment() {
    var outSideClickConsumer: Consumer<Boolean>? =null
    var destoryConsumer: Consumer<Boolean>? =null
lateinit var binding :ViewDataBinding
    lateinit var composeView:ComposeView

    /**
     * Replaces any outside consumer that the Builder copied in.
     */
    fun addOutSideTouchEventDown(consumer: Consumer<Boolean>) {
        this.outSideClickConsumer=consumer
    }



    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

      // setStyle must run before super.onCreateDialog, because that call builds the Dialog with
      // the theme that setStyle stores.
      setStyle(DialogFragment.STYLE_NORMAL,StyleIds.SimpleComposeDialog );
        val dialog= super.onCreateDialog(savedInstanceState)
         return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    try {
 // Reading composeView before it is assigned throws UninitializedPropertyAccessException, and that
 // is what sends control into the catch branch.
 return composeView
     } catch (e: Exception) {
     // No content was set: show an empty view and close the dialog shortly after
     CoroutineScope(Dispatchers.Main).launch {
         kotlinx.coroutines.delay(300)
         dialog?.dismiss()
     }
        return ComposeView(inflater.context)
    }

    }



    override fun onDestroy() {
        super.onDestroy()
        // The consumer is called after the fragment's own teardown has run, and always receives
        // true.
        destoryConsumer?.accept(true)

    }
    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // Report presses on the area around the dialog
       dialog?.findViewById<View>(IdResources.touch_outside)?.setOnTouchListener { _, e ->
            val isEventDown=e?.action==MotionEvent.ACTION_DOWN
            // Only ACTION_DOWN counts, so one press reports once even though move and up events
            // follow it.
            if(isEventDown){
              outSideClickConsumer?.accept(true)
            }
            // Returning false leaves the event unconsumed, so the default outside handling still
            // runs and setCanceledOnTouchOutside can still cancel the dialog.
            false
        }
        if (dialog?.findViewById<View>(IdResources.touch_outside) == null) {
            // A plain dialog has no outside-touch view: watch presses that land beyond the window content
            dialog?.window?.decorView?.setOnTouchListener { v, e ->
                if (e.action == MotionEvent.ACTION_DOWN && (e.x < 0 || e.y < 0 || e.x > v.width || e.y > v.height)) {
                    outSideClickConsumer?.accept(true)
                }
                false
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    public class Builder{
        lateinit var composeView:ComposeView
        var destoryConsumer: Consumer<Boolean>? =null
        var outSideClickConsumer: Consumer<Boolean>? =null

        fun setComposeView(view: ComposeView, destroy: Consumer<Boolean>?=null, outSideClicked:Consumer<Boolean>?=null):Builder {
            this.composeView=view
            this.destoryConsumer=destroy
            this.outSideClickConsumer=outSideClicked


            return this
        }
        /**
         * Calling build before setComposeView throws, because the builder's composeView is
         * lateinit and has not been assigned.
         */
        fun build():ComposeDialogFragment {
            return ComposeDialogFragment().also {
                it.composeView=composeView
                it.destoryConsumer=destoryConsumer
                it.outSideClickConsumer=outSideClickConsumer
            }
        }
    }


    fun showDialog(manager: FragmentManager):ComposeDialogFragment{
        // The tag is the runtime class's simple name. Any exception from show is discarded, and
        // this is returned either way so calls can chain.
        try { super.show(manager,this::class.java.simpleName) } catch (e: Exception) { }
        return this
    }


}
