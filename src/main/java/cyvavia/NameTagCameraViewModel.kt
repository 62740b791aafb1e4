package cyvavia

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.resources.ViewIds
import app.di4.CyvaViaApiHelper
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagCameraActivity
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagResultActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.base.BaseViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers a scanned smart name tag. Only one registration runs at a time; success opens the
 * result screen, a server error goes to ErrorCodes, and a failed call is posted to vEventOnError.
 */
class NameTagCameraViewModel(val act: CyvaViaNameTagCameraActivity, val cyvaViaApiHelper: CyvaViaApiHelper) : BaseViewModel2(act) {
    val vEventOnError: MutableLiveData<Throwable> = MutableLiveData()

    /** The bar's Close (toolbar_close, bound to this view model) closes the camera. */
    override fun onClick(view: View) {
        if (view.id == ViewIds.toolbar_close) act.finish()
    }

    @Volatile
    var isRegistering: Boolean = false
        private set

    fun requestNameTagRegister(rankNo: String) {
        if (isRegistering) return
        isRegistering = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = cyvaViaApiHelper.repository.postNameTagRegister(rankNo)
                withContext(Dispatchers.Main) {
                    if (response.isError()) {
                        ErrorCodes.takeAction(act, response.error) { isRegistering = false }
                    } else {
                        CyvaViaNameTagResultActivity.startActivity(act)
                        act.finish()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    isRegistering = false
                    vEventOnError.value = e
                }
            }
        }
    }
}
