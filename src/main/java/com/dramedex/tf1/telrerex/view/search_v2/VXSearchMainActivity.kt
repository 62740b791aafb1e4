/*
 * Loads the search home: a request is built from StaticDataHelper's golf clubs, its current region
 * and the calendar's focus date, and handed to vm, while the Compose page draws vm's state and
 * side effects. The same request runs at start, on a retry of the main info, and on return from
 * any activity started through launcherAfterElriTroActivity.
 */
package com.dramedex.tf1.telrerex.view.search_v2

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import app.uistate.ProgressSignal
import com.dramedex.tf1.telrerex.view.search_v2.viewmodel.VXSearchMainViewModel
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import search.main.compose.UISearchMainInitPage

/**
 * 검색 메인: banners, recommendations, recent searches and recently seen golf clubs
 * (/v2/search/home). The keyword dialog opens from its header.
 */
@AndroidEntryPoint
class VXSearchMainActivity : VXSearchMainActivityBase() {
    /**
     * Used directly at the end of onCreate, so it must be assigned before then or the property
     * access throws.
     */
    lateinit var vm: VXSearchMainViewModel
    lateinit var launcherAfterElriTroActivity: ActivityResultLauncher<Intent>

    override fun reconnect() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Coming back from a golf club's detail refreshes the recently seen list.
        launcherAfterElriTroActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                requestSearchMain()
            }

        setContentView(
            ComposeView(this).apply {
                setContent {
                    val uiState = vm.collectAsState()
                    // Starts as ShowProgress, so the first frame shows progress before the flow
                    // emits anything.
                    val sideEffect = vm.container.sideEffectFlow.collectAsState(
                        initial = ProgressSignal.ShowProgress
                    )
                    UISearchMainInitPage(uiState.value, sideEffect.value) { retryType ->
                        this@VXSearchMainActivity.onRetry(retryType)
                    }
                }
            }
        )

        requestSearchMain()
    }

    fun onRetry(retryType: Int) {
        // Retry types arrive as ordinals; any type other than the main info does nothing.
        if (retryType == VXSearchMainViewModel.RetryType.TYPE_SEARCH_MAIN_INFO.ordinal) {
            requestSearchMain()
        }
    }

    private fun requestSearchMain() {
        // A club counts as seen when its viewDateTime is above 0: for clubs with viewDateTime 0, 3
        // and 7, only the seqs of the last two are sent.
        val seenGolfInfos = StaticDataHelper.getInstance().golfInfoAll
            .filter { it.viewDateTime > 0 }
            .map { it.seq }
            .toIntArray()
        vm.requestSearchMainList(
            StaticDataHelper.getInstance().currentSiGunGu?.seq,
            VXCalendarDayAndWeek.getMainFocusDateStr(),
            1,
            seenGolfInfos
        )
    }
}
