package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.aicall.ImpendSummaryInfo
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import io.reactivex.functions.Consumer

/** 임박 티타임 제목과 D-day 필터 행을 그리고, 임박 티타임 목록이 비어 있지 않으면 그 목록 행도 그린다. */
internal class DayFilterContent<T>(private val liveData: LiveData<ArrayList<ImpendSummaryInfo>>, private val consumer: Consumer<T>, private val activity: MainActivityKt) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Selected filter index into strings, starting at 0 ("전체"). The filter row and the midazo
        // row share it, so a tap on a filter changes which teetimes are listed.
        val tab = remember { mutableStateOf(0) }
        val strings = arrayListOf("전체", "D-1", "D-2", "D-3", "D-4", "D-5")
        val density = LocalDensity.current
        // One Dp slot per label, all 0.dp at first. Its size must stay equal to strings.size.
        // remember keeps the values across recompositions.
        val appBarWidth = remember { mutableStateListOf<Dp>().also { list -> for (i in strings.indices) list.add(0.dp) } }
        Text(
            text = stringResource(StringResources.main_fragment_reservation_plus_round_imminent_midazo_title),
            modifier = Modifier.padding(start = 20.dp),
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
        LazyRow(
            modifier = Modifier.padding(start = 20.dp, top = 16.dp).fillMaxWidth(),
            content = FilterRowContent<T>(strings, consumer, tab, appBarWidth, density),
        )
        // The empty default keeps the midazo row hidden until the LiveData emits a non-empty
        // list.
        val callbackList = liveData.observeAsState(ArrayList())
        if (!callbackList.value.isEmpty()) {
            LazyRow(
                Modifier.padding(top = 20.dp, bottom = 48.dp).fillMaxWidth(),
                content = ImpendRowContent(callbackList, activity, tab)
            )
        }
    }
}
