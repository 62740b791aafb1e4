/*
 * Shows a bottom sheet that takes the user through cancelling a join, over up to four pages: a
 * deposit warning, an additional-info web page, an info summary and a reason picker. The static
 * show() stores the optional page states and a result callback on a new instance. content() keeps
 * a remembered page index that decides which single page composable is drawn. Each page gets back
 * and next lambdas from content(), so the page order lives only in content() while the pages lay
 * out and report taps. The result callback is invoked only from the deposit page's next button
 * when no info state exists, and from the reason page's submit button.
 */
package app.join.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R.DrawableIds2
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_NEGATIVE
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.base.BaseBottomSheetFragment
import com.telrerex.common.composeui.UIWebView
import com.telrerex.common.composeui.clickableSingle
import com.dramedex.tf1.telrerex.data.model.join.JoinCancelReasonData
import com.telrerex.view.custom.base.BaseActivity

/**
 * A bottom-sheet fragment whose page states and callback are plain fields that show() sets right
 * after construction. content() reads them while composing.
 */
internal class UIJoinCancelModal: BaseBottomSheetFragment() {

    /**
     * Deposit page texts: subtitle sits under the fixed heading, price is shown in the primary
     * colour beside the deposit label, and next is the label of the right-hand button.
     */
    data class DepositState(val subtitle: String, val price: String, val next: String)

    /**
     * Reason choices for the last page. That page identifies a choice by its position in
     * contentList, not by any field of JoinCancelReasonData, so reordering the list changes the
     * ids sent to the callback.
     */
    data class ReasonState(
        val contentList: List<JoinCancelReasonData> = emptyList()
    )

    /**
     * Additional-info page: title heads the page and url is loaded into the web view below it.
     */
    data class AddCancelInfo(
        val title: String = "",
        val content: String = "",
        val url: String = ""
    )
    /**
     * Info page: title goes in the header and contentTitle is a bold heading. Each pair in
     * contentList becomes one row, with first as the grey label on the left and second as the bold
     * value pushed to the right edge.
     */
    data class RecipeState(
        val title: String = "",
        val contentTitle: String = "",
        val contentList: List<Pair<String, String>> = emptyList()
    )

    companion object {
        /**
         * Builds a new sheet, copies every argument into its fields and shows it under the tag
         * "UIJoinCancelModal". A null state skips its page, and with depositState and
         * addCancelInfo both null the sheet opens on the info page. action receives (index, text)
         * from the reason page, or (-1, "") from the deposit page when recipeState is null.
         */
        @JvmStatic
        fun show(
            activity: BaseActivity,
            depositState: DepositState? = null,
            recipeState: RecipeState? = null,
            reasonState: ReasonState? = null,
            addCancelInfo: AddCancelInfo? = null,
            action: (Int, String) -> Unit
        ) = UIJoinCancelModal().apply {
            // Kept because contentAddInfo needs the activity to create its web view.
            this.activity = activity
            this.depositState = depositState
            this.recipeState = recipeState
            this.reasonState = reasonState
            this.addCancelInfo = addCancelInfo
            // mAction is lateinit, so it has to be assigned here before any page can call it.
            this.mAction = action
        }.show(activity.supportFragmentManager, "UIJoinCancelModal")

        // State accessors for the page and reason callbacks kept as classes in this package.
        fun setPageIndex(pageIndex: MutableIntState, value: Int) { pageIndex.intValue = value }
        /**
         * These helpers only read or write the intValue or value of the holder passed in and keep
         * no state of their own. A write is therefore seen by every composable that reads the same
         * holder.
         */
        fun getSelectedIndex(selectedIndex: MutableIntState): Int = selectedIndex.intValue
        fun setSelectedIndex(selectedIndex: MutableIntState, value: Int) { selectedIndex.intValue = value }
        fun getReasonText(reasonText: MutableState<String>): String = reasonText.value
        fun setReasonText(reasonText: MutableState<String>, value: String) { reasonText.value = value }
    }

    /**
     * Each page state is nullable, and null means content() never draws that page.
     */
    private var activity: BaseActivity? = null
    private var depositState: DepositState? = null
    private var recipeState: RecipeState? = null
    private var reasonState: ReasonState? = null
    private var addCancelInfo: AddCancelInfo? = null
    /**
     * Result callback taking a reason index, or -1, and the text typed for it.
     */
    private lateinit var mAction: (Int, String) -> Unit

    /**
     * Draws exactly one page per composition, picked from pageIndex and the matching state.
     * pageIndex starts at 0 when depositState exists, else at 1 when addCancelInfo exists, else at
     * 2, and remember keeps it across recompositions. A branch needs both the index and a non-null
     * state, so pageIndex 2 with recipeState null draws nothing. Example: with only recipeState
     * and reasonState set, the sheet starts at 2, next moves it to 3, and back from 3 returns to
     * 2.
     */
    @Composable
    private fun content() {
        // 0: deposit, 1: additional cancel info, 2: info, 3: reason
        var pageIndex by remember { mutableIntStateOf(
            if (depositState != null) 0
            else if (addCancelInfo != null) 1
            else 2
        ) }
        // The var properties are copied into locals because Kotlin cannot smart-cast a mutable
        // property to non-null. The branches below pass these locals to the pages as non-null
        // values.
        val depositState = depositState
        val addCancelInfo = addCancelInfo
        val recipeState = recipeState
        val reasonState = reasonState
        // The deposit page draws only at index 0 and only while depositState is non-null.
        if (depositState != null && pageIndex == 0) {
            contentDeposit(
                depositState,
                { this.dismiss() },
                {
                    // With no info state, next ends the flow here: the sheet is dismissed and the
                    // action gets -1 with empty text. Otherwise it moves to the info page. This
                    // skips the additional-info page even when addCancelInfo is set, because index
                    // 1 is only the start page.
                    if (this.recipeState == null) {
                        this.dismiss()
                        mAction(-1, "")
                    } else {
                        pageIndex = 2
                    }
                }
            )
        } else if (addCancelInfo != null && pageIndex == 1) {
            // Next from the additional-info page always leads to the info page at index 2.
            contentAddInfo(
                addCancelInfo,
                { this.dismiss() },
                { pageIndex = 2 }
            )
        } else if (recipeState != null && pageIndex == 2) {
            // The back button on the info page is shown only when a deposit or additional info
            // state exists. Its callback goes to additional info when that exists, else deposit.
            contentInfo(
                recipeState,
                depositState != null || addCancelInfo != null,
                { pageIndex = if (addCancelInfo != null) 1 else 0 },
                { pageIndex = 3 }
            )
        } else if (reasonState != null && pageIndex == 3) {
            // Back from the reason page returns to the info page. On submit, the sheet is
            // dismissed only when a card is chosen. With id -1 it stays open, but the action is
            // still called with -1 and the current text.
            contentReason(
                reasonState,
                { pageIndex = 2 },
                { id, text ->
                    if (id != -1) {
                        this.dismiss()
                    }
                    mAction(id, text)
                }
            )
        }
    }

    /**
     * Hosts content() in the view that createComposableView returns, so the page flow starts from
     * whatever states show() stored.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = this.createComposableView {
        this.content()
    }

    /**
     * Lays out a header with fixed text and a close icon, the subtitle, an image, a rounded box
     * with the price row and three fixed bullet lines, and two buttons. The close icon calls
     * dismiss() directly. The left button calls close and the right button, labelled with
     * depositState.next, calls next.
     */
    @Composable
    private fun contentDeposit(
        depositState: DepositState,
        close: () -> Unit,
        next: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    start = 20.dp,
                    top = 30.dp,
                    end = 20.dp,
                    bottom = 10.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // The heading text is fixed in code. Only the subtitle, the price and the next
                // label come from depositState.
                Text(
                    text = "앗 잠시만요\n‘신청 이행 보증금' 기억하시나요?",
                    modifier = Modifier.weight(1f),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
                // The close icon bypasses the close parameter and dismisses the sheet itself.
                Icon(
                    painter = painterResource(id = DrawableIds2.ic_close_round_black),
                    contentDescription = "CLOSE",
                    modifier = Modifier.clickableSingle {
                        dismiss()
                    }
                )
            }
            // Subtitle
            Text(
                text = depositState.subtitle,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                color = COLOR_GRAY_400,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
            // protection
            Image(
                painter = painterResource(id = DrawableIds2.ic_join_protection),
                contentDescription = "protection",
                modifier = Modifier
                    .padding(
                        top = 20.dp,
                        bottom = 20.dp
                    )
                    .size(90.dp)
            )
            // Content
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = COLOR_GRAY_10
                    )
                    .padding(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) on the Spacer between the label and the price pushes the price to the
                // right edge of the box.
                Row(
                    modifier = Modifier.padding(bottom = 10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "신청 이행 보증금",
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = depositState.price,
                        color = COLOR_PRIMARY_600,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
                // Each pair holds a bullet text and its colour. The first two use COLOR_NEGATIVE
                // and the last uses COLOR_GRAY_400. map is used here only to emit one Row per
                // pair.
                listOf(
                    Pair("참여 취소 또는 동반자 삭제시 자동으로 결제가 진행됩니다.", COLOR_NEGATIVE),
                    Pair("납부된 보증금은 모집자에게 제공됩니다.", COLOR_NEGATIVE),
                    Pair("신청자의 동반자의 신청 이행 보증금은 신청자가 결제하게 됩니다.", COLOR_GRAY_400)
                ).map { contentItem ->
                    Row(
                        modifier = Modifier.padding(top = 6.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The bullet mark and its text share the pair's colour, so each line is
                        // tinted as one.
                        Text(
                            text = "・",
                            color = contentItem.second,
                            fontSize = dpToSp(13.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                        Text(
                            text = contentItem.first,
                            color = contentItem.second,
                            fontSize = dpToSp(13.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }
            }
            // Footer
            Row(
                modifier = Modifier
                    .padding(
                        top = 40.dp,
                    ),
                verticalAlignment = Alignment.Top,
            ) {
                // CANCEL R
                Text(
                    text = "닫기",
                    modifier = Modifier.weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle {
                            // close comes from content(), where it only dismisses the sheet.
                            close()
                        }
                        .background(
                            COLOR_GRAY_600
                        )
                        .height(52.dp)
                        .wrapContentSize(),
                    color = COLOR_WHITE,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Both buttons carry weight(1f), so they split the row evenly around the 8 dp
                // spacer. height(52.dp) followed by wrapContentSize() makes a 52 dp bar with the
                // label centred in it. The background, placed earlier in the chain, fills the
                // whole bar inside the rounded clip.
                Text(
                    text = depositState.next,
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle {
                            // next decides between ending the flow and moving to the info page, as
                            // set in content().
                            next()
                        }
                        .background(
                            COLOR_PRIMARY_600
                        )
                        .height(52.dp)
                        .wrapContentSize(),
                    color = COLOR_WHITE,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    }

    /**
     * Lays out a title row with a close icon, the web view for addCancelInfo.url and one
     * full-width next button. Only the title and footer rows get 20 dp horizontal padding, so the
     * web view spans the full sheet width. The close icon calls dismiss() directly.
     */
    @Composable
    private fun contentAddInfo(
        addCancelInfo: AddCancelInfo,
        close: () -> Unit,
        next: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    top = 30.dp,
                    bottom = 10.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Row(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets a long title wrap and keeps the close icon at the right edge.
                Text(
                    text = addCancelInfo.title,
                    modifier = Modifier.weight(1f),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
                Icon(
                    painter = painterResource(id = DrawableIds2.ic_close_round_black),
                    contentDescription = "CLOSE",
                    modifier = Modifier.clickableSingle {
                        dismiss()
                    }
                )
            }
            // content
            activity?.let {
                // Drawn only while activity is non-null, which show() sets from its non-null
                // argument.
                UIWebView(it, addCancelInfo.url)
            }
            // Footer
            Row(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // The single button takes the whole row, since it is the only weighted child.
                Text(
                    text = "다음",
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle {
                            next()
                        }
                        .background(
                            COLOR_PRIMARY_600
                        )
                        .height(52.dp)
                        .fillMaxWidth()
                        .wrapContentSize(),
                    color = COLOR_WHITE,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    }

    /**
     * Lays out a header, the content heading, one row per contentList pair, and a footer. prev
     * decides whether the grey back button and its spacer are drawn. Without them, the next button
     * fills the row alone. Despite its name, close is bound to that back button. The close icon in
     * the header dismisses the sheet directly.
     */
    @Composable
    private fun contentInfo(
        recipeState: RecipeState,
        prev: Boolean,
        close: () -> Unit,
        next: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    start = 20.dp,
                    top = 30.dp,
                    end = 20.dp,
                    bottom = 10.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = recipeState.title,
                    modifier = Modifier.weight(1f),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
                // The header icon dismisses the whole sheet from this page, unlike the back
                // button.
                Icon(
                    painter = painterResource(id = DrawableIds2.ic_close_round_black),
                    contentDescription = "CLOSE",
                    modifier = Modifier.clickableSingle {
                        dismiss()
                    }
                )
            }
            // Content title
            Text(
                text = recipeState.contentTitle,
                modifier = Modifier.padding(
                    top = 24.dp,
                    bottom = 6.dp
                ),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
            // Content
            recipeState.contentList.forEach { contentItem ->
                Row(
                    modifier = Modifier.padding(top = 10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The label keeps the grey colour and medium weight, which sets it apart from
                    // the bold value on the right.
                    Text(
                        text = contentItem.first,
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // TextAlign.End keeps the value right-aligned when it wraps onto more than one
                    // line.
                    Text(
                        text = contentItem.second,
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.End
                    )
                }
            }
            // Footer
            Row(
                modifier = Modifier.padding(top = 50.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // CANCEL
                if (prev) {
                    // Drawn only when prev is true. content() passes true when a deposit or
                    // additional-info state exists.
                    Text(
                        text = "이전",
                        modifier = Modifier.weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .clickableSingle {
                                close()
                            }
                            .background(
                                COLOR_GRAY_600
                            )
                            .height(52.dp)
                            .wrapContentSize(),
                        color = COLOR_WHITE,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // OK
                Text(
                    text = "다음",
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle {
                            next()
                        }
                        .background(
                            COLOR_PRIMARY_600
                        )
                        .height(52.dp)
                        .wrapContentSize(),
                    color = COLOR_WHITE,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    }

    /**
     * Lists every reason as a bordered card, and tapping a card stores its index in selectedId.
     * The selected card shows a filled radio icon and, when its data has a text field, a
     * single-line input bound to reason. Submit sends (selectedId, reason) to ok whether or not a
     * card is chosen. Only its colours change: grey with -1 and primary otherwise.
     */
    @Composable
    private fun contentReason(
        reasonState: ReasonState,
        close: () -> Unit,
        ok: (Int, String) -> Unit
    ) {
        // -1 means no card is chosen, and values from 0 up are positions in contentList. Leaving
        // this page drops the remembered value, so returning from the info page starts again at
        // -1.
        var selectedId by remember { mutableIntStateOf(-1) }
        // A single text shared by all cards, not one per card. It is also dropped when the page
        // leaves composition.
        var reason by remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    start = 20.dp,
                    top = 30.dp,
                    end = 20.dp,
                    bottom = 10.dp
                ),
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "취소 사유를 선택해주세요.",
                    modifier = Modifier.weight(1f),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
                Icon(
                    painter = painterResource(id = DrawableIds2.ic_close_round_black),
                    contentDescription = "CLOSE",
                    modifier = Modifier.clickableSingle {
                        dismiss()
                    }
                )
            }
            Text(
                text = "취소 사유가 여러개인 경우 대표적인 1개의 사유를 선택해주세요.",
                modifier = Modifier
                    .padding(
                        top = 10.dp,
                        end = 60.dp
                    ),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
            // The list is capped at screen height minus 300 dp and scrolls beyond that. For
            // example, an 800 dp screen allows 500 dp. The first 12 dp padding lies outside the
            // scroll area, and the second pads the scrolled content itself.
            Column(
                modifier = Modifier
                    .padding(
                        vertical = 12.dp
                    )
                    .heightIn(max = (LocalConfiguration.current.screenHeightDp - 300).dp)
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The index from forEachIndexed is the id stored in selectedId and later passed to
                // ok.
                reasonState.contentList.forEachIndexed { index, data ->
                    val isSelected = selectedId == index
                    // The first card has no top gap and later cards get 8 dp. Padding comes last
                    // in the chain, so the 14 dp and 18 dp insets fall inside the border and the
                    // clickable area.
                    Column(
                        modifier = Modifier
                            .padding(top = if (index != 0) 8.dp else 0.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .clickableSingle { selectedId = index }
                            .border(
                                width = 1.dp,
                                color = if (isSelected) COLOR_GRAY_1000 else COLOR_GRAY_200,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .fillMaxWidth()
                            .padding(
                                horizontal = 14.dp,
                                vertical = 18.dp
                            ),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both the icon and its tint follow isSelected, so only the chosen
                            // card shows the filled dark radio.
                            Icon(
                                painter = painterResource(
                                    id = if (isSelected) {
                                        DrawableIds2.ic_radio_on_circle_disable
                                    } else {
                                        DrawableIds2.ic_radio_off_circle
                                    }
                                ),
                                contentDescription = "",
                                modifier = Modifier.padding(
                                    end = 6.dp
                                ),
                                tint = if (isSelected) COLOR_GRAY_1000 else COLOR_GRAY_200
                            )
                            Text(
                                text = data.name,
                                color = COLOR_GRAY_1000,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        }
                        // Extra content appears only under the selected card.
                        if (isSelected) {
                            // A text field is shown only for reasons whose data has hasTextfield
                            // set.
                            if (data.hasTextfield) {
                                // Edits longer than data.textlimitCount are dropped whole, not
                                // truncated. With a limit of 10, pasting 12
                                // characters leaves the previous value unchanged.
                                BasicTextField(
                                    value = reason,
                                    modifier = Modifier
                                        .padding(top = 14.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .border(
                                            width = 1.dp,
                                            color = COLOR_GRAY_50,
                                            shape = RoundedCornerShape(8.dp)
                                        )
                                        .background(
                                            color = COLOR_GRAY_5
                                        )
                                        .height(48.dp)
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(horizontal = 16.dp),
                                    textStyle = TextStyle(
                                        color = COLOR_GRAY_1000,
                                        fontSize = dpToSp(14.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily
                                    ),
                                    onValueChange = {
                                        if (data.textlimitCount < it.length) return@BasicTextField
                                        reason = it
                                    },
                                    singleLine = true,
                                    decorationBox = { innerTextField ->
                                        // Placeholder while nothing has been typed
                                        if (reason.isEmpty()) {
                                            // data.remark is the placeholder. It shows only
                                            // while reason is empty, and an empty remark shows
                                            // an empty placeholder.
                                            Text(
                                                text = data.remark,
                                                color = COLOR_GRAY_400,
                                                fontSize = dpToSp(14.dp),
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = VXSPOQAFontFamily
                                            )
                                        }
                                        innerTextField()
                                    }
                                )
                            } else {
                                // Choosing a card without a text field clears reason during
                                // composition, so text typed under an earlier card is not sent
                                // with this index. Example: type "abc" under a card with a field,
                                // then tap a card without one, and submit sends that card's index
                                // with "". Moving between two cards that both have a field keeps
                                // the typed text.
                                reason = ""
                            }
                        }
                    }
                }
            }
            // STATE (Ok)
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // Back calls close, which content() maps to the info page, discarding the current
                // choice and text.
                Text(
                    text = "이전",
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle {
                            close()
                        }
                        .background(
                            COLOR_GRAY_600
                        )
                        .height(52.dp)
                        .fillMaxWidth()
                        .wrapContentSize(),
                    color = COLOR_WHITE,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The submit button is drawn in the same 52 dp bar layout as the back button,
                // sharing the row evenly.
                Text(
                    text = "제출하기",
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableSingle {
                            // ok gets selectedId and reason as they are at click time. With no
                            // card chosen this is (-1, reason), and content() then calls the
                            // action without dismissing.
                            ok(selectedId, reason)
                        }
                        .background(
                            if (selectedId == -1) {
                                COLOR_GRAY_50
                            } else {
                                COLOR_PRIMARY_600
                            }
                        )
                        .height(52.dp)
                        .fillMaxWidth()
                        .wrapContentSize(),
                    color = if (selectedId == -1) {
                        COLOR_GRAY_400
                    } else {
                        COLOR_WHITE
                    },
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    }

    /**
     * Preview of the deposit page with placeholder texts and empty lambdas, so its buttons do
     * nothing.
     */
    @Preview
    @Composable
    private fun previewDeposit() {
        contentDeposit(
            DepositState(
                subtitle = "Subtitle",
                price = "Price",
                next = "NEXT"
            ),
            {},
            {}
        )
    }

    /**
     * Preview of the info page with six rows. It passes true for prev, so the back button is
     * drawn.
     */
    @Preview
    @Composable
    private fun previewInfo() {
        contentInfo(
            RecipeState(
                title = "Title",
                contentTitle = "ContentTitle",
                contentList = listOf(
                    Pair("club", "Club"),
                    Pair("date", "Date"),
                    Pair("course", "Course"),
                    Pair("hole", "Hole"),
                    Pair("condition", "Condition"),
                    Pair("visitor", "Visitor")
                )
            ),
            true,
            {},
            {}
        )
    }

    /**
     * Preview of the reason page. Only the fourth item has a text field, with a 20-character limit
     * and "Remark4" as its placeholder.
     */
    @Preview
    @Composable
    private fun previewReason() {
        contentReason(
            ReasonState(
                contentList = listOf(
                    JoinCancelReasonData(
                        name = "Name1"
                    ),
                    JoinCancelReasonData(
                        name = "Name2"
                    ),
                    JoinCancelReasonData(
                        name = "Name3"
                    ),
                    JoinCancelReasonData(
                        name = "Name4",
                        textlimitCount = 20,
                        remark = "Remark4",
                        hasTextfield = true
                    )
                )
            ),
            {},
            { _, _ -> }
        )
    }

    /**
     * Preview of the additional-info page. It sets only title and content, so url keeps its
     * default.
     */
    @Preview
    @Composable
    fun Preview4() {
        contentAddInfo(
            AddCancelInfo(
                title = "Title",
                content = "<div style=\"font-family: 'Spoqa Han Sans Neo', sans-serif; padding: 20px; border-radius: 8px; line-height: 1.6;\"> " +
                        "   <p style=\"background-color: #F0F2F5;font-size: 14px; color: #818C98; margin: 0;\"> " +
                        "   모집 취소 시 조인 전환으로 3일 늘어났던<br/> " +
                        "   취소 가능 기한이 일반 예약건 기준으로 줄어들게 됩니다. " +
                        "   </p> " +
                        "   <div style=\" padding: 15px; border-radius: 8px; margin-top: 15px;\"> " +
                        "   <div style=\"margin-bottom: 20px;\"> " +
                        "       <p style=\"font-size: 16px; color: #444444; font-weight: bold; margin: 0;\"> " +
                        "       모집 유지 시 취소 가능 기한<br/> " +
                        "       <span style=\"font-size: 14px; color: #818C98;background-color: #F0F2F5\">2024.12.08(일) 17:00</span> " +
                        "       </p> " +
                        "   </div> " +
                        "   <div> " +
                        "       <p style=\"font-size: 16px; color: #444444; font-weight: bold; margin: 0;\"> " +
                        "       모집 취소 시 취소 가능 기한<br/> " +
                        "       <span style=\"font-size: 14px; color: #818C98;\">2024.12.05(목) 17:00</span> " +
                        "       </p> " +
                        "   </div> " +
                        "   <div > " +
                        "       <p style=\"font-size: 12px; color: #EA5656; margin-top: 15px; font-weight: bold;\"> " +
                        "       * 모집 취소 후 예약을 취소할 경우 위약기간을 유의해주시기 바랍니다. " +
                        "       </p> " +
                        "   </div> " +
                        "   </div></div>"
            ),
            {},
            {}
        )
    }
}
