/*
 * Shows a horizontally scrolling strip of six share-theme tiles and highlights whichever one the
 * view model currently reports as selected. The top-level composable observes the view model's
 * theme type as Compose state and hands its value to six drawThemaType calls, one per
 * ShareThemaType. Each tile compares its own type string with the selected one to pick a yellow or
 * white background and a bold or normal label. Taps go out only through the optional onSelect
 * callback, so the strip never writes the selection itself and redraws only when the observed
 * value changes.
 */
package app.scorecard.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.COLOR_KAKAO_YELLOW
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel
import com.dramedex.tf1.telrerex.data.model.scorecard.ShareThemaType

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UIShareBottomThemaSelect(
    vm: ScoreCardShareViewModel,
    modifier: Modifier,
    onSelect:((String) -> Unit)?
) {
    // Before the LiveData delivers its first value, the state holds theme 1's type, so the first
    // frame can show theme 1 as selected whatever the stored choice is.
    val dataEditThema = vm.dataEditThemaTypeUI.observeAsState(ShareThemaType.TYPE_THEMA_1.type)
    // Remembered so the scroll position survives the recomposition that follows each selection
    // change.
    val scrollState = rememberScrollState()
    val shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
    // Background and the 3dp top padding come before shadow and clip, so the grey fills the whole
    // box, including a 3dp band above the panel, while only the padded content gets the rounded
    // top corners.
    Box(
        modifier = modifier
            .background(Color(0xFFF2F4F6))
            .padding(top = 3.dp)
            .shadow(
                elevation = 20.dp,
                shape = shape,
                clip = true,

                )
            .clip(shape=shape)
        , contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Consumes all touch events on the top strip
            Box(
                modifier = Modifier.fillMaxWidth().height(15.dp)
                    .pointerInteropFilter {
                        // Returning true for every MotionEvent, including the initial down, is
                        // what claims the gesture here rather than passing it on.
                        true
                    }
            )
            // Each tile is 90dp wide plus 5dp padding on each side, so six tiles take 600dp, plus
            // the 10dp start padding; horizontalScroll lets that 610dp exceed narrow screens.
            Row(
                modifier = Modifier.padding(start = 10.dp).fillMaxWidth().wrapContentHeight().horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The call order fixes the left-to-right order of the tiles, and every call reads
                // the same observed value.
                drawThemaType(dataEditThema.readSelectedThema(), ShareThemaType.TYPE_THEMA_1.type, onSelect)
                drawThemaType(dataEditThema.readSelectedThema(), ShareThemaType.TYPE_THEMA_2.type, onSelect)
                drawThemaType(dataEditThema.readSelectedThema(), ShareThemaType.TYPE_THEMA_3.type, onSelect)
                drawThemaType(dataEditThema.readSelectedThema(), ShareThemaType.TYPE_THEMA_4.type, onSelect)
                drawThemaType(dataEditThema.readSelectedThema(), ShareThemaType.TYPE_THEMA_5.type, onSelect)
                drawThemaType(dataEditThema.readSelectedThema(), ShareThemaType.TYPE_THEMA_6.type, onSelect)
            }
        }
    }
}

/**
 * Reading value during composition registers the read, so the calling scope recomposes whenever
 * the observed theme changes.
 */
private fun State<String>.readSelectedThema(): String {
    return this.value;
}

@Composable
fun drawThemaType(selectThemaType: String, themaType: String, onSelect:((String) -> Unit)?){
    // Plain string equality, so a selected type matching none of the six strings highlights no
    // tile.
    val isSelected = selectThemaType == themaType
    val selectedColor = (if (isSelected) COLOR_KAKAO_YELLOW else COLOR_WHITE)
    Column(
        modifier = Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 5.dp).clickable {
            if (onSelect != null) {
                onSelect(themaType)
            }
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 85dp image sits centred in the 90dp card, leaving (90 − 85) / 2 = 2.5dp of the
        // selection colour on each side as a frame.
        Card(
            modifier = Modifier.size(90.dp),
            elevation = 0.dp,
        ){
            Box(
                modifier = Modifier.fillMaxSize().background(selectedColor),
                contentAlignment= Alignment.Center
            ) {
                // An unrecognised type falls back to theme 1's image, the same fallback the label
                // uses below.
                val dummyImage = (when (themaType) {
                    ShareThemaType.TYPE_THEMA_1.type -> DrawableIds2.share_dummy_thema1
                    ShareThemaType.TYPE_THEMA_2.type -> DrawableIds2.share_dummy_thema2
                    ShareThemaType.TYPE_THEMA_3.type -> DrawableIds2.share_dummy_thema3
                    ShareThemaType.TYPE_THEMA_4.type -> DrawableIds2.share_dummy_thema4
                    ShareThemaType.TYPE_THEMA_5.type -> DrawableIds2.share_dummy_thema5
                    ShareThemaType.TYPE_THEMA_6.type -> DrawableIds2.share_dummy_thema6
                    else ->DrawableIds2.share_dummy_thema1
                })
                Image(
                    painter = painterResource(dummyImage),
                    contentDescription = null,
                    modifier = Modifier.size(85.dp).clip(shape = RoundedCornerShape(3.dp)),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
        // The label is resolved through the current Context during composition, so it follows the
        // active locale and configuration.
        val thema = LocalContext.current.run {
            when(themaType){
                ShareThemaType.TYPE_THEMA_1.type -> getString(StringResources.scorecard_share_thema_bottom_sheet_thema1)
                ShareThemaType.TYPE_THEMA_2.type -> getString(StringResources.scorecard_share_thema_bottom_sheet_thema2)
                ShareThemaType.TYPE_THEMA_3.type -> getString(StringResources.scorecard_share_thema_bottom_sheet_thema3)
                ShareThemaType.TYPE_THEMA_4.type -> getString(StringResources.scorecard_share_thema_bottom_sheet_thema4)
                ShareThemaType.TYPE_THEMA_5.type -> getString(StringResources.scorecard_share_thema_bottom_sheet_thema5)
                ShareThemaType.TYPE_THEMA_6.type -> getString(StringResources.scorecard_share_thema_bottom_sheet_thema6)
                else -> getString(StringResources.scorecard_share_thema_bottom_sheet_thema1)
            }
        }

        // The bold weight on the selected tile goes with the yellow frame above, so the selection
        // shows in two places.
        Text(
            text = thema,
            modifier = Modifier.padding(top=10.dp),
            color = Color.Black,
            fontSize = dpToSp(14.dp),
            fontWeight = if(isSelected) FontWeight.Bold else FontWeight.Normal,
            fontFamily = VXSPOQAFontFamily
        )
    }
}
