/*
 * Draws a collapsible card for one PersonalPhraseData: a header row with an optional image, HTML
 * text and an arrow toggle, and an expandable body with an optional image, an action button and a
 * notice. The collapsed flag starts from PreferencesHelper, is flipped by the arrow, and is
 * written back there so the next card opens in the same state. That flag also drives the header
 * image size and whether the body is shown. Showing, folding and unfolding are each logged with
 * ppSeq. The button hands the data to the consumer.
 */
package app.personalization

import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.res.ResourcesCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.resources.R
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_PRIMARY_100
import app.theme.COLOR_PRIMARY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UITextViewHtml
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhraseData
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.view.custom.base.BaseActivity
import java.util.function.Consumer

@Composable
fun UIPersonalizationType3(activity: BaseActivity?, personalPhraseData: PersonalPhraseData, consumer: Consumer<PersonalPhraseData>){



    // The stored value is read only when this composable enters composition. After that, remember
    // keeps the local copy, so a preference change made elsewhere does not reach a card that is
    // already shown.
    var isCollapsed by remember { mutableStateOf(PreferencesHelper.getInstance().psnalIsCollapseValue) }
    // The header image animates over 250 ms between 28 dp when collapsed and 44 dp when expanded.
    // Toggling mid-animation retargets from the current size.
    val animatedHeightInValue by animateDpAsState(if (isCollapsed) 28.dp else 44.dp, animationSpec = tween(250), label = "")

    // The key is constant, so the show event is logged once each time the card enters composition,
    // not on every recomposition.
    LaunchedEffect(true){
        LogHelper.getInstance().setLog(LogHelper.EventName.psnal_first_show.name, "seq", personalPhraseData.ppSeq.toString())
    }



    // Padding comes before clip, border and background, so the 20 dp acts as an outer margin and
    // the rounded border and fill sit inside it.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, COLOR_PRIMARY_400,RoundedCornerShape(8.dp))
            .background(COLOR_PRIMARY_100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start ,
    ) {


        // The heightIn minimum of 44 dp matches the expanded image size, so the row height does
        // not jump while the image shrinks toward 28 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth().heightIn(min = 44.dp)
                .padding(16.dp)
                ,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // With a null or empty imageUrl the image is skipped and the text column starts at the
            // row's left padding plus its own 8 dp.
            if(!personalPhraseData.imageUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(personalPhraseData.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(animatedHeightInValue),
                    contentScale = ContentScale.Fit
                )
            }

            // weight(1f) gives the text all the width left over after the image and the 16 dp
            // arrow, which keeps the arrow pinned to the right edge.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .heightIn(min = 44.dp)
                , verticalArrangement = Arrangement.Center
                , horizontalAlignment = Alignment.Start
            ){

                if(!personalPhraseData.phraseResult.isNullOrEmpty()) {

                    // If reading phraseResult throws, an empty string is passed to the HTML view
                    // instead of failing the composition.
                    val ss = runCatching { personalPhraseData.phraseResult }.getOrElse { "" }

                    // The text colour is given as an android.graphics.Color int parsed from a hex
                    // string, not as a Compose colour, and the bold font is loaded from resources
                    // on each composition.
                    UITextViewHtml(
                        modifier = Modifier
                            .padding(
                                end = 8.dp
                            )
                            .fillMaxWidth()
                        ,            html = ss,
                        textSize = 14.0f,
                        textColor = Color.parseColor("#ff272833"),
                        ResourcesCompat.getFont(LocalContext.current, R.font.spoqa_bold),
                    )


                }

            }



            // Down arrow while collapsed, meaning tap to expand. Up arrow while expanded.
            val imgResource =
                (if (isCollapsed) R.drawable.ic_arrow_down_gray_1000 else R.drawable.ic_arrow_up_gray_1000)


            Image(
                painter = painterResource(imgResource),
                modifier = Modifier
                    .size(16.dp)

                    .composedClickable {

                        // The flag is flipped before logging, so the event name reflects the new
                        // state. For example, collapsing from expanded sets isCollapsed to true
                        // and logs psnal_first_fold.
                        isCollapsed = !isCollapsed

                        LogHelper
                            .getInstance()
                            .setLog(if (isCollapsed) LogHelper.EventName.psnal_first_fold.name else LogHelper.EventName.psnal_first_unfold.name, "seq", personalPhraseData.ppSeq.toString())

                        // remember the collapse state for the next time the card is shown
                        PreferencesHelper.getInstance().psnalIsCollapseValue =
                            isCollapsed

                    }
                ,
                contentDescription = null
            )


        }


        // The body is composed only while expanded and animates in and out, while the header image
        // resizes at the same time.
        AnimatedVisibility(!isCollapsed) {


            Column (modifier= Modifier
                .padding(start = 22.dp, end = 22.dp)
                .fillMaxWidth()
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){

                // The bottom gap is 12 dp when the button follows and 20 dp when the image is the
                // last item.
                if(!personalPhraseData.expandImgUrl.isNullOrEmpty()) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(personalPhraseData.expandImgUrl)
                            .crossfade(true)
                            .build(),

                        contentDescription = null,
                        modifier = Modifier
                            .padding(bottom = (if (!personalPhraseData.phrase2Result.isNullOrEmpty()) 12.dp else 20.dp))
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                }

                if(!personalPhraseData.phrase2Result.isNullOrEmpty()) {

                    // Padding is applied before height, so the 42 dp is the button itself and the
                    // gap lies outside it. wrapContentHeight after the background centres the
                    // single text line vertically inside the 42 dp box. The gap below is 10 dp
                    // before a notice and 20 dp otherwise.
                    Text(
                        text = personalPhraseData.phrase2Result,
                        color = ComposeColor.White,
                        textAlign = TextAlign.Center,
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = dpToSp(13.dp),
                        modifier = Modifier
                            .padding(bottom = (if (!personalPhraseData.notice.isNullOrEmpty()) 10.dp else 20.dp))
                            .fillMaxWidth()
                            .height(42.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(COLOR_KAKAOVX_PRIMARY)
                            .wrapContentHeight()
                            .composedClickable {
                                // The consumer is called only when an activity was supplied, so
                                // with a null activity, as in the preview, a tap does nothing. Any
                                // exception thrown by the consumer is caught and dropped here.
                                kotlin
                                    .runCatching {
                                        if (activity != null) {
                                            consumer.accept(personalPhraseData)
                                        }
                                    }

                            }

                    )
                }

                // The notice is left-aligned in grey, unlike the centred button text, and always
                // ends the body with a 20 dp gap.
                if(!personalPhraseData.notice.isNullOrEmpty()) {

                    Text(
                        text = personalPhraseData.notice,
                        color = COLOR_GRAY_400,
                        textAlign = TextAlign.Left,
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = dpToSp(12.dp),
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                    )
                }

            }
        }
    }



}

/**
 * The preview renders the card with only phraseResult set to sample text.
 */
@Preview(showBackground = false)
@Composable
fun UIPersonalizationType3PreView() {
    val arrayPhrase = PersonalPhrase().list

    val otherStringContents = "안녕하세요? 라운드 한번 해보실래예?"
    val pd = PersonalPhraseData()
    pd.phraseResult = otherStringContents
    arrayPhrase.add(pd)

    // A null activity and an empty consumer mean the button tap has no effect in the preview.
    UIPersonalizationType3(null, pd, consumer = {
    })
}
