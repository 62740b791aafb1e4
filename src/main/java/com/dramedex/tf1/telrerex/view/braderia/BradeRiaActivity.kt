/*
 * Sets up a screen from an intent payload. loadData parses the JSON payload, fills the view
 * model's entry type, selected golf info and search condition, and logs the entry. It has to
 * finish before BradeRiaState is created. onCreate then draws the layout behind a transparent
 * status bar with dark icons and hosts a Compose tree built from the view model. On back, one
 * tracked popup is closed and the current condition goes back to the caller as JSON. The companion
 * helpers pack their arguments into a Payload for the intent.
 */
package com.dramedex.tf1.telrerex.view.braderia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat

import app.braderia.BradeRiaObj
import app.util.ActivityIntentBuilder

import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper

class BradeRiaActivity : BradeRiaBaseActivity() {
    lateinit var vm: BradeRiaViewModel

    /**
     * Intent payload read by loadData; searchResultState carries a whole SearchCondition
     * serialized as JSON.
     */
    data class Payload(
        var enterType       : String = "",
        var searchResultState : String = "",
        var golfInfoSeq     : Int = 0,
    )

    var mPayload = Payload()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Runs before the Compose content is built, so BradeRiaState gets a view model already
         * holding the payload's selection and condition.
         */
        loadData()

        val window = window
        /**
         * Lets content draw under the status bar while keeping insets stable, and the transparent
         * colour below lets that content show through.
         */
        window.decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = Color.TRANSPARENT


        /**
         * Both branches ask for dark status-bar icons; the older branch repeats the layout flags
         * because assigning systemUiVisibility replaces the value set above.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsController = window.insetsController
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )

                val w = ViewCompat.getWindowInsetsController(window.decorView)
                w?.isAppearanceLightStatusBars = true
            }
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }

        val uiState = BradeRiaObj.BradeRiaState(vm)
        val composeView = ComposeView(this).apply {
            setContent { BradeRiaObj.ContentView(uiState) }
        }

        setContentView(composeView)
    }

    private fun loadData() {
        // Any exception is only printed, so the steps after the failing one are skipped and the
        // view model stays partly filled.
        try {
            ActivityIntentBuilder().recevier(BradeRiaActivity::class.java).apply {
                mPayload = gson.fromJson(getExtraString(intent),Payload::class.java)
            }

            // Only the exact string "team" selects the team type; an empty or any other value
            // falls back to green fee.
            vm.enterType = (
                when(mPayload.enterType){
                    "team" -> BradeRiaViewModel.BradeRiaEnterType.GOLF_MAP_ENTER_TYPE_TEAM
                    else -> BradeRiaViewModel.BradeRiaEnterType.GOLF_MAP_ENTER_TYPE_GREEN_FEE
                }
            )
            vm.selectedGolfInfoSeq = mPayload.golfInfoSeq
            vm.selectedGolfInfo = StaticDataHelper.getInstance().selectGolfInfo(vm.selectedGolfInfoSeq)

            vm.uiState.condition = Gson().fromJson(mPayload.searchResultState,SearchCondition::class.java)
            // Forces address search, whatever search type the caller's condition held.
            vm.uiState.condition.searchType = SearchCondition.eSearchType.ADDRESS.value

            // Evaluated after the condition is replaced, so the cached flag reflects the incoming
            // filters.
            vm.isSelectedFilterState = vm.isSelectedFilter()

            // log
            LogHelper.getInstance().setLog(LogHelper.EventName.map_enter.name,
                "type", if(mPayload.enterType == "team") "그린피" else "잔여팀",
                "date", vm.uiState.condition.date,
                "golfInfoSeq", vm.selectedGolfInfoSeq.toString(),
                "golfInfoName", vm.selectedGolfInfo?.golfInfoName
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        try {
            // Each back press closes and removes at most the first tracked popup, even if it was
            // not showing; errors here are ignored.
            val iterator = popupWindows.iterator()
            if(iterator.hasNext()){
                val wnd = iterator.next()
                if(wnd?.isShowing == true){
                    wnd.dismiss()
                }
                iterator.remove()
            }
        }catch (e:Exception){}

        // The result is set before going back finishes the activity, so the calling screen receives it.
        setResult()

        super.onBackPressed()
    }

    override fun reconnect() {}

    fun setResult(){
        // Sends a copy of the condition, serialized with Gson under the "condition" extra.
        val result = SearchCondition(vm.uiState.condition)
        setResult(RESULT_OK, Intent().putExtra(
            "condition", Gson().toJson(result)
        ))
    }


    companion object{
        /**
         * golfInfoSeq comes before searchResultState here, but the Payload constructor takes them
         * in the other order.
         */
        @JvmStatic
        fun startActivity(context: Context, enterType: String, golfInfoSeq : Int, searchResultState: String) {
            ActivityIntentBuilder().context(context)
                .recevier(BradeRiaActivity::class.java)
                .with(
                    Payload(enterType,searchResultState,golfInfoSeq)
                ).startActivity()
        }
        /**
         * Launches through the caller's launcher, so the caller receives the RESULT_OK condition
         * set on back.
         */
        @JvmStatic
        fun startActivityForResult(context: Context, enterType: String, golfInfoSeq : Int, searchResultState: String,launcher: ActivityResultLauncher<Intent>) {
            ActivityIntentBuilder().context(context)
                .recevier(BradeRiaActivity::class.java)
                .with(
                    Payload(enterType,searchResultState,golfInfoSeq)
                ).launch(launcher)
        }
    }
}
