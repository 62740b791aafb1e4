package picker

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import app.databinding.CalendarPickerBinding
import calendar.CalendarPickerController

/**
 * Binds a calendar picker layout shown in this dialog to its controller, with owner observing the
 * layout's LiveData.
 */
fun AlertDialog.bindView(owner: LifecycleOwner, binding: CalendarPickerBinding, controller: CalendarPickerController) {
    binding.dialogVM = controller
    binding.lifecycleOwner = owner
    binding.executePendingBindings()
}
