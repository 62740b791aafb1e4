/*
 * Shows a bottom sheet from which the user picks a sticker out of the view model's sticker list. A
 * white handle strip at the top calls onClose when tapped. Below it, if dataStickerList currently
 * holds at least one entry, the first entry is converted with toStickerList() and shown as a
 * scrolling three-column grid of 100dp images loaded from each sticker's URL. Tapping an image
 * hands that StickerType to onStickerClick. Both callbacks are nullable, and a null callback makes
 * the matching tap do nothing.
 */
package sticker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.rememberAsyncImagePainter
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.scorecard.StickerList
import com.dramedex.tf1.telrerex.data.model.scorecard.StickerType
import com.telrerex.view.review.ReviewAddViewModel

@Composable
fun UIShareBottomStickerSelect(
    modifier: Modifier,
    vm: ReviewAddViewModel,
    onStickerClick: ((StickerType) -> Unit)?,
    onClose: (() -> Unit)?
) {

    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        // The Card gets the same modifier as the outer Box, so any size or padding the caller
        // passes applies to both. The Card then adds 3dp of top padding and rounds only its top
        // corners over a translucent white background.
        Card(

            modifier = modifier.padding(top = 3.dp),
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            backgroundColor = Color(0xD6FFFFFF)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole 30dp full-width strip is the close target, not just the handle image
                // inside it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(Color.White)
                        .composedClickable { onClose?.invoke() },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        modifier = Modifier,
                        painter = painterResource(R.drawable.ic_share_bottom_handle),
                        contentDescription = null
                    )
                }

                // If the current value is null or an empty list, only the handle strip is drawn
                // and no title or grid appears.
                vm.dataStickerList.value?.apply {
                    if (isNotEmpty()) {
                        vm.dataStickerList.value?.apply {
                            // weight(1f) lets this section take all the column height left below
                            // the 30dp handle strip.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color(0xD6FFFFFF))
                                    .weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Only element 0 is read, and any later elements are ignored. The
                                // cast throws ClassCastException if that element is not a
                                // StickerList.
                                val item = this@apply[0] as StickerList
                                // The title is fixed text. Its size is given as 18dp and converted
                                // with dpToSp.
                                Text(
                                    text = "스티커 꾸미기",
                                    modifier = Modifier
                                        .padding(start = 12.dp, top = 6.dp, bottom = 7.dp)
                                        .background(Color(0xD6FFFFFF)),
                                    color = ColorPalette.COLOR_GRAY_1000,
                                    fontSize = 18.dp.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily
                                )
                                // Remembering the grid state keeps the scroll position across
                                // recompositions of this sheet.
                                val listState = rememberLazyGridState()
                                // With three fixed columns, each row holds three stickers. The
                                // 15dp side padding plus each image's own 10dp padding sets the
                                // gaps, and the 50dp bottom padding adds empty space after the
                                // last row.
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(3),
                                    Modifier
                                        .fillMaxSize()
                                        .background(Color(0xD6FFFFFF))
                                        .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 50.dp),
                                    state = listState,
                                ) {
                                    // toStickerList() runs each time the grid's content lambda
                                    // runs, so the list is rebuilt rather than cached.
                                    val list = item.toStickerList()
                                    // Indices 0, 1 and 2 fill the first row, so they get 20dp of
                                    // top padding and every later item gets 10dp. For example,
                                    // index 3 starts the second row with 10dp. A stickerType of
                                    // "0" is clipped to 10dp rounded corners on a translucent gray
                                    // background, and any other value stays square on a
                                    // transparent background.
                                    itemsIndexed(list) { index, stickerType ->
                                        Image(
                                            modifier = Modifier
                                                .padding(
                                                    start = 10.dp,
                                                    top = if (index == 0 || index == 1 || index == 2) 20.dp else 10.dp,
                                                    end = 10.dp,
                                                    bottom = 10.dp
                                                )
                                                .width(100.dp).height(100.dp).clip(
                                                    when (stickerType.stickerType) {
                                                        "0" -> RoundedCornerShape(10.dp)
                                                        else -> RoundedCornerShape(0.dp)
                                                    }
                                                ).background(
                                                    when (stickerType.stickerType) {
                                                        "0" -> Color(0xB3DBDBDB)
                                                        else -> Color.Transparent
                                                    }
                                                ).composedClickable {
                                                    // The callback receives the full StickerType item
                                                    // rather than its grid index.
                                                    onStickerClick?.invoke(stickerType)
                                                },
                                            painter = rememberAsyncImagePainter(stickerType.stickerImgUrl),
                                            contentDescription = null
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
