/*
 * Shows the empty state for a date with no join tee times, plus a button that opens the join list
 * for other courses. On tap, the course's area1 name from the activity's mGolfInfo is matched
 * against the static first-level area list to get its seq. That seq and the view model's bookDate
 * go into a JoinSearchCondition, which is handed to JoinListActivity. With a null view model the
 * button does nothing.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_WHITE
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.telrerex.view.join.JoinListActivity

/**
 * 고프장 상세에 붙은 빈 화면
 */
@Composable
fun PreviewUIJoinListElriTroEmpty() {
    // Passing null renders the layout only, because the click handler runs inside vm?.let.
    UIJoinListElriTroEmpty(null)
}

@Composable
fun UIJoinListElriTroEmpty(vm: ElriTroViewModel?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(COLOR_WHITE),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextType3("해당 날짜에 등록된 조인 티타임이 없습니다.",
            color = COLOR_GRAY_300,
            weight = FontWeight.Medium
        )
        Spacer(Modifier.height(5.dp))
        // Modifier order matters here: the end padding comes before clip and background, so that
        // gap stays unpainted, while the later padding sits inside the gray rounded box.
        Row(modifier = Modifier
            .padding(end = 4.dp)
            .height(34.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(COLOR_GRAY_600)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .composedClickable {
                vm?.let {mvm ->
                    val condition = JoinSearchCondition()

                    mvm.golfInfoView?.golfInfoSeq

                    val arginfo = mvm.act.mGolfInfo

                    val area1name = arginfo?.area1
                    var area1seq:Int? = null

                    // Matching is by exact name; the first entry whose area1Name equals area1
                    // wins, so with two entries named "X" at seq 3 and 5, seq 3 is used. If area1
                    // is null or nothing matches, area1seq stays null.
                    val area1Infos = StaticDataHelper.getInstance().selectFirstAreaInfos()
                    area1seq = area1Infos.firstOrNull { it.area1Name == area1name }?.seq

                    // Only open the join list when the golf course's area is known
                    area1seq?.let { area1seq ->
                        condition.areas1s = intArrayOf(area1seq)
                        // Only the area and the date are set; other condition fields keep their
                        // JoinSearchCondition defaults.
                        condition.date = mvm.bookDate
                        JoinListActivity.startActivity(mvm.act, condition)
                    }
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "다른 골프장 조인 티타임 보러 가기 >",
                color = COLOR_WHITE,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center)
        }

    }
}
