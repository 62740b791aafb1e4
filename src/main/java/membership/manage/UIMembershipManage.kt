/*
 * Draws the membership manage screen's content from a ManageState. OnSuccessful hosts a LazyColumn
 * whose items come from ManageLazyColumnContent, EventListView lays out the event banners and
 * starts the banner visibility job, OnError shows the error text, and PaymentItemView draws one
 * payment-history card by its Card2 subtype. Taps change nothing here; they are handed, together
 * with onEvent, to action objects that are built on the spot and called. The only remembered
 * values are the header offset and list state in OnSuccessful, passed down wrapped in Ref holders.
 */
package membership.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import app.resources.R
import app.theme.ColorPalette
import coil.compose.rememberAsyncImagePainter
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.getColor
import com.dramedex.tf1.telrerex.data.model.membership.MembershipManageData
import membership.manage.MembershipManageScreen.ManageState
import membership.manage.MembershipManageScreen.Event

// Composables that draw the event list, the error state and the success state
// of the membership manage screen.
object UIMembershipManage {
    /**
     * Emits its title and column with no wrapping layout, so the caller's layout places them;
     * state.eventList is rendered whole, not lazily, so every event item is composed at once.
     */
    @Composable
    internal fun EventListView(
        state: ManageState,
        onEvent: (MembershipManageScreen.Event2) -> Unit,
        listState: LazyListState
    ) {
        // Keyed on listState only: the job starts when this enters the composition and restarts
        // only for a new listState. A new state object alone does not restart it, and the running
        // job keeps the state it was started with.
        LaunchedEffect(listState) {
            with(BannerVisibilityJob(listState, state)) { invoke() }
        }

        // Its 8dp bottom padding plus the column's 8dp top padding puts 16dp between the title and
        // the first event item.
        Text(
            text = state.eventListTitle,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 8.dp),
            color = COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )

        // The 20dp start and end padding matches the title's horizontal padding, so title and
        // items line up on the left.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            state.eventList.forEach { item ->
                MembershipManageScreen.renderEventItem(item, onEvent)
            }
        }
    }

    /**
     * Shows only state.error, centred in all the space it is given; no retry is offered here.
     */
    @Composable
    internal fun OnError(state: ManageState) {

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(state.error)
        }
    }

    /**
     * The list state and header offset are created and remembered here, so they outlive
     * recomposition and stay the same objects that ManageLazyColumnContent sees each time.
     */
    @Composable
    internal fun OnSuccessful(state: ManageState, onEvent: (MembershipManageScreen.Event2) -> Unit) {
        // The offset starts at 92f; remember keeps any later change made through the ref across
        // recompositions.
        val headerOffset = remember { mutableFloatStateOf(92f) }
        val listState = rememberLazyListState()


        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The 20dp vertical padding insets the whole list, so the first item starts 20dp below
            // the box's top.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(vertical = 20.dp),
                state = listState
            ) {
                // New ObjectRef holders are made on each composition, but each wraps the same
                // remembered objects; the result of ManageLazyColumnContent is called with this
                // LazyListScope to add the items.
                ManageLazyColumnContent(state, onEvent, Ref.ObjectRef<MutableFloatState>().apply { element = headerOffset }, Ref.ObjectRef<LazyListState>().apply { element = listState })(this)
            }

        }
    }

    /**
     * Chooses a layout by the Card2 subtype; history is read only by the action link of a Method
     * card with no name.
     */
    @Composable
    internal fun PaymentItemView(
        item: ManageState.Card2,
        history: MembershipManageData.MembershipHistory,
        onEvent: (MembershipManageScreen.Event2) -> Unit,
    ) {
        // Any other Card2 subtype draws nothing.
        when (item) {
            is ManageState.Card2.Description -> {
                // Label and value share one row aligned at the top, so when the label wraps the
                // value stays level with its first line.
                Row(
                    modifier = Modifier
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) gives the label all the width the value leaves, which pushes the
                    // value to the row's end.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.label,
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )
                    // With no weight, the value keeps its full width and the label wraps first.
                    Text(
                        text = item.value,
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.W700,
                        fontFamily = VXSPOQAFontFamily,
                    )
                }
            }

            is ManageState.Card2.Banner2 -> {
                // Modifier order matters: the first 8dp padding sits outside the gray rounded
                // background and the 12dp padding inside it, so the icon and text sit 20dp in from
                // the row's outer edge.
                Row(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth()
                        .background(
                            color = ColorPalette.COLOR_GRAY_10,
                            shape = RoundedCornerShape(6.dp),
                        )
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon carries the card's label as its description, so a screen reader
                    // announces it with that label.
                    Image(
                        painter = painterResource(id = R.DrawableIds.ic_info_gray),
                        contentDescription = item.label,
                        modifier = Modifier
                            .size(16.dp),
                    )
                    Text(
                        modifier = Modifier.padding(start = 6.dp),
                        text = item.label,
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )
                }
            }

            is ManageState.Card2.Money2 -> {
                Row(
                    modifier = Modifier
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the logo, name and arrow react to taps; this weighted label is not
                    // clickable.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.label,
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )
                    // ContentScale.Inside keeps the logo at or below its natural size inside the
                    // 46x22dp box, never enlarging it.
                    Image(
                        painter = painterResource(id = R.DrawableIds.ic_kakaopay_small),
                        contentDescription = item.label,
                        modifier = Modifier
                            .size(46.dp, 22.dp)
                            .composedClickable {
                                // The logo, name and arrow in this row all send the card's event.
                                ForwardEventActionT(onEvent, item)()
                            },
                        contentScale = ContentScale.Inside,
                    )
                    // With an empty name, only the logo and arrow remain as tap targets.
                    if (item.name.isNotEmpty()) {
                        Text(
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .composedClickable {
                                    ForwardEventActionU(onEvent, item)()
                                },
                            text = item.name,
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.W700,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }
                    // Padding before size makes the element 17dp tall with the 16dp arrow at its
                    // top, so when centred the arrow sits half a dp higher; the tint gives it the
                    // name's COLOR_GRAY_1000.
                    Image(
                        modifier = Modifier
                            .padding(bottom = 1.dp)
                            .size(16.dp)
                            .composedClickable {
                                ForwardEventActionV(onEvent, item)()
                            },
                        painter = painterResource(id = R.DrawableIds.ic_arrow_right_gray_400),
                        contentDescription = item.label,
                        contentScale = ContentScale.Inside,
                        colorFilter = ColorFilter.tint(ColorPalette.COLOR_GRAY_1000),
                    )
                }
            }

            is ManageState.Card2.Method -> {
                Row(
                    modifier = Modifier
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // As in the other rows, the weighted label takes the spare width and pushes
                    // the chip or link to the end.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.label,
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )
                    if (item.name.isNotEmpty()) {
                        // The 33x22dp image is drawn over a rounded fill in item.color, clip
                        // rounds the image to the same 3dp corners, and Crop fills the box and
                        // cuts off what overflows.
                        Image(
                            painter = rememberAsyncImagePainter(item.image),
                            contentDescription = item.name,
                            modifier = Modifier
                                .size(33.dp, 22.dp)
                                .background(
                                    // Falls back to transparent when the color string can't be parsed
                                    color = runCatching { getColor(item.color) }.getOrDefault(Color.Transparent),
                                    shape = RoundedCornerShape(3.dp),
                                )
                                .clip(shape = RoundedCornerShape(3.dp))
                                .composedClickable {
                                    // The image, name and arrow all send the card's event, so
                                    // the whole chip is one tap target.
                                    ForwardHistoryEventActionX(onEvent, item)()
                                },
                            contentScale = ContentScale.Crop,
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .composedClickable {
                                    ForwardHistoryEventActionY(onEvent, item)()
                                },
                            text = item.name,
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.W700,
                            fontFamily = VXSPOQAFontFamily,
                        )
                        // The arrow's description is the action text, not the method name that the
                        // image uses.
                        Image(
                            modifier = Modifier
                                .padding(bottom = 1.dp)
                                .size(16.dp)
                                .composedClickable {
                                    ForwardHistoryEventActionZ(onEvent, item)()
                                },
                            painter = painterResource(id = R.DrawableIds.ic_arrow_right_gray_400),
                            contentDescription = item.action,
                            contentScale = ContentScale.Inside,
                            colorFilter = ColorFilter.tint(ColorPalette.COLOR_GRAY_1000),
                        )
                    } else {
                        // With no method name, the row shows only an underlined action link. It
                        // sends the card's event and logs a re-register tap of a failed payer.
                        Text(
                            modifier = Modifier
                                .composedClickable {
                                    // This is the only tap that passes history as well, and
                                    // ReregisterAction receives it beside the card.
                                    ReregisterAction(onEvent, item, history)()
                                },
                            text = item.action,
                            color = item.textColor,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.W500,
                            fontFamily = VXSPOQAFontFamily,
                            style = TextStyle(
                                textDecoration = TextDecoration.Underline,
                            ),
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
