/*
 * Builds the main auto-matching screen as one vertical lazy list, with a little shared state kept
 * on a singleton object. The list stacks a fixed plan section, then a fixed row of impending
 * summaries, then one row per non-null BMBooktime. Each section reads its own LiveData as Compose
 * state. Taps change no data here; they are handed back through the Rx Consumers passed in. A
 * scroll watcher sets isUserScrollItem once a given row is reported visible, and only
 * setShowView(true) clears it, so outside callers drive that set-and-clear pair.
 */
package com.telrerex.view.main.composeui.main

import io.reactivex.functions.Consumer
import android.view.View
import java.lang.ref.WeakReference
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import com.dramedex.tf1.telrerex.data.model.aicall.ImpendSummaryInfo
import com.dramedex.tf1.telrerex.view.main.composeui.main.UIImpendSummaryItem
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import com.telrerex.helper.AdFitNativeHelper
import com.telrerex.helper.AdjustEventHelper
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.main.fragments.LocalMainActivityAct
import com.dramedex.tf1.telrerex.view.main.composeui.main.UINordaLixItem
import app.resources.R
import app.util.AppUtils

object UIMainAutoMatching {
    /**
     * Shared by every caller because the object is a singleton; set by the scroll watcher in
     * setContentView and cleared by setShowView(true).
     */
    var isUserScrollItem = false

    var isShowItem = false

    val TAG = "UIMainAutoMatching"
    var scrollCheckIndex = 5

    /**
     * Binds the layout at once when AdFitNativeHelper already holds a binder; otherwise installs a
     * load listener that binds later. In both cases the layout is made visible immediately, before
     * any ad content may exist.
     */
    fun initBizBoardBanner(adFitBizBoardAdTemplateLayout: AdFitBizBoardAdTemplateLayout) {
        val binder = AdFitNativeHelper.nativeAdBinder
        if (binder == null) {
            // Held weakly so the listener stored on the shared helper does not keep the layout
            // alive; if the layout is collected before loading ends, the bind is skipped.
            val layoutRef = WeakReference(adFitBizBoardAdTemplateLayout)
            AdFitNativeHelper.adLoadListener = object : AdFitNativeAdLoader.AdLoadListener {
                override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                    AppUtils.logcat_print(TAG, "onAdLoaded")
                    // Binds AdFitNativeHelper.nativeAdBinder, not the callback's binder parameter;
                    // when that field is null, nothing is bound.
                    layoutRef.get()?.let { AdFitNativeHelper.nativeAdBinder?.bind(it) }
                }

                // Errors are only logged, and the layout stays visible without ad content.
                override fun onAdLoadError(errorCode: Int) {
                    AppUtils.logcat_print(TAG, "onAdLoadError errorCode : $errorCode")
                }
            }
        } else
            AdFitNativeHelper.nativeAdBinder?.bind(adFitBizBoardAdTemplateLayout)
        adFitBizBoardAdTemplateLayout.setVisibility(View.VISIBLE)
    }


    /**
     * Only a true argument has an effect, clearing the scroll flag; false leaves it unchanged.
     */
    fun setShowView(isShow: Boolean) {
        if (isShow)
            isUserScrollItem = false
    }

    @Composable
    fun setContentView(
        nordaLixInfoLiveData: LiveData<ArrayList<NordaLixInfo>>,
        joinBMMidazoLiveData: LiveData<ArrayList<BMBooktime?>>,
        impendSummaryLiveData: LiveData<Any?>,
        matchingAndNordaLixHide: Boolean,
        registNordaLixConsumer: Consumer<Boolean>,
        resRequestConsumer: Consumer<BMBooktime>,
        impendSummaryRequestConsumer: Consumer<Int?>,
    ) {
        // Activity from the composition local, passed to the plan and impending-summary item
        // composables below.
        val act = LocalMainActivityAct.current


        // 조인 티타임 데이터를 상태로 관찰
        val joinBMMidazoList by joinBMMidazoLiveData.observeAsState(ArrayList())

        // Loads asynchronously, so the composition is null until ready and LottieAnimation draws
        // nothing before then.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.btn_main_automatching)
        )

        val lazyListState = rememberLazyListState()
        // Keyed on the remembered list state, so the collector starts once and lives as long as
        // this composable; snapshotFlow emits whenever the visible items change.
        LaunchedEffect(lazyListState) {
            snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
                .collect { visibleItems ->
                    BannerHelper.visibleItems(lazyListState, 100f).forEach { item ->
                        if (item.index == 4) {
                            // Set once index 4 of this list is reported by BannerHelper at
                            // the 100f threshold; only setShowView(true) clears it again.
                            isUserScrollItem = true
                            return@forEach
                        }
                    }
                }
        }
        // Row indices are fixed by order: 0 is the plan section, 1 is the impending row, and
        // midazo entries start at 2. So index 4 in the watcher above is the third non-null
        // BMBooktime.
        LazyColumn(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize(),
            state = lazyListState
        ) {
            item {
                // Observed inside the item so new plan data recomposes only this section; until
                // the LiveData emits, the row shows just the add card.
                val nordaLixList by nordaLixInfoLiveData.observeAsState(ArrayList())

                Column {
                    LazyRow {
                        itemsIndexed(nordaLixList) { idx: Int, it: NordaLixInfo ->
                            UINordaLixItem(act, idx, it)
                        }
                        item {  // 일정 추가하기 버튼 항상 마지막에 표시

                            Box(modifier = Modifier
                                .width(181.dp)
                                .height(204.dp)
                                .composedClickable {
                                    // This card and the Lottie banner below send true to the same
                                    // consumer and log the same Adjust event; only the LogHelper
                                    // event name tells them apart.
                                    registNordaLixConsumer.accept(true)
                                    LogHelper.getInstance().setLog(LogHelper.EventName.automatch_plan_add_tap.span)
                                    AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_newround_tap.value)
                                }, contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.bg_no_round_regist),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
                                )
                                Image(
                                    painter = painterResource(R.drawable.bg_no_round_regist_text),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(top = 29.dp, bottom = 29.dp),
                                    contentScale = androidx.compose.ui.layout.ContentScale.Fit
                                )
                                androidx.compose.material.Text(androidx.compose.ui.res.stringResource(R.string.round_plan_regist_btn), color = Color.Black)
                            }
                        }
                    }

                    Box(
                        modifier = Modifier.composedClickable {
                            registNordaLixConsumer.accept(true)
                            LogHelper.getInstance().setLog(LogHelper.EventName.automatch_plan_tap.span)
                            AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_newround_tap.value)
                        }, contentAlignment = Alignment.Center
                    ) {
                        LottieAnimation(composition)
                        androidx.compose.material.Text(androidx.compose.ui.res.stringResource(R.string.round_plan_title), color = Color.White)
                    }
                }
            }

            // 임박 티타임: the open manager tee times per area, each opening its list
            item {
                // No initial value is given, so impendSummary is null until the LiveData emits.
                val impendSummary by impendSummaryLiveData.observeAsState()
                LazyRow {
                    // The LiveData is untyped. Null or a non-list value gives an empty row, and
                    // elements of other types are dropped; for example, a list holding one
                    // ImpendSummaryInfo, a null and a string shows one card.
                    items((impendSummary as? List<*>).orEmpty().filterIsInstance<ImpendSummaryInfo>()) {
                        // Every card is given position 0 rather than its own index.
                        UIImpendSummaryItem(act, 0, it)
                    }
                }
            }

            // the managers' tee times, each opening its request sheet
            val midazoList = joinBMMidazoList.filterNotNull()
            // Recreated on each recomposition from the filtered list; the result is invoked with
            // the item scope and an index, and a chosen BMBooktime is forwarded to
            // resRequestConsumer.
            val midazoItem = BookMidazoItemContent(midazoList) { resRequestConsumer.accept(it) }
            // Sized from the non-null list so indices line up with midazoList; null entries in the
            // LiveData take no row.
            items(midazoList.size) { midazoItem.invoke(this, it) }
        }
    }

}
