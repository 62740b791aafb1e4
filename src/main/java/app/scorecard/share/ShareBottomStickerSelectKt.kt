/*
 * Shows a bottom sheet for picking a sticker: a gradient strip sits behind a translucent card that
 * holds a tappable handle row and, when the view model has sticker categories, a tab row of
 * category names above a horizontal pager. Each page of the pager is a three-column grid of
 * sticker images for one category. The tab selection and the pager page are kept in sync both
 * ways: tapping a tab animates the pager, and swiping the pager updates the selected tab through a
 * snapshot flow. Taps on the handle go to onClick, and taps on a sticker pass that StickerType to
 * onStickerClick; either callback may be null, which makes its tap do nothing.
 */
package app.scorecard.share

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import coil.compose.rememberAsyncImagePainter
import com.telrerex.common.composeui.composedClickable
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel
import com.dramedex.tf1.telrerex.data.model.scorecard.StickerType
import kotlinx.coroutines.launch

/**
 * Turns off three lint checks for the whole function; the only coroutine started by hand is
 * launched inside the tab click handler.
 */
@SuppressLint("UnrememberedMutableInteractionSource", "UnusedBoxWithConstraintsScope",
    "CoroutineCreationDuringComposition"
)
/**
 * The same modifier is applied to both the outer Box and the Card, so any size the caller sets
 * constrains both layers.
 */
@Composable
fun UIShareBottomStickerSelect(modifier: Modifier,vm:ScoreCardShareViewModel,onStickerClick:((StickerType) -> Unit)?,onClick:(() -> Unit)?){
    // The Box stacks its children, so the Card is drawn over the gradient strip, and its 3dp top
    // padding leaves a thin band of the gradient showing along its top edge.
    Box(modifier = modifier) {
        // The 40dp strip fades from transparent to gray and uses the same top corner radii as the
        // card, so its visible edge follows the card's outline.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(
                brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Gray)),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                alpha = 1.0f
            ))
        Card(
            modifier = modifier.padding(top = 3.dp),
            backgroundColor = Color(0xD6FFFFFF),
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole 30dp white row is the tap target for onClick, not only the handle
                // image.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(Color.White)
                        .composedClickable { onClick?.invoke() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_share_bottom_handle),
                        contentDescription = null,modifier= Modifier
                    )
                }
                // Comparing with true treats a null list the same as an empty one, so in both
                // cases the card shows only the handle row.
                if(vm.dataStickerList.value?.isNotEmpty() == true){


                    // The list is read once into data, so the tabs, the page count and the page
                    // contents all index into the same list during this composition.
                    vm.dataStickerList.value?.let { data ->
                        Column(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // The page count lambda reads data.size, giving one page per category,
                            // and the pager state is remembered across recompositions.
                            val pagerState = rememberPagerState {
                                data.size
                            }

                            // selectedTab starts at 0 and drives the tab indicator; it is separate
                            // state from the pager, so the two must be synced explicitly.
                            var selectedTab by remember { mutableStateOf(0) }
                            val coroutineScope = rememberCoroutineScope()

                            // The indicator looks up tabPositions[selectedTab], so selectedTab
                            // must always be a valid category index. Both content colors are the
                            // same translucent white, which leaves the font weight of the tab text
                            // as the only cue for the selected tab.
                            ScrollableTabRow(
                                selectedTabIndex = selectedTab,
                                modifier = Modifier.background(Color(0xD6FFFFFF)),
                                backgroundColor = Color(0xD6FFFFFF),
                                contentColor = Color(0xD6FFFFFF),
                                edgePadding = 0.dp,
                                indicator = { tabPositions ->
                                    TabRowDefaults.Indicator(
                                        Modifier.tabIndicatorOffset(tabPositions[selectedTab]).padding(start = 15.dp, end = 15.dp),
                                        height = TabRowDefaults.IndicatorHeight*1.5f,
                                        color = Color.Black
                                    )
                                },
                                divider = {},
                            ) {
                                // One Tab is created for each category, and a category with a null
                                // categoryName gets a tab with no text.
                                data.forEachIndexed { index, stickerList ->
                                    Tab(
                                        selected = selectedTab == index,
                                        onClick = {
                                            selectedTab = index
                                            coroutineScope.launch {
                                                // animateScrollToPage is a suspend call, so it runs
                                                // on the remembered scope; selectedTab changes at
                                                // once and the pager catches up while it animates.
                                                pagerState.animateScrollToPage(index)
                                            }
                                        },
                                        selectedContentColor = Color(0xD6FFFFFF),
                                        unselectedContentColor = Color(0xD6FFFFFF),
                                        text = {
                                            stickerList.categoryName?.let {
                                                // The bold weight follows pagerState.currentPage
                                                // rather than selectedTab, so it moves as soon as
                                                // the pager's current page changes.
                                                Text(
                                                    text = it,
                                                    color = Color.Black,
                                                    fontSize = 16.dp.dpToSp(),
                                                    fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Light,
                                                    fontFamily = VXSPOQAFontFamily,
                                                )
                                            }
                                        }
                                    )
                                }
                            }

                            Divider(
                                modifier = Modifier.fillMaxWidth().height(1.dp),
                                color = Color(0xFFEEEEEE)
                            )

                            // Keep the selected tab in sync with the page the user swiped to
                            LaunchedEffect(pagerState) {
                                // snapshotFlow emits whenever currentPage changes, so it also
                                // fires during a tab-triggered animation; after the pager settles,
                                // selectedTab equals the page that is shown.
                                snapshotFlow { pagerState.currentPage }.collect { page ->
                                    selectedTab = page
                                }
                            }

                            // The page index given to the content lambda selects the category, and
                            // toStickerList() is called each time that page is composed.
                            HorizontalPager(state = pagerState, modifier = Modifier.background(Color(0xD6FFFFFF))) { page ->
                                val stickerList = data[page].toStickerList()
                                // Each page remembers its own grid state, so scroll positions are
                                // kept separately for each category.
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(3),
                                    modifier = Modifier.fillMaxSize().padding(start = 15.dp, end = 15.dp, bottom = 50.dp),
                                    state = rememberLazyGridState()
                                ) {
                                    itemsIndexed(stickerList) { index, _ ->
                                        val painter = rememberAsyncImagePainter(stickerList[index].stickerImgUrl)
                                        // With three fixed columns, indices 0 to 2 make up the
                                        // first row and get 20dp of top padding; index 3 starts
                                        // the second row and gets 10dp.
                                        val padTop = when (index) {
                                            in 0..2 -> 20.dp
                                            else -> 10.dp
                                        }
                                        val shape: RoundedCornerShape
                                        val backgroun: Color
                                        // Only the stickerType value "0" gets a rounded 10dp gray
                                        // tile; any other value, including null, gets square
                                        // corners and a transparent background.
                                        when (stickerList[index].stickerType) {
                                            "0" -> {
                                                shape = RoundedCornerShape(10.dp);
                                                backgroun = Color(0xB3DBDBDB)
                                            }

                                            else -> {
                                                shape = RoundedCornerShape(0.dp);
                                                backgroun = Color.Transparent
                                            }
                                        }
                                        // clip comes before background, so the tile color fills
                                        // only the rounded shape, and a tap passes the sticker at
                                        // this index to onStickerClick.
                                        Image(
                                            painter = painter,
                                            contentDescription = null,
                                            modifier = Modifier.padding(start = 10.dp, top = padTop, end = 10.dp, bottom = 10.dp).width(100.dp).height(100.dp)
                                                        .clip(shape).background(backgroun).composedClickable { onStickerClick?.invoke(stickerList[index]) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
