/*
 * Handles Kakao map errors by flagging the shared view model as errored, logging the exception,
 * showing its message in a toast and finishing the activity.
 */
package app.braderia

import android.content.Context
import android.widget.Toast
import app.util.Logger
import app.braderia.BradeRiaObj.BradeRiaState
import com.kakao.vectormap.MapLifeCycleCallback

class BradeRiaLifecycleCallback(
    private val state: BradeRiaState,
    private val context: Context
) : MapLifeCycleCallback() {
    override fun onMapDestroy() {
    }
    override fun onMapError(exception: Exception?) {
        // A null exception does nothing: no flag, no toast, no finish.
        exception?.let {
            // The ready callback's onMapReady checks this flag and returns early.
            state.vm.isErrorState = true
            Logger.printThrow(it)
            it.printStackTrace()
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            state.vm.act.finish()
        }
    }
}
