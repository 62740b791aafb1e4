/*
 * Shows a bottom sheet with a bold title, an HTML-formatted body in a rounded gray box, and a
 * full-width confirm button. `show` builds the fragment, sets `title` and `body`, and hands it to
 * the activity's fragment manager. `onCreateView` then composes `content` from those two fields.
 * The close icon and the confirm button both call `dismiss()`. The fields travel through
 * `onSaveInstanceState` and back into `onCreateView`, so the sheet can be rebuilt with the same
 * text after the fragment is recreated.
 */
package app.join.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.base.BaseBottomSheetFragment
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.custom.HtmlTextView

class UIJoinHelpModal : BaseBottomSheetFragment() {
    /**
     * Both fields must be set, either by `show` or from the saved bundle, before `onCreateView`
     * reads them; otherwise the read throws `UninitializedPropertyAccessException`.
     */
    lateinit var title: String
    lateinit var body: String

    companion object {
        @JvmStatic
        fun show(
            activity: BaseActivity,
            title: String,
            body: String
        ) {
            // The text is kept in plain properties rather than fragment arguments, so after the
            // fragment is recreated it comes back only through the saved instance state.
            val modal = UIJoinHelpModal()
            modal.title = title
            modal.body = body
            // The fields are assigned before `show()` so they are already set when the fragment
            // manager later calls `onCreateView`.
            modal.show(activity.supportFragmentManager, "UIJoinHelpModal")
        }
    }

    @Composable
    private fun content(
        title: String,
        body: String
    ) {
        Column(
            modifier = Modifier.navigationBarsPadding().padding(
                start = 20.dp,
                top = 30.dp,
                end = 20.dp,
                bottom = 10.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(bottom = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    title,
                    color = COLOR_GRAY_1000,
                    fontSize = 18.dp.dpToSp(),
                    modifier = Modifier.weight(1f),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.W700,
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = "CLOSE",
                    modifier = Modifier.clickableSingle {
                        dismiss()
                    }
                )
            }

            Column(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_GRAY_10)
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The body is rendered as HTML markup, such as the `<font>` and `<br/>` tags used
                // in the preview.
                HtmlTextView(
                    body,
                    modifier = Modifier.fillMaxWidth(),
                    textSize = 13.dp.dpToSp(),
                )
            }

            Text(
                "확인",
                color = COLOR_WHITE,
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.W500,
                fontSize = 16.dp.dpToSp(),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickableSingle {
                        dismiss()
                    }
                    .background(COLOR_PRIMARY_600)
                    .height(52.dp)
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center)
            )
        }
    }

    @Preview
    @Composable
    private fun preview() {
        // Sample data for the design-time preview only.
        content(
            "신청자 모집 전 확인해주세요!",
            "<font color=\"#E65F3E\" style=\"color:#E65F3E;\">■ 조건을 선택 할 경우 해당 조건에 맞는 신청자만 신청이 가능하며 조건에 맞는 신청자가 신청 완료시 거절 할 수 없습니다.</font><br/><br/>■ 조건을 선택 할 경우 ‘누구나' 신청 가능으로 모집을 등록했을때보다 모집완료가 늦어질 수 있습니다.<br/><br/>■ 등록된 조건은 (초대한 동반자 이외) 신청자가 없을 경우에만 변경이 가능합니다.<br/><br/>■ 신청자가 초대한 동반자의 조건은 확인이 불가하며 허위로 작성하여 조인에 참여했을 경우 패널티 정책에 따라 이용이 제한됩니다."
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The `isInitialized` checks stop saving from throwing if the fields were never set; only
        // assigned values are written.
        if (::title.isInitialized) outState.putString("title", title)
        if (::body.isInitialized) outState.putString("body", body)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On first creation `savedInstanceState` is null, so the values from `show` are kept;
        // after recreation the saved strings replace them before composition reads them.
        savedInstanceState?.getString("title")?.let { title = it }
        savedInstanceState?.getString("body")?.let { body = it }
        return createComposableView {
            content(title, body)
        }
    }
}
