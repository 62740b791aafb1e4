/*
 * Builds the coupon screen: a header with a back arrow and a centred title, a scrollable row of
 * coupon category tabs, a thin divider, and the coupon list beneath. UICouponView publishes the
 * hosting activity and view model through two composition locals, so nested composables can read
 * them without parameters. Reading either local outside that provider throws. The selected tab
 * lives in the view model: the tab row reads viewModel.selectedCouponTab for the indicator,
 * selection and text colours. Tab clicks go back through viewModel.selectedCouponTab(tab), so the
 * UI only redraws from that state.
 */
package app.coupon.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivity
import com.dramedex.tf1.telrerex.view.drawer.coupon.viewmodel.CouponViewModel

/**
 * Entry composable for the screen. The activity is captured by the back-arrow click handler, and
 * both arguments are handed to descendants through the locals below.
 */
@Composable
fun UICouponView(
    activity: CouponActivity,
    viewModel: CouponViewModel,
) {

    // Everything composed inside this block can read LocalCouponActivity.current and
    // LocalCouponViewModel.current. That includes UICouponListView. Moving a reader outside the
    // block makes it hit the error default.
    CompositionLocalProvider(
        LocalCouponActivity provides activity,
        LocalCouponViewModel provides viewModel,
    ) {
        // Time of the last accepted tab click, used to throttle tab switching
        val lastClick = remember { mutableStateOf(0L) }

        // The interop connection lets scrolling inside this Compose tree take part in nested
        // scrolling with a View-based parent that hosts it.
        Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title fills the width left after the icon, so it is centred within that
                // remaining space rather than across the whole screen.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 14.25.dp, top = 18.dp, end = 20.dp, bottom = 18.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    Icon(
                        painter = painterResource(id = app.resources.R.drawable.ic_arrow_back_black),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { activity.finish() },
                    )

                    Text(
                        text = "쿠폰",
                        modifier = Modifier.fillMaxWidth(),
                        color = ColorPalette.COLOR_GRAY_900,
                        fontSize = 18.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }


                // 스크롤 탭
                Row(
                    modifier = Modifier.padding(start = 5.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // selectedTabIndex and the indicator's tab-position lookup both use the enum's
                    // idx, while the tabs are built by position from values(). Each CouponTab.idx
                    // must therefore equal its position in values(). Otherwise the indicator lands
                    // on the wrong tab or indexes past the list of positions.
                    ScrollableTabRow(
                        selectedTabIndex = viewModel.selectedCouponTab.value.idx,
                        modifier = Modifier.background(Color.White),
                        backgroundColor = Color.White,
                        contentColor = ColorPalette.COLOR_GRAY_10,
                        edgePadding = 0.dp,
                        indicator = {
                            TabRowDefaults.Indicator(
                                modifier = Modifier
                                    .tabIndicatorOffset(it[viewModel.selectedCouponTab.value.idx])
                                    .padding(horizontal = 15.dp),
                                height = TabRowDefaults.IndicatorHeight * 1.5f,
                                color = Color.Black
                            )
                        },
                        tabs = {
                            CouponViewModel.CouponTab.values().forEachIndexed { idx, tab ->
                                Tab(
                                    selected = (viewModel.selectedCouponTab.value.idx == idx),
                                    onClick = {
                                        val current = System.currentTimeMillis()
                                        if (current - lastClick.value >= 100L) {
                                            // A click is accepted only if at least 100 ms have
                                            // passed since the last accepted one. For example,
                                            // with lastClick at 1000, a click at 1050 gives 50 and
                                            // is dropped, while a click at 1100 gives 100, passes
                                            // and sets lastClick to 1100. The start value of 0
                                            // lets the first click through. The value is
                                            // remembered, so it resets if the screen leaves
                                            // composition.
                                            lastClick.value = current
                                            // This call goes to the view model. The .value reads
                                            // of selectedCouponTab above are what make the
                                            // indicator, selection flag and text colours
                                            // recompose.
                                            viewModel.selectedCouponTab(tab)
                                        }

                                    },
                                    text = {
                                        Text(
                                            tab.text,
                                            color = if (viewModel.selectedCouponTab.value.idx == idx) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_300,
                                            fontSize = 16.dp.dpToSp(),
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Center
                                        )
                                    },
                                    selectedContentColor = ColorPalette.COLOR_GRAY_10,
                                    unselectedContentColor = ColorPalette.COLOR_GRAY_10,
                                )
                            }
                        },
                    )
                }
                // A 1 dp rule separates the tab row from the list area.
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                    color = ColorPalette.COLOR_GRAY_50)

                // UICouponListView takes no parameters, so it must stay inside the
                // CompositionLocalProvider above if it relies on the provided activity or view
                // model.
                UICouponListView()
            }
        }
    }


}

/**
 * The default lambda throws, so any read without a surrounding provider fails with this message
 * instead of returning a value. With compositionLocalOf, providing a different activity recomposes
 * only the places that read it.
 */
val LocalCouponActivity: ProvidableCompositionLocal<CouponActivity> = compositionLocalOf {
    // Null is only valid if it's never accessed, give the type a default
    error("Invalid LocalCouponActivity")
}

/**
 * Same guard as LocalCouponActivity: the view model must be provided before any descendant reads
 * it.
 */
val LocalCouponViewModel: ProvidableCompositionLocal<CouponViewModel> = compositionLocalOf {
    // Null is only valid if it's never accessed, give the type a default
    error("Invalid LocalCouponViewModel")
}
