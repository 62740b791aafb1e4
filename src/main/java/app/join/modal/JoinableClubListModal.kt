/*
 * Shows a bottom sheet where the user searches for a golf club or picks a recommended one, then
 * opens the next screen for the chosen club. onCreateView observes the query and two lists from
 * mViewModel, maps them into TileState rows and hands them to the stateless content composable,
 * which draws the header, the search field and one scrolling list. Typing flows back through
 * onQueryChange to mViewModel.setQuery, so the sheet shows whatever lists the view model publishes
 * in reply. A tile click clears focus, dismisses the sheet, starts ElriTroActivity and logs an
 * event whose fields depend on which list the tile came from.
 */
package app.join.modal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.helper.AirbridgeLogger
import com.telrerex.view.elritro.ElriTroActivity
import com.telrerex.view.join.JoinListActivity
import com.telrerex.view.join.viewmodel.JoinEditorViewModel2
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinableClubRow
import app.resources.DrawableIds
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_PRIMARY_200
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_TRANSPARENT
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

class JoinableClubListModal: BaseComposeBottomSheet() {
    /**
     * One display row shared by both lists. raw keeps the source object (a GolfInfo for search
     * results, a JoinableClubRow for recommendations), and onConsumerTileClick checks its type to
     * choose which event to log.
     */
    data class TileState(
        val id: String,
        val title: String,
        val subtitle: String,
        val tag: String,
        val enabled: Boolean = false,
        var raw: Any = "",
    ) {
        /**
         * Fixed sample tiles: one enabled with a tag, one disabled with a tag, one disabled with
         * an empty tag, so each branch of clubListTile can be rendered.
         */
        companion object {
            val temp1 = TileState("1", "Title1", "Subtitle1", "tag1", true, "");
            val temp2 = TileState("2", "Title2", "Subtitle2", "tag2", false, "");
            val temp3 = TileState("3", "Title3", "Subtitle3", "", false, "");
        }
    }

    /**
     * Draws one row: a title with an optional arrow, then an optional subtitle and an optional tag
     * chip. Matches of query are coloured in the title and subtitle; with the default empty query
     * nothing is coloured. enabled decides the arrow and the chip colours, and it is also handed
     * to clickableSingle with the click callback.
     */
    @Composable
    private fun clubListTile(
        modifier: Modifier = Modifier,
        query: String = "",
        title: String,
        subtitle: String,
        tag: String,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        Column(
            modifier = modifier
                .clickableSingle(enabled) {
                    onClick()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ){
                // weight(1f) makes the title take the width left over after the arrow, so a long
                // title wraps instead of pushing the arrow off the row.
                Text(
                    text = buildHighlightedText(title, query, COLOR_PRIMARY_600),
                    modifier = Modifier.weight(1f),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                )

                // The arrow is shown only on rows that can be opened, so disabled rows look inert.
                if (enabled) {
                    Icon(
                        painter = painterResource(DrawableIds.ic_arrow_right_gray_400),
                        contentDescription = "right",
                        tint = COLOR_GRAY_400,
                    )
                }
            }

            // An empty subtitle is left out entirely, so its 2dp top padding does not add space.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = buildHighlightedText(subtitle, query, COLOR_PRIMARY_600),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                    modifier = Modifier
                        .padding(top = 2.dp)
                )
            }


            // Inner padding is applied after background, so the coloured rounded box surrounds the
            // text with 6dp/4dp of space, while the outer 6dp padding stays outside the box.
            if (tag.isNotEmpty()) {
                Text(
                    text = tag,
                    color = if (enabled) COLOR_PRIMARY_600 else COLOR_GRAY_600,
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .background(
                            color = if (enabled) COLOR_PRIMARY_200 else COLOR_GRAY_50,
                            shape = RoundedCornerShape(3.dp),
                        )
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                )
            }
        }
    }

    /**
     * Stateless sheet body: every value comes from the parameters and every change leaves through
     * onQueryChange or onTileClick. The list shows, in order, the search results, an empty-result
     * message when needed, the recommendation header and the recommended rows.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun content(
        title: String,
        query: String,
        queryHint: String,
        emptyMessage: String,
        searchedList: List<TileState>,
        recommendTitle: String,
        recommendedList: List<TileState>,
        onQueryChange: (String) -> Unit,
        onTileClick: (TileState) -> Unit,
    ) {

        // Captured here so the row click lambdas can clear focus from the search field before the
        // sheet acts on the click.
        val focusManager = LocalFocusManager.current

        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(bottom = 24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) keeps the close icon at the end while a two-line title wraps beside
                // it.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.W700,
                    fontFamily = VXSPOQAFontFamily,
                )

                // The close icon dismisses the sheet directly, with no view model call and no
                // logging.
                Icon(
                    painter = painterResource(DrawableIds.ic_close_round_black),
                    contentDescription = "dismiss",
                    modifier = Modifier
                        .clickableSingle {
                            dismiss()
                        },
                )
            }

            // Search bar
            BasicTextField(
                value = query,
                onValueChange = { newText -> onQueryChange(newText) },
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                textStyle = TextStyle(
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = query,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember { MutableInteractionSource() },
                        placeholder = {
                            Text(
                                text = queryHint,
                                color = COLOR_GRAY_500,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.W500,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        },
                        shape = RoundedCornerShape(6.dp),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = COLOR_GRAY_10,
                            unfocusedContainerColor = COLOR_GRAY_10,
                            focusedIndicatorColor = COLOR_TRANSPARENT,
                            unfocusedIndicatorColor = COLOR_TRANSPARENT,
                        ),
                        contentPadding = PaddingValues(start = 40.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    )

                    // Search icon drawn over the start padding of the field
                    Box(
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // The field's content padding starts at 40dp, and this icon sits at 14dp
                        // with a width of 16dp, ending at 30dp, so it never overlaps typed text.
                        // The tint goes dark once the query has any text.
                        Icon(
                            painter = painterResource(DrawableIds.ic_search),
                            contentDescription = "search_bar_icon",
                            modifier = Modifier
                                .padding(start = 14.dp)
                                .size(16.dp),
                            tint = if (query.isEmpty()) COLOR_GRAY_200 else COLOR_GRAY_1000,
                        )
                    }
                }
            )

            // The list's height is capped at the screen height minus 250dp so the header and
            // search field stay on screen. For example, on an 800dp-tall screen the list may grow
            // to 550dp and then scrolls.
            LazyColumn(
                modifier = Modifier
                    .heightIn(
                        max = (LocalConfiguration.current.screenHeightDp - 250).dp
                    ),
                contentPadding = PaddingValues(
                    top = 8.dp,
                    bottom = 40.dp,
                )
            ) {

                // Search rows receive the query so the matching text is highlighted. Clearing
                // focus first drops the keyboard before the tile is handled.
                items(searchedList) { tile ->
                    clubListTile(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
                        query = query,
                        title = tile.title,
                        subtitle = tile.subtitle,
                        tag = tile.tag,
                        enabled = tile.enabled,
                        onClick = {
                            focusManager.clearFocus()
                            onTileClick(tile)
                        },
                    )
                }

                // The empty message appears only when a query has been typed and returned nothing.
                // An empty query with an empty list shows no message, only the recommendations.
                if (query.isNotEmpty() && searchedList.isEmpty()) {
                    item {
                        Text(
                            text = emptyMessage,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(140.dp)
                                .wrapContentSize(),
                            color = COLOR_GRAY_300,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.W500,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }
                }

                if (query.isNotEmpty()) {
                    item {
                        Text(
                            text = "",
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.W700,
                            fontFamily = VXSPOQAFontFamily,
                            modifier = Modifier
                                .padding(horizontal = 0.dp, vertical = 8.dp)
                        )
                    }
                }

                // The recommendation header is always emitted, whether or not there is a query, so
                // recommendations stay below any search results.
                item {
                    Text(
                        text = recommendTitle,
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.W700,
                        fontFamily = VXSPOQAFontFamily,
                        modifier = Modifier
                            .padding(horizontal = 0.dp, vertical = 8.dp)
                    )
                }

                // No query is passed here, so recommended rows are never highlighted even while a
                // search is typed.
                items(recommendedList) { tile ->
                    clubListTile(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                        title = tile.title,
                        subtitle = tile.subtitle,
                        tag = tile.tag,
                        enabled = tile.enabled,
                        onClick = {
                            focusManager.clearFocus()
                            onTileClick(tile)
                        },
                    )
                }
            }
        }
    }

    @Composable
    private fun preview() {
        val tiles = listOf(TileState.temp1, TileState.temp2, TileState.temp3)
        val tiles2 = listOf(TileState.temp1, TileState.temp2, TileState.temp3)

        content(
            title = "Title\nDouble line",
            query = "Tit",
            queryHint = "Query Hint",
            emptyMessage = "Search Empty Message",
            searchedList = tiles,
            recommendTitle = "Recommend Title",
            recommendedList = tiles2,
            onQueryChange = {},
            onTileClick = {},
        )
    }

    /**
     * Splits source on every occurrence of highlight and rebuilds it with each occurrence
     * re-inserted in color. Example: source "Title1", highlight "Tit" splits into ["", "le1"],
     * giving "" + coloured "Tit" + "le1". Matching is case-sensitive, and a source with no match
     * yields one part, returned unstyled. An empty highlight splits between every character, and
     * only empty coloured spans are inserted, so the text reads unchanged.
     */
    private fun buildHighlightedText(source: String, highlight: String, color: Color): AnnotatedString {
        return buildAnnotatedString {
            val parts = source.split(highlight)
            parts.forEachIndexed { i, part ->
                append(part)

                // The last part has no separator after it, so no highlight is added behind it.
                // This keeps the output the same length as the source.
                if (i != parts.lastIndex) {
                    withStyle(SpanStyle(color = color)) {
                        append(highlight)
                    }
                }
            }
        }
    }


    /**
     * Opens a new instance on the activity's fragment manager with a fixed tag.
     */
    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity) {
            JoinableClubListModal()
                .show(activity.supportFragmentManager, "UIJoinableClubListModal")
        }
    }


    /**
     * It must be assigned before onAttach runs, because onAttach reads it at once and a lateinit
     * access before assignment throws.
     */
    lateinit var mViewModel: JoinEditorViewModel2


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passes the view model a callback that closes this sheet. When it runs is up to the view
        // model.
        mViewModel.init {
            dismiss()
        }

        // An entry event is logged on each attach, before any view is created.
        AirbridgeLogger.setLog(
            eventName= "join_gracePeriod_enter",
            label =  "enter",
            logToAirbridge = true,
        );
    }

    /**
     * The view is built with createComposableView. Each emission of the observed LiveData
     * recomposes the body with new lists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return createComposableView {
            // All three values are force-unwrapped, so each LiveData must already hold a value
            // when composition first reads it. Otherwise the !! throws.
            val query = mViewModel.getQuery().observeAsState().value!!
            val searchedList = mViewModel.getSearchedList().observeAsState().value!!
            val recommendedList = mViewModel.getRecommendedList().observeAsState().value!!

            // The title and the recommendation heading contain "\n", so each renders as two lines.
            content(
                title = "모집 START !\n먼저 티타임을 예약해주세요!",
                query = query,
                queryHint = "추천리스트에 없는 골프장을 검색해 보세요!",
                emptyMessage = "검색 결과가 없습니다",
                recommendTitle = "취소 가능 기한이 긴 골프장을\n추천해 드려요!",
                searchedList = searchedList.map { golfInfo ->
                    val enabled = golfInfo.golfJoinStatus == "1" && golfInfo.partnerStatus == 0
                    // A search result is enabled only when golfJoinStatus is "1" and partnerStatus
                    // is 0. Disabled results get the fixed tag text and no arrow, while enabled
                    // ones get no tag. Null names or addresses become empty strings, so an absent
                    // subtitle is hidden.
                    TileState(
                        id = golfInfo.seq.toString(),
                        title = golfInfo.golfInfoName ?: "",
                        subtitle = golfInfo.addressShort ?: "",
                        tag = if (enabled) "" else "미지원 골프장",
                        enabled = enabled,
                        raw = golfInfo
                    )
                },
                recommendedList = recommendedList.map { joinableClubRow ->
                    TileState(
                        id = joinableClubRow.golfInfoSeq,
                        title = joinableClubRow.golfInfoName,
                        subtitle = listOf(joinableClubRow.addressShort, joinableClubRow.distanceShort).joinToString("・"),
                        tag = joinableClubRow.badgeStr,
                        enabled = true,
                        raw = joinableClubRow
                    )
                },
                onQueryChange = { value ->
                    mViewModel.setQuery(value)
                },
                onTileClick = { tile ->
                    onConsumerTileClick(tile);
                }
            )
        }
    }

    /**
     * The sheet is dismissed before the next activity starts. A non-numeric id is sent as 0. The
     * date is taken from the host only when it is a JoinListActivity and every link in the chain
     * is non-null; otherwise null is passed.
     */
    private fun onConsumerTileClick(tile: TileState) {
        dismiss();
        ElriTroActivity.startActivity(
            activity,
            tile.id.toIntOrNull() ?: 0,
            (getActivity() as? JoinListActivity)?.status?.searchCondition?.date
        )

        // Search results carry a GolfInfo, so this branch logs the search tap with the club's seq
        // and name.
        if (tile.raw is GolfInfo) {
            val golfInfo = tile.raw as GolfInfo
            // eventParams is read as alternating key and value. A missing club name is sent as "-" so
            // the pair stays complete.
            AirbridgeLogger.setLog(
                eventName = "join_gracePeriod_searchTap",
                label = "searchTap",
                category = golfInfo.golfInfoName,
                logToAirbridge = true,
                eventParams = *arrayOf(
                    "golfInfoSeq",
                    golfInfo.seq.toString(),
                    "golfInfoName",
                    golfInfo.golfInfoName ?: "-"
                )
            )
        }

        // Recommended rows carry a JoinableClubRow, so this branch logs the tap with minCancelDay
        // both as a parameter and as the numeric value. A minCancelDay that does not parse as an
        // Int gives a null value, while the string is still sent in the parameters.
        if (tile.raw is JoinableClubRow) {
            val joinableClubRow = tile.raw as JoinableClubRow
            AirbridgeLogger.setLog(
                eventName = "join_gracePeriod_golfTap",
                label = "golfTap",
                category = joinableClubRow.golfInfoName,
                value = joinableClubRow.minCancelDay.toIntOrNull(),
                logToAirbridge = true,
                eventParams = *arrayOf(
                    "golfInfoSeq",
                    joinableClubRow.golfInfoSeq,
                    "golfInfoName",
                    joinableClubRow.golfInfoName,
                    "gracePeriod",
                    joinableClubRow.minCancelDay,
                )
            )
        }
    }



}
