/*
 * Hosts a Compose page for a hidden list, with the activity supplying its state. The static
 * starters either open the screen with no extras or pass a title, date, integer sequence list,
 * close string and push sequence. onCreate copies those extras into fields through loadDatas,
 * falling back to defaults, and pushes the date into the view model. It then sets a ComposeView
 * that exposes this activity and vm through CompositionLocals, so the composables read and write
 * the Compose-state fields here, such as the deadline, popup flags and sort choice. onPause clears
 * the view model's isShowListItem.
 */
package com.dramedex.tf1.telrerex.view.hidden

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.MutableLiveData
import app.hidden.compose.HiddenListComposables
import app.hidden.compose.LocalHiddenListActivity as localHiddenListActivity
import app.hidden.compose.LocalHiddenListResultViewModel as localHiddenListResultViewModel
import app.util.ActivityIntentBuilder
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.hidden.viewmodel.HiddenListResultViewModel

class HiddenListActivity : HiddenListBaseActivity() {

    lateinit var vm: HiddenListResultViewModel

    /**
     * Compose state, so composables reading it recompose when it changes; it starts at the
     * activity's creation time in milliseconds, with an empty display string.
     */
    var deadLine = mutableLongStateOf(System.currentTimeMillis())
    var deadLineString = mutableStateOf("")

    /**
     * Popup visibility flags read through localHiddenListActivity; false means the popup is
     * hidden.
     */
    var isShowDeadLinePopup: MutableState<Boolean> = mutableStateOf(false)
    var isShowSortPopup: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts at the DISTANCE ordering value of HiddenListResultViewModel.ORDER_BY.
     */
    var selectedSortBy: MutableLiveData<String> = MutableLiveData(HiddenListResultViewModel.ORDER_BY.DISTANCE.value)

    companion object {
        // Keys 1 to 5 map in order to mTitle, mDate, mSeq, mClose and mPushSeq in loadDatas.
        val KEY_DATA1 = "Hidden_title"
        val KEY_DATA2 = "Hidden_date"
        val KEY_DATA3 = "Hidden_ccSeq"
        val KEY_DATA4 = "Hidden_closeLink"
        val KEY_DATA5 = "Hidden_pushSeq"

        // Sends no extras, so loadDatas falls back to every default. Failures are only printed.
        fun startActivity(from: BaseActivity) {
            try {
                ActivityIntentBuilder()
                    .context(from)
                    .recevier(HiddenListActivity::class.java)
                    .startActivity(Intent.FLAG_ACTIVITY_NEW_TASK)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Any exception, including a failed launch, is swallowed without logging.
        @JvmStatic
        fun startActivity(
            from: Context,
            title: String,
            date: String,
            seq: ArrayList<Int>,
            close: String,
            pushSeq: String
        ) {
            try {
                val intent = Intent(from, HiddenListActivity::class.java)
                intent.putExtra(KEY_DATA1, title)
                intent.putExtra(KEY_DATA2, date)
                intent.putExtra(KEY_DATA3, seq)
                intent.putExtra(KEY_DATA4, close)
                intent.putExtra(KEY_DATA5, pushSeq)
                from.startActivity(intent)

            } catch (e: Exception) {

            }
        }
    }

    /**
     * Same default as loadDatas uses, so the title is identical whether or not the extra arrives.
     */
    var mTitle = "히든특가"
    var mDate: String = ""
    var mSeq: ArrayList<Int> = arrayListOf()
    var mClose: String = ""
    var mPushSeq: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent: Intent = getIntent()

        loadDatas(intent)

        // Composables reach the activity and vm through these locals rather than through
        // parameters, so vm must already be set when content is composed.
        val composeView = ComposeView(this).apply {
            setContent {
                CompositionLocalProvider(
                    localHiddenListActivity provides this@HiddenListActivity,
                    localHiddenListResultViewModel provides vm,
                ) {
                    HiddenListComposables.HiddenListDefaultPage()
                }
            }
        }

        setContentView(composeView)
    }

    /**
     * Each missing extra is replaced by a default: the fixed title, an empty string or an empty
     * list. vm is lateinit and is written here, so it has to be assigned before onCreate calls
     * this.
     */
    fun loadDatas(intent: Intent) {
        mTitle = intent.getStringExtra(KEY_DATA1) ?: "히든특가"
        mDate = intent.getStringExtra(KEY_DATA2) ?: ""
        mSeq = intent.getIntegerArrayListExtra(KEY_DATA3) ?: arrayListOf()
        mClose = intent.getStringExtra(KEY_DATA4) ?: ""
        mPushSeq = intent.getStringExtra(KEY_DATA5) ?: ""

        vm.selectedDate.value = mDate
    }

    override fun reconnect() {
    }

    /**
     * Runs every time the activity leaves the foreground, so the entries in isShowListItem do not
     * carry over to the next resume.
     */
    override fun onPause() {
        super.onPause()
        vm.isShowListItem.clear()
    }


}
