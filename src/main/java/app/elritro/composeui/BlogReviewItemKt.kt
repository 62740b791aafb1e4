/*
 * Renders one blog review search result as a row: a text column with an HTML title, an HTML body
 * and a date and blog-name line, followed by a 68dp rounded thumbnail. Tapping the row opens
 * document.url in KakaoWebActivity, passing the hosting activity and its mCourseName. The
 * thumbnail loads asynchronously from document.thumbnail when that string is non-empty. Otherwise
 * a gray box of the same size shows a centered placeholder drawable, so the row keeps its layout
 * either way.
 */
package app.elritro.composeui

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.core.content.res.ResourcesCompat
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.rememberAsyncImagePainter
import com.telrerex.common.composeui.UITextViewHtml
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.daumreview.Document
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.elritro.ElriTroActivity
import app.elritro.LocalElriTroActivity

@Composable
fun UIBlogReviewItem(document: Document) {
    // The cast throws ClassCastException unless the provided activity is a ElriTroActivity, which
    // supplies mCourseName below.
    val activity = LocalElriTroActivity.current as ElriTroActivity
    // Padding is applied before composedClickable in the modifier chain. The click lambda captures
    // both activity and document, so each row opens its own url.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 15.dp)
            .composedClickable { KakaoWebActivity.startActivity(activity, document.url, activity.mCourseName) },
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // The fixed 68dp image is measured first, and the remaining width is split 1 : 0.2 between
        // this column and the Spacer below. For example, 300dp left over gives 250dp of text and a
        // 50dp gap.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
        )
        {
            // The title goes through UITextViewHtml, so markup in getTitle() is rendered rather
            // than shown literally. It uses a bold Spoqa font fetched from resources through
            // LocalContext on each composition.
            UITextViewHtml(
                html = document.getTitle(),
                textSize = 14.0f, textColor = Color.parseColor("#ff272833"),
                typeface = ResourcesCompat.getFont(
                    LocalContext.current,
                    R.font.spoqa_bold
                ),
                maxLines = 1,
                singleLine = true
            )
            // The !! throws NullPointerException when getContents() returns null, which crashes
            // the whole list item. The title above is passed without that assertion.
            UITextViewHtml(
                modifier = Modifier.padding(top = 6.dp),
                html = document.getContents()!!,
                textSize = 13.0f,
                textColor = Color.parseColor("#ff6a7683"),
                typeface = ResourcesCompat.getFont(
                    LocalContext.current,
                    R.font.spoqa_medium
                ),
                maxLines = 2,
                singleLine = true
            )
            // datetime is shown exactly as stored, with no formatting. Ellipsis and maxLines = 1
            // keep a long blog name from wrapping.
            Text(
                text = document.datetime + " • " + document.blogname,
                modifier = Modifier.padding(top = 8.dp),
                color = COLOR_GRAY_300,
                fontSize = dpToSp(13.dp),
                fontFamily = VXSPOQAFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.weight(0.2f))
        // Only an empty thumbnail string selects the placeholder. Both branches clip to 6.8dp
        // corners at 68dp, so row height does not change.
        if (document.thumbnail.isNotEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(document.thumbnail),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(6.8.dp))
                    .size(68.dp)
            )

        } else {
            Box(
                Modifier
                    .clip(RoundedCornerShape(6.8.dp))
                    .size(68.dp)
                    .background(COLOR_GRAY_10),
                contentAlignment = Alignment.TopStart
            ) {
                // Modifier.align(Alignment.Center) overrides the Box's TopStart contentAlignment
                // for this child.
                Image(
                    painter = painterResource(id = R.drawable.ic_empty_image),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
