/*
 * Renders a golf scorecard for sharing using Jetpack Compose. UIShareNormalType wraps an
 * AndroidView, built from a view factory, in a bordered card. drawNormalShareTypeUI reads the view
 * model's dataMyScorePreview. It shows either a placeholder image or a header (stamps, date,
 * course names, tee, total) followed by drawScoreCard. For each course, drawScoreCard stacks a
 * hole row, a par row, a score row and a putt row, divided by thin grey lines. The score row shows
 * each hole as a score relative to par. getCourseScoreTotal turns those relative scores back into
 * strokes, and it also sets the item's sType while doing so.
 */
package app.scorecard.share

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.resources.R
import app.theme.COLOR_GRAY
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import app.util.isDigit
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseDetailItem
import com.dramedex.tf1.telrerex.data.model.scorecard.InOutScore
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetailType

/**
 * Card shell for the shared scorecard. Its content comes from an AndroidView whose views are built
 * by NormalTypeViewFactory from the given view model, not from the composables below. The caller's
 * modifier sizes and places the card.
 */
@Composable
fun UIShareNormalType(vm: ScoreCardShareViewModel, modifier: Modifier) {
    Card(
        modifier = modifier,
        border = BorderStroke(0.5.dp, Color(color = 0xFFE6EBF0)),
    ) {
        // fillMaxWidth with wrapContentHeight lets the hosted view take the card's full width and
        // its own measured height, centred vertically.
        AndroidView(
            factory = NormalTypeViewFactory(vm),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically)
        )

    }
}


/**
 * Returns the current value of the flag held in the state object. Reading it inside a composable
 * subscribes that composable to later changes of the flag.
 */
private fun isEmptyScore(state: MutableState<Boolean>) = state.value


/**
 * Header row that numbers one course's holes. The numbers continue across courses using holeNoLvl
 * as the course's position, so the columns line up with the par, score and putt rows drawn below.
 */
@Composable
fun drawHoleText(item: CourseDetailItem) {
    Row(
        modifier = Modifier
            .height(26.dp)
            .fillMaxWidth()
            .background(COLOR_GRAY),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "HOLE",
            color = Color(0xFF606060),
            fontSize = dpToSp(10.dp),
            fontFamily = VXKakaoFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(52.dp)
        )
        // First hole number for this course. For example, holeNoLvl = 2 with 9 scores gives start
        // = (2 - 1) * 9 + 1 = 10.
        var start = ((item.holeNoLvl - 1) * item.scores.size) + 1
        // Last hole number, 9 * 2 = 18 in the same example. With an empty scores list, start is 1
        // and end is 0, so the range is empty and only the HOLE and TOTAL labels appear.
        val end = item.scores.size * item.holeNoLvl
        for (i in start..end) {
            // Each number gets weight(1f), so the hole columns share the width left over after the
            // two fixed 52dp label columns. This matches the weighted cells in the other rows.
            Text(
                "$i",
                color = Color(0xff000000),
                fontSize = dpToSp(10.dp),
                fontFamily = VXKakaoFontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .wrapContentHeight(Alignment.CenterVertically)
            )
        }

        // Fixed 52dp width, the same as the TOTAL cell in the par, score and putt rows. This keeps
        // the total column aligned vertically.
        Text(
            "TOTAL",
            color = Color(0xFF606060),
            fontSize = dpToSp(10.dp),
            fontFamily = VXKakaoFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(52.dp)
        )
    }
}


/**
 * Full scorecard body for the share image. It shows a placeholder when the view model reports no
 * score data. Otherwise it shows a header (with or without the stamp row) and then the per-course
 * score table.
 */
@Composable
fun drawNormalShareTypeUI(vm: ScoreCardShareViewModel) {

    // remember has no key, so vm.isEmptyScoreData() is evaluated only on the first composition.
    // Later changes to the view model's data do not switch between the placeholder and the
    // scorecard unless something writes to this state.
    var isEmptyState = remember { mutableStateOf(vm.isEmptyScoreData()) }


    // When the data is empty, a square (aspect ratio 1) placeholder drawable fills the width. The
    // image is stretched to fit with FillBounds.
    if (isEmptyScore(isEmptyState)) {
        Image(
            painter = painterResource(id = R.drawable.scorecard_dummy),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentScale = ContentScale.FillBounds
        )
    } else {
        // Header layout depends on isShowStampView. With stamps, the first row holds the stamps
        // and the date, and a second row holds the names and the total. Without stamps, one row
        // holds names on the left and the date above the total on the right.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // score stamp
            if (vm.isShowStampView(vm.dataMyScorePreview?.value?.score)) {
                // Stamp row. Stamp labels are grouped on the left and the formatted book date is
                // pushed to the right by SpaceBetween.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 18.dp, end = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Stamps appear in a fixed order: life best, first achieve, first round,
                    // caddie score, then the final label. A 6dp spacer goes before a stamp only
                    // when at least one earlier stamp was shown, so there is no leading gap.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Each stamp's visibility flag is passed the same preview score. All
                        // stamps share one style: a 1dp rounded border in a translucent version of
                        // the text colour, with small padding.
                        if (vm.isShowLifeBest(vm.dataMyScorePreview?.value?.score)) {
                            Text(
                                stringResource(R.string.scorecard_stamp_life_best),
                                modifier = Modifier
                                    .border(
                                        1.dp,
                                        Color(0x4020A4EE), RoundedCornerShape(6.dp)
                                    )
                                    .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
                                color = Color(0xFF20A4EE),
                                fontSize = dpToSp(10.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily
                            )
                        }

                        // A spacer is needed only if the life-best stamp is before this one.
                        if (vm.isShowFirstAchieve(vm.dataMyScorePreview?.value?.score)) {
                            if (vm.isShowLifeBest(vm.dataMyScorePreview?.value?.score)) {
                                Spacer(modifier = Modifier.width(6.dp))
                            }
                            Text(
                                stringResource(R.string.scorecard_stamp_first_acheive),
                                modifier = Modifier
                                    .border(
                                        1.dp,
                                        Color(0x404C3EA8), RoundedCornerShape(6.dp)
                                    )
                                    .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
                                color = Color(0xFF4C3EA8),
                                fontSize = dpToSp(10.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily
                            )
                        }

                        // The nested checks add a spacer when life best or first achieve was
                        // shown. For example, life best false and first achieve true gives one 6dp
                        // gap before this stamp.
                        if (vm.isShowFirstRound(vm.dataMyScorePreview?.value?.score)) {
                            if (!vm.isShowLifeBest(vm.dataMyScorePreview?.value?.score)) {
                                if (vm.isShowFirstAchieve(vm.dataMyScorePreview?.value?.score)) {
                                    Spacer(modifier = Modifier.width(6.dp))
                                }

                            } else {
                                Spacer(modifier = Modifier.width(6.dp))
                            }
                            Text(
                                stringResource(R.string.scorecard_stamp_first_round),
                                modifier = Modifier
                                    .border(
                                        1.dp,
                                        Color(0x40F05F5A), RoundedCornerShape(6.dp)
                                    )
                                    .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
                                color = Color(0xFFF05F5A),
                                fontSize = dpToSp(10.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily
                            )
                        }

                        // Same "any earlier stamp shown" rule, now over three flags. Life best
                        // false, first achieve false, first round true still adds the spacer.
                        if (vm.isShowCaddieScore(vm.dataMyScorePreview?.value?.score)) {

                            if (!vm.isShowLifeBest(vm.dataMyScorePreview?.value?.score)) {
                                if (!vm.isShowFirstAchieve(vm.dataMyScorePreview?.value?.score)) {
                                    if (vm.isShowFirstRound(vm.dataMyScorePreview?.value?.score)) {
                                        Spacer(modifier = Modifier.width(6.dp))
                                    }
                                } else {
                                    Spacer(modifier = Modifier.width(6.dp))
                                }
                            } else {
                                Spacer(modifier = Modifier.width(6.dp))
                            }
                            Text(
                                stringResource(R.string.scorecard_stamp_caddie_score),
                                modifier = Modifier
                                    .border(
                                        1.dp,
                                        Color(0x40777777),
                                        RoundedCornerShape(6.dp)
                                    )
                                    .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
                                color = Color(0xFF777777),
                                fontSize = dpToSp(10.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily
                            )
                        }

                        // Last stamp. It is preceded by a spacer if any of the four earlier flags
                        // is true. The label is a hard-coded string rather than a string resource.
                        if (vm.isZenvoTix(vm.dataMyScorePreview?.value?.score)) {
                            if (!vm.isShowLifeBest(vm.dataMyScorePreview?.value?.score)) {
                                if (!vm.isShowFirstAchieve(vm.dataMyScorePreview?.value?.score)) {
                                    if (!vm.isShowFirstRound(vm.dataMyScorePreview?.value?.score)) {
                                        if (vm.isShowCaddieScore(vm.dataMyScorePreview?.value?.score)) {
                                            Spacer(modifier = Modifier.width(6.dp))
                                        }
                                    } else {
                                        Spacer(modifier = Modifier.width(6.dp))
                                    }
                                } else {
                                    Spacer(modifier = Modifier.width(6.dp))
                                }
                            } else {
                                Spacer(modifier = Modifier.width(6.dp))
                            }
                            Text(
                                "스마트스코어",
                                modifier = Modifier
                                    .border(
                                        1.dp,
                                        Color(0x40777777),
                                        RoundedCornerShape(6.dp)
                                    )
                                    .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
                                color = Color(0xFF777777),
                                fontSize = dpToSp(10.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily
                            )
                        }
                    }
                    // The date is drawn only when bookDate is non-null. It is formatted by
                    // AppUtils.getFormatDate13.
                    vm.dataMyScorePreview.value?.info?.bookDate?.let {
                        Text(
                            AppUtils.getFormatDate13(it),
                            color = Color(0xFF272833),
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }

                }

                // Second header row in the stamp layout. The course details are on the left and
                // the large total score is on the right.
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = 11.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The golf course name is shown only when present. A null name leaves the
                        // column with just the course and tee line.
                        vm.dataMyScorePreview.value?.info?.golfInfoName?.let {
                            Text(
                                it,
                                color = Color(0xFF272833),
                                fontSize = dpToSp(16.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            // Builds the course label by joining course names with " - " and
                            // appending the course count. For example, two courses A and B give "A
                            // - B (2코스)". An empty list gives " (0코스)".
                            vm.dataMyScorePreview.value?.player?.courses?.let {

                                var courseName = ""

                                for (item in it) {
                                    // The empty-accumulator test tells the first name, which is
                                    // added without a separator, apart from the later ones.
                                    if (courseName == "") {
                                        courseName = courseName + item.courseName
                                    } else {
                                        courseName = "$courseName - ${item.courseName}"
                                    }
                                }
                                courseName = courseName + " (" + it.size + "코스)"

                                Text(
                                    courseName,
                                    modifier = Modifier.padding(top = 6.dp),
                                    color = Color(0xFF272833),
                                    fontSize = dpToSp(12.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                )
                            }

                            // The tee name sits after the course label with a 6dp start gap and a
                            // lighter grey colour. It is drawn only when non-null.
                            vm.dataMyScorePreview.value?.info?.teeName?.let {

                                Text(
                                    it, modifier = Modifier.padding(
                                        start = 6.dp, top = 6.dp,
                                    ),
                                    color = Color(0xFF979797),
                                    fontSize = dpToSp(12.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                )
                            }
                        }
                    }

                    // The total score is always drawn. It is coloured by range only when isDigit
                    // accepts it; otherwise it keeps the default red.
                    vm.dataMyScorePreview.value?.player?.totalScore?.let {

                        var totalScoreColor = Color(0xFFF05F5A)

                        if (it.isDigit()) {

                            // Colour bands: below 80 red, 80 to 89 light red, 90 to 99 light blue,
                            // 100 and up dark blue. For example, "85" gives 0xFFFF9A9A. The string
                            // is parsed again for each comparison.
                            totalScoreColor = if (it.toInt() < 80) {
                                Color(0xFFF05F5A)
                            } else if (it.toInt() < 90) {
                                Color(0xFFFF9A9A)
                            } else if (it.toInt() < 100) {
                                Color(0xFF59A6E5)
                            } else {
                                Color(0xFF1C74BC)
                            }
                        }

                        Text(
                            it, modifier = Modifier.padding(
                                top = 14.dp
                            ),
                            color = totalScoreColor,
                            fontSize = dpToSp(30.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }
                }
            } else {
                // Header without stamps. The names column is on the left, and the date and total
                // are stacked at the right end.
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 18.dp, end = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.padding(top = 2.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        vm.dataMyScorePreview.value?.info?.golfInfoName?.let {
                            Text(
                                it,
                                color = Color(0xFF272833),
                                fontSize = dpToSp(16.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }
                        Row(
                            modifier = Modifier.padding(top = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Same course-label building as in the stamp layout, but names are
                            // joined with "-" and no spaces, e.g. "A-B (2코스)". The label also has
                            // no top padding here because its Row already carries 12dp.
                            vm.dataMyScorePreview.value?.player?.courses?.let {

                                var courseName = ""

                                for (item in it) {
                                    if (courseName == "") {
                                        courseName = courseName + item.courseName
                                    } else {
                                        courseName = "$courseName-${item.courseName}"
                                    }
                                }
                                courseName = courseName + " (" + it.size + "코스)"

                                Text(
                                    courseName,
                                    color = Color(0xFF272833),
                                    fontSize = dpToSp(12.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                )
                            }

                            // The tee name follows the course label with a 6dp gap and a lighter
                            // colour.
                            vm.dataMyScorePreview.value?.info?.teeName?.let {
                                Text(
                                    it, modifier = Modifier.padding(start = 6.dp),
                                    color = Color(0xFF979797),
                                    fontSize = dpToSp(12.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                )
                            }
                        }
                    }

                    // Right-aligned column. The date sits above the total, so the two align at the
                    // end edge.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {

                        vm.dataMyScorePreview.value?.info?.bookDate?.let {
                            Text(
                                AppUtils.getFormatDate13(it),
                                color = Color(0xFF272833),
                                fontSize = dpToSp(12.dp),
                                fontFamily = VXSPOQAFontFamily,
                                modifier = Modifier.padding(top = 5.dp),
                            )
                        }

                        // Same colour bands as the stamp layout: below 80, 80 to 89, 90 to 99, and
                        // 100 and up. The default red is used when isDigit rejects the string.
                        vm.dataMyScorePreview.value?.player?.totalScore?.let {
                            var totalScoreColor = Color(0xFFF05F5A)

                            if (it.isDigit()) {

                                totalScoreColor = if (it.toInt() < 80) {
                                    Color(0xFFF05F5A)
                                } else if (it.toInt() < 90) {
                                    Color(0xFFFF9A9A)
                                } else if (it.toInt() < 100) {
                                    Color(0xFF59A6E5)
                                } else {
                                    Color(0xFF1C74BC)
                                }
                            }

                            Text(
                                it,
                                color = totalScoreColor,
                                fontSize = dpToSp(30.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }
                    }
                }
            }

            // The score table is drawn only when the player's course list is non-null. An empty
            // list gives an empty card.
            vm.dataMyScorePreview.value?.player?.courses?.let {
                drawScoreCard(it)
            }

        }
    }
}

/**
 * Par row for one course. Each hole's base score is shown, or "-" when it is 0, and the course par
 * total is shown through getScoreFormat, so a total of 0 also shows "-".
 */
@Composable
fun drawParText(item: CourseDetailItem) {
    Row(
        modifier = Modifier
            .height(26.dp)
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        Text(
            "PAR",
            color = Color(0xff000000),
            fontSize = dpToSp(10.dp),
            fontFamily = VXKakaoFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(52.dp)
        )

        // A 0.5dp vertical divider separates the label column from the hole cells. A matching one
        // separates the hole cells from the total.
        Spacer(
            modifier = Modifier
                .background(Color(0xFFE5E5E5))
                .fillMaxHeight()
                .width(0.5.dp)
        )

        // One weighted cell per score, in list order. The cell count therefore has to match the
        // hole numbers drawn by drawHoleText for the columns to line up.
        item.scores.forEach { score ->

            Text(
                if (score.baseScore == 0) {
                    "-"
                } else {
                    score.baseScore.toString()
                },
                color = Color(0xff000000),
                fontSize = dpToSp(10.dp),
                fontFamily = VXKakaoFontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .wrapContentHeight(Alignment.CenterVertically)
            )
        }

        Spacer(
            modifier = Modifier
                .background(Color(0xFFE5E5E5))
                .fillMaxHeight()
                .width(0.5.dp)
        )

        Text(
            item.totalCourseBaseScore.getScoreFormat(),
            color = Color(0xff000000),
            fontSize = dpToSp(10.dp),
            fontFamily = VXKakaoFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(52.dp)
        )

    }
}

/**
 * Putt row for one course. Each hole's putting string is shown unchanged, and totalCoursePutting
 * is shown in bold. Unlike the par total, a putt total of 0 is shown as "0", because getTextFormat
 * never replaces it.
 */
@Composable
fun drawPuttingText(item: CourseDetailItem) {
    Row(
        modifier = Modifier
            .height(26.dp)
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            "PUTT",
            color = Color(0xff000000),
            fontSize = dpToSp(10.dp),
            fontFamily = VXKakaoFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(52.dp)
        )

        Spacer(
            modifier = Modifier
                .background(Color(0xFFE5E5E5))
                .fillMaxHeight()
                .width(0.5.dp)
        )

        // Putting values are displayed exactly as stored. No parsing or placeholder is applied
        // here.
        item.scores.forEach { score ->
            Text(
                score.putting,
                color = Color(0xff000000),
                fontSize = dpToSp(10.dp),
                fontFamily = VXKakaoFontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .wrapContentHeight(Alignment.CenterVertically)
            )
        }

        Spacer(
            modifier = Modifier
                .background(Color(0xFFE5E5E5))
                .fillMaxHeight()
                .width(0.5.dp)
        )

        // getTextFormat is a plain toString, so the total is never replaced with "-".
        Text(
            item.totalCoursePutting.getTextFormat(),
            color = Color(0xff000000),
            fontSize = dpToSp(10.dp),
            fontFamily = VXKakaoFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(52.dp),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Score table card with 12dp side and top margins and a 22.5dp bottom margin. For each course, in
 * list order, it draws hole, par, score and putt rows with 0.5dp horizontal dividers between them.
 */
@Composable
fun drawScoreCard(courseList: List<CourseDetailItem>) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 22.5.dp),
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Each course adds its own four-row block. Courses follow one another in the same card
            // without an extra divider between blocks.
            courseList.forEach { item ->

                drawHoleText(item)
                Spacer(
                    modifier = Modifier
                        .background(Color(0xFFE5E5E5))
                        .height(0.5.dp)
                        .fillMaxWidth()
                )
                drawParText(item)
                Spacer(
                    modifier = Modifier
                        .background(Color(0xFFE5E5E5))
                        .height(0.5.dp)
                        .fillMaxWidth()
                )
                drawScoreText(item)
                Spacer(
                    modifier = Modifier
                        .background(Color(0xFFE5E5E5))
                        .height(0.5.dp)
                        .fillMaxWidth()
                )
                drawPuttingText(item)
            }

        }


    }
}

/**
 * Converts a course's per-hole scores, stored relative to par, into a stroke total by adding each
 * hole's base score. For example, par 4 and score "1" count as 5, and par 3 and score "-1" count
 * as 2. It also sets item.sType to VTTPE_PAR on the passed item, which modifies the item even
 * though it is called while drawing.
 */
fun getCourseScoreTotal(item: CourseDetailItem): Int {
    var total = 0

    // Any exception, such as toInt failing on a non-numeric score, stops the loop. The total
    // gathered so far is returned. For example, pars 4, 4, 4 with scores "0", "x", "1" return 4.
    try {
        item.sType = ScoreDetailType.VTTPE_PAR

        item.scores.forEach { scoreItem ->
            var baseScore = scoreItem.baseScore
            var score = scoreItem.score

            // A "-" score is skipped entirely, so that hole's par is not added either. An unplayed
            // hole therefore adds nothing to the total.
            if (score != "-") {
                total += (baseScore + score.toInt())
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

    return total
}

/**
 * Score row for one course. Each hole's relative score is shown with a sign and a background
 * colour for its result, followed by the stroke total computed by getCourseScoreTotal.
 */
@Composable
fun drawScoreText(item: CourseDetailItem) {
    Row(
        modifier = Modifier
            .height(26.dp)
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            "SCORE",
            color = Color(0xFF000000),
            fontSize = dpToSp(10.dp),
            fontFamily = VXKakaoFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(52.dp)
        )

        Spacer(
            modifier = Modifier
                .background(Color(0xFFE5E5E5))
                .fillMaxHeight()
                .width(0.5.dp)
        )

        // The background colour depends on the relative score, but only when isDigit accepts the
        // string. Otherwise the cell is transparent.
        item.scores.forEach { score: InOutScore ->

            var color = if (score.score.isDigit()) {
                val scorePossible = score.score.toInt()

                // Bands: -2 or lower eagle, -1 birdie, 0 par, 1 bogey, 2 or higher double bogey. A
                // subject-less when used as a value must have an else branch, even though these
                // cases cover every Int.
                when {
                    scorePossible <= -2 -> R.color.scorecard_eagle
                    scorePossible == -1 -> R.color.scorecard_birdie
                    scorePossible == 0 -> R.color.scorecard_par
                    scorePossible == 1 -> R.color.scorecard_bogey
                    scorePossible >= 2 -> R.color.scorecard_double_bogey

                    else -> R.color.transparent
                }

            } else {
                R.color.transparent
            }

            // Copy of the raw score string, used for display so the model's score is left
            // unchanged.
            var score1 = score.score

            // A plus sign is added to anything that does not start with "-" or "0". So "2" becomes
            // "+2", while "-1", "0" and the "-" placeholder stay as they are.
            if (!score1.startsWith("-") && !score1.startsWith("0")) {
                score1 = "+$score1"
            }

            Text(
                score1,
                color = Color(0xFF000000),
                fontSize = dpToSp(10.dp),
                fontFamily = VXKakaoFontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .background(colorResource(color))
                    .fillMaxHeight()
                    .weight(1f)
                    .wrapContentHeight(Alignment.CenterVertically)
            )
        }

        Spacer(
            modifier = Modifier
                .background(Color(0xFFE5E5E5))
                .fillMaxHeight()
                .width(0.5.dp)
        )

        // The total is in strokes, not relative to par, and is formatted with getTextFormat. A
        // course with every hole "-" therefore shows "0".
        var courseScoreTotal = getCourseScoreTotal(item).getTextFormat()


        Text(
            courseScoreTotal,
            color = Color(0xFF000000),
            fontSize = dpToSp(10.dp),
            fontFamily = VXKakaoFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(52.dp),
            fontWeight = FontWeight.Bold
        )

    }
}


/**
 * Formats a number for display and shows 0 as "-". Used for the par total, so a course without par
 * data shows a dash.
 */
fun Int.getScoreFormat(): String {
    return if (this == 0) "-" else this.toString()
}

/**
 * Plain decimal text with no special case for 0. Used for the putt and score totals.
 */
fun Int.getTextFormat(): String {
    return this.toString()
}
