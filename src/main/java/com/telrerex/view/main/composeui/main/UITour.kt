/*
 * Renders a two-tab tour section: a scaffold capped at 340dp tall whose top bar lists tab names
 * and whose body is a navigation host with one destination per tab. A tab tap navigates the shared
 * controller, and the current back-stack route feeds back into which tab is drawn as selected.
 * Each tab screen keeps its own remembered category, picks that category's products from its tour,
 * and hands both lists to a shared container. The container draws a scrolling row of category
 * chips above a scrolling row of product cards. The card composable and click handler are supplied
 * per tab, and TourProduct draws one card with image, rating, name, badges and price.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import app.resources.R
import app.banner.TabDestination
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import java.text.DecimalFormat

object UITour {
    /**
     * Only the first two entries of tabList and tours are used to build destinations, so both
     * lists need at least two elements. Tab index matches tour index: tab 0 shows tours[0], tab 1
     * shows tours[1].
     */
    @Composable
    fun TourContentView(act: MainActivityKt, tours: ArrayList<TourRestfulAPI.Tour>, tabList: ArrayList<TabDestination>) {

        // Initialize Navigator
        val navController = rememberNavController()
        // Reading the back stack as state makes this composable recompose after each navigation,
        // so currentScreen follows the visible route.
        val currentBackStackEntry by navController.currentBackStackEntryAsState()
        val currentRoute = currentBackStackEntry?.destination
        // Falls back to the first tab when there is no back-stack entry yet or the route matches
        // no tab.
        val currentScreen = tabList.find { it.route == currentRoute?.route } ?: tabList[0]

        // Content
        Scaffold(
            modifier = Modifier.fillMaxWidth().heightIn(min = 0.dp, max = 340.dp),
            topBar = { DrawDefaultAppBar(act, tours, COLOR_WHITE, tabList, navController, currentScreen) },
            content = {
                val startTabInfo = tabList[0]
                NavHost(
                    navController = navController,
                    startDestination = startTabInfo.route,
                ) {
                    // Only the first two tabs get destinations, even if tabList holds more entries
                    // for the top bar.
                    composable(tabList[0].route) {
                        GiantTour(act, tours[0])
                    }
                    composable(tabList[1].route) {
                        OverseaTour(act, tours[1])
                    }
                }
            }
        )
    }

    @Composable
    fun DrawDefaultAppBar(act: MainActivityKt, tours: ArrayList<TourRestfulAPI.Tour>, backgroundColor: Color, tabList: ArrayList<TabDestination>, navController: NavHostController, currentScreen: TabDestination) {
        // Zero elevation and a 20dp start padding keep the bar flat and aligned with the 20dp
        // lead-in spacers used in the content rows.
        TopAppBar(
            modifier = Modifier.height(63.dp).padding(start = 20.dp),
            backgroundColor = backgroundColor,
            elevation = 0.dp
        ) {
            // The inner row takes the remaining width via weight(1f) and scrolls horizontally when
            // the tab titles are wider than the bar.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tabs
                Row(
                    modifier = Modifier.weight(1f).wrapContentHeight().horizontalScroll(rememberScrollState()),
                    verticalAlignment = Alignment.Top
                ) {
                    for ((index, it) in tabList.withIndex()) {
                        // Selection is decided by equality with the TabDestination derived from
                        // the current route, not by index.
                        val isSelected = (it == currentScreen)
                        TabView(it.name, isSelected) {
                            // Tapping the tab that is already selected does nothing.
                            if (isSelected) {
                                return@TabView
                            }

                            // Compares routes as well, so a tab that is not equal to currentScreen
                            // but shares its route also does not navigate.
                            if (it.route != currentScreen.route) {
                                navController.navigate(tabList[index].route) {
                                    // Popping up to the start destination keeps the back stack to
                                    // the start tab plus at most one other. saveState,
                                    // launchSingleTop and restoreState save the state of the tab
                                    // being left, avoid stacking a second copy of the target, and
                                    // restore the target's saved state when the user switches
                                    // back.
                                    popUpTo(navController.graph.findStartDestination().id) {
                                        saveState = true
                                    }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun TabView(title: String, isSelected: Boolean, onSelected: () -> Unit) {
        // The fixed 24dp height holds the 16sp title, the 2dp gap and the 2dp underline in one
        // column, and the whole column is the tap target.
        Column(
            modifier = Modifier.padding(end = 16.dp).wrapContentWidth().height(24.dp).composedClickable { onSelected.invoke() },
            verticalArrangement = Arrangement.Top
        ) {
            val density = LocalDensity.current
            // Measured width of the title, used for the underline of the selected tab
            val textWidthList = remember { mutableStateListOf<(Dp)>().apply { add(0.dp) } }

            Text(
                title,
                color = if (isSelected) COLOR_GRAY_1000 else COLOR_GRAY_300,
                fontSize = 16.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                onTextLayout = { textLayoutResult ->
                    val width = with(density) {
                        // Converts the laid-out pixel width to dp with the current density, e.g.
                        // 96px at density 2.0 gives 48dp.
                        textLayoutResult.size.width.toDp()
                    }
                    textWidthList[0] = width
                }
            )
            // Only the selected tab draws the black underline, sized to the title width.
            if (isSelected) {
                Divider(
                    modifier = Modifier.padding(top = 2.dp).width(textWidthList[0]).height(2.dp).background(Color.Black)
                )
            }
        }
    }

    @Composable
    fun GiantTour(act: MainActivityKt, tour: TourRestfulAPI.Tour) {
        // remember has no key, so the chosen category survives recomposition but is not reset if a
        // different tour is passed. It starts as the first item's category, or an empty string
        // when there are no items.
        var giantCategory by remember { mutableStateOf(tour.items.firstOrNull()?.category ?: "") }
        val categoryItems = tour.items.map { it.category }
        // find returns the first item with the selected category, so with duplicate categories
        // only the first one's products show. With no match the product list is empty.
        val contents = tour.items.find { it.category == giantCategory }
        val productList = contents?.products ?: emptyList()
        // The category callback writes the remembered state, which recomposes this function with
        // the new category's products.
        TourContainer(
            giantCategory,
            categoryItems,
            { giantCategory = it },
            productList,
            KoreaProductClick(act, tour),
            TourComposables.koreaProductCard
        )
    }

    @Composable
    fun OverseaTour(act: MainActivityKt, tour: TourRestfulAPI.Tour) {
        // Works the same way as GiantTour. Only the click handler, built from act alone, and the
        // card composable differ.
        var overseaCategory by remember { mutableStateOf(tour.items.firstOrNull()?.category ?: "") }
        val categoryItems = tour.items.map { it.category }
        val contents = tour.items.find { it.category == overseaCategory }
        val productList = contents?.products ?: emptyList()
        TourContainer(
            overseaCategory,
            categoryItems,
            { overseaCategory = it },
            productList,
            OverseaProductClick(act),
            TourComposables.overseaProductCard
        )

    }

    /**
     * Draws a fixed 180dp-wide card from strings. The price is parsed as a double, truncated
     * toward zero to a Long ("1234.9" becomes 1234, non-numeric input becomes 0), formatted by
     * AppUtils.currencyWithComma and followed by "~".
     */
    @Composable
    fun TourProduct(image: String, rating: String, name: String, badges: List<String>, price: String, currency: String) {
        Column(
            modifier = Modifier.width(180.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Image
            Box(contentAlignment = Alignment.TopStart) {
                // The image string is loaded asynchronously as Coil request data. On a load error
                // the bundled drawable is shown, cropped to fill 180x100dp with 4dp rounded
                // corners.
                Image(
                    painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(data = image).build(), error = painterResource(R.drawable.img_b)),
                    contentDescription = null,
                    modifier = Modifier.clip(RoundedCornerShape(4.dp)).width(180.dp).height(100.dp),
                    contentScale = ContentScale.Crop
                )
                // The rating badge is drawn only for a non-empty rating string and is overlaid at
                // the image's top-left with an 8dp inset.
                if (rating.isNotEmpty()) {
                    Row(
                        modifier = Modifier.padding(8.dp).clip(RoundedCornerShape(3.dp)).background(COLOR_WHITE).padding(horizontal = 6.dp, vertical = 3.dp).align(Alignment.TopStart),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_star),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 3.dp, bottom = 2.dp),
                            contentScale = ContentScale.FillBounds
                        )
                        // Formats to one decimal place, e.g. "4.56" gives "4.6". A non-numeric but
                        // non-empty rating such as "abc" shows "0.0".
                        Text(
                            DecimalFormat("0.0").format(rating.toFloatOrNull() ?: 0f),
                            color = COLOR_GRAY_800,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }
            }

            // Name
            Text(
                name,
                modifier = Modifier.padding(top = 8.dp),
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // Hashtags
            Row(
                modifier = Modifier.padding(top = 6.dp).fillMaxWidth().horizontalScroll(rememberScrollState(), enabled = false),
                verticalAlignment = Alignment.Top
            ) {
                // Scrolling is disabled on this row, so badges beyond the 180dp width are cut off
                // rather than reachable by swiping.
                for (it in badges) {
                    Text(
                        it,
                        modifier = Modifier.padding(end = 6.dp).clip(RoundedCornerShape(4.dp)).background(COLOR_GRAY_50).padding(horizontal = 4.dp, vertical = 2.dp),
                        color = COLOR_GRAY_600,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }

            // Price
            Text(
                AppUtils.currencyWithComma((price.toDoubleOrNull() ?: 0.0).toLong(), currency) + "~",
                modifier = Modifier.padding(top = 12.dp),
                color = COLOR_KAKAOVX_PRIMARY,
                fontSize = 16.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    /**
     * Stateless: the caller owns the selected category and receives category and product taps
     * through the callbacks.
     */
    @Composable
    fun TourContainer(
        selectedCategory: String,
        categoryList: List<String>,
        categoryClicked: (String) -> Unit,
        productList: List<TourRestfulAPI.Tour.Item.Product>,
        productClicked: (TourRestfulAPI.Tour.Item.Product) -> Unit,
        productBuilder: @Composable (TourRestfulAPI.Tour.Item.Product) -> Unit
    ) {
        Column {
            // Category
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Top
            ) {
                // index is the position in the full list. If the first category is empty it is
                // skipped, and the 20dp lead-in spacer is never drawn.
                for ((index, it) in categoryList.withIndex()) {
                    // Matching is by string equality, so duplicate category names are all
                    // highlighted together.
                    val isSelectedCategory = it == selectedCategory
                    // Empty categories get no chip, which includes the empty-string fallback used
                    // when a tour has no items.
                    if (!it.isNullOrEmpty()) {
                        if (index == 0) {
                            Spacer(Modifier.padding(start = 20.dp))
                        }
                        val categoryColor = if (isSelectedCategory) { COLOR_GRAY_1000 } else { COLOR_GRAY_500 }
                        // The selected chip gets darker text and a darker 1dp pill border. Tapping
                        // any chip reports its name, even if it is already selected.
                        Text(
                            it,
                            modifier = Modifier.padding(end = 6.dp).border(1.dp, if (isSelectedCategory) { COLOR_GRAY_800 } else { COLOR_GRAY_100 }, RoundedCornerShape(34.dp)).padding(horizontal = 10.dp, vertical = 8.dp).composedClickable { categoryClicked(it) },
                            color = categoryColor,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }
            }

            // Products
            Row(
                modifier = Modifier.padding(top = 20.dp).fillMaxWidth().horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Top
            ) {
                // The row starts with a 20dp spacer before the first card and puts a 10dp spacer
                // after every card, including the last.
                for ((index, it) in productList.withIndex()) {
                    if (index == 0) {
                        Spacer(Modifier.padding(start = 20.dp))
                    }

                    // The click area wraps the caller's card, so a tap anywhere on the card passes
                    // that product to productClicked.
                    Box(
                        modifier = Modifier.composedClickable { productClicked(it) },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        productBuilder(it)
                    }
                    Spacer(Modifier.size(10.dp))
                }
            }
        }
    }
}
