/*
 * Shows a Compose join list screen driven by a search condition passed in the launching intent.
 * onCreate runs init, which calls loadData to copy that condition into the state object held by
 * vm's container, then requests an area and a filter list and fetches the list. onNewIntent, every
 * resume after the first, and onRetry fetch the list again with the container's current state. vm
 * is lateinit and must be assigned before onCreate reaches init.
 */
package com.telrerex.view.join

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinListInitPage
import com.telrerex.view.join.viewmodel.JoinListViewModel
import app.joinlist.JoinListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import app.progress.state.ProgressCommand
import app.util.ActivityIntentBuilder

class JoinListActivity : BaseJoinListActivity() {
    data class Payload(
        var condition: JoinSearchCondition = JoinSearchCondition(),
    )

    private var payload = Payload()

    private var created = false

    lateinit var status: JoinListState

    companion object {
        private val tag: String = "JoinListActivity"
        val TAG: String get() = tag

        /**
         * The flag pair makes an existing instance on top of the stack receive onNewIntent rather
         * than stacking a new copy, and the zero transition drops the animation; any failure is
         * swallowed.
         */
        fun startActivity(
            from: BaseActivity,
            condition: JoinSearchCondition,
        ) {
            try {
                ActivityIntentBuilder()
                    .context(from)
                    .recevier(JoinListActivity::class.java)
                    .with(Payload(condition))
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .startActivity()
                from.overridePendingTransition(0, 0)
            } catch (e: Exception) {
            }
        }
    }

    var mPayload: Payload
        get() = payload
        set(f) {
            payload = f
        }

    var _onCreated: Boolean
        get() = created
        set(g) {
            created = g
        }

    lateinit var vm: JoinListViewModel

    fun init() {
        loadData()

        vm.requestArea1(status.searchCondition.sigunguSeq) {
            applyAreaAndLoad(it)
        }
    }

    private fun applyAreaAndLoad(s: String?) {
        // The area from the callback is used only when no areas1s were chosen, so "11" yields
        // [11]; the callback value must be a non-null numeric string.
        if (status.searchCondition.areas1s.size == 0) status.searchCondition.areas1s = intArrayOf(s!!.toInt())
        // The filter list and join list are requested concurrently on IO, and awaitAll waits for
        // both.
        CoroutineScope(Dispatchers.IO).launch {
            listOf(
                async {
                    vm.requestJoinFilterList {}
                },
                async {
                    vm.requestJoinList(status)
                },
            ).awaitAll()
        }
    }

    fun loadData() {
        try {
            payload = ActivityIntentBuilder().recevier(JoinListActivity::class.java).get(intent)
            // status is the container's live state object and is changed in place; if an earlier
            // step throws, the remaining assignments are skipped silently.
            status = vm.container.stateFlow.value as JoinListState
            status.vm = vm
            status.act = this
            status.searchCondition = payload.condition
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()

        val view =
            ComposeView(this).apply {
                this.setContent {
                    // The side effect flow starts as ShowProgress until the view model emits a
                    // command.
                    val stateFlow = vm.collectAsState()
                    val state = stateFlow.value

                    val commandFlow =
                        vm.container.sideEffectFlow.collectAsState(initial = ProgressCommand.ShowProgress)
                    val command = commandFlow.value
                    UIJoinListInitPage(state, command, vm, { onRetry() })
                }
            }
        setContentView(view)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first so loadData reads the new intent's payload.
        setIntent(intent)
        loadData()
        vm.requestJoinList(vm.container.stateFlow.value as JoinListState)
    }

    override fun onResume() {
        super.onResume()
        LogHelper.getInstance().setLog("join_list_enter")
        // The first resume follows init, which already fetched the list, so only later resumes
        // refresh it.
        if (created == false) {
            created = true
        } else {
            vm.requestJoinList(vm.container.stateFlow.value as JoinListState)
        }
    }

    // 데이터 리트라이
    fun onRetry() {
        vm.requestJoinList(vm.container.stateFlow.value as JoinListState)
    }

    override fun reconnect() {}
}
