/*
 * Renders a terms-consent block: an optional header with a title and, when there are two or more
 * terms, an accept-all toggle, followed by one toggle row per term with an arrow that opens the
 * term's document. Acceptance is held in a remembered list of terms_id strings, seeded from each
 * term's checked flag on every composition and changed by the toggles. allAcceptConsumer is told
 * true whenever that list's size matches the number of terms, and false after a deselect.
 * TEMS_POP_BOTINSU terms are not accepted by a tap but handed to termConsumer instead.
 * UITermsPreview feeds the component sample terms.
 */
package com.telrerex.common.composeui

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.Term
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.functions.Consumer
import app.resources.DrawableIds2
import app.resources.StringResources
import app.state.rememberMutableStateListOf
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Preview(device = "spec:width=412dp,height=932dp,dpi=600", showSystemUi = true, showBackground = true)
@Composable
fun UITermsPreview() {
    val terms = arrayListOf<Term>()
    terms.add(Term(0, "2", "[필수]청약 당첨 즉시 예약 확정 및 결제 진행 동의", ""))
    terms.add(Term(0, "3", "[필수]오픈런 청약 이용 및 환불 정책", "https://images.service.example/appText/user_offeragree_pay_open.html"))
    terms.add(Term(0, "5", "[필수]자동결제 이용 동의", "https://images.service.example/appText/user_offeragree_pay_auto.html"))
    terms.add(Term(0, "6", "[필수]골프장별 취소/위약 규정", "https://webview.service.example/term/7/36"))
    terms.add(Term(0, "7", "[필수]개인정보 수집 및 이용 동의", "https://webview.service.example/term/9"))
    terms.add(Term(0, "8", "[필수]개인정보 제3자 제공 동의", "https://images.service.example/appText/user_offeragree_v2.html"))

    // A null activity and empty consumers mean that, in the preview, taps only change the local
    // check state.
    UITerms(
        Modifier,
        null,
        "골프장이름",
        terms,
        allAcceptConsumer = { itIsAccept ->

        },
        termConsumer = { itTerm ->

        },
    )
}


/**
 * 전체동의 컴포넌트
 */
@Composable
fun UITerms(modifier: Modifier, activity: BaseActivity?, golfName: String? = null, terms: List<Term>, header: Boolean = true, headerTitle: String = "", allAcceptConsumer: Consumer<Boolean>, termConsumer : Consumer<Term>? = null, termsType: String = "ELSE") {

    // The check marks shown are driven by this list, not by term.checked, which is only read to
    // seed it and set to false on deselect.
    val isTermsIdAccepts = rememberMutableStateListOf<String>()

    // This runs on every recomposition, so terms the caller marks checked are preselected; the
    // lookup keeps an id already present from being added again each time.
    terms.forEach { term ->
        if (term.checked) {
            val isTermsId = isTermsIdAccepts.find { it == term.terms_id}
            if (isTermsId == null) {
                isTermsIdAccepts.add(term.terms_id ?: "")
            }
        }
    }


    // This is called during composition, so the consumer receives true again on each recomposition
    // while all terms stay accepted; an empty list never reports.
    if (terms.isNotEmpty()) {
        if (isTermsIdAccepts.size == terms.size) {
            allAcceptConsumer.accept(true)
        }
    }

    Column(modifier = modifier
        .background(Color.White)
        .fillMaxWidth()) {

        if (header) {
            Text(
                text = stringResource(StringResources.term_title),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )

            // With a single term its own row already acts as the whole consent, so the accept-all
            // row is shown only for two or more.
            if (terms.size > 1) {
                val acceptTitle = headerTitle.ifEmpty { stringResource(StringResources.term_all_accept_title) }
                UIRadioButtonType3(
                    modifier = Modifier.padding(top = 17.dp),
                    checked = isTermsIdAccepts.size == terms.size,
                    iconSize = 20.dp,
                    textSize = 14.dp,
                    label = acceptTitle,
                    labelStartPadding = 10.dp,
                ) { isAccept ->

                    if (isTermsIdAccepts.size != terms.size) { // 전체 동의가 아닐때
                        // Accept-all adds every non-BOTINSU id and forwards each BOTINSU term to
                        // termConsumer, even one already accepted. Example: three terms with one
                        // unaccepted BOTINSU give two of three ids, so true is not reported here.
                        terms.forEach { term ->
                            val isBotinsu = term.terms_type == "TEMS_POP_BOTINSU" // 팝업으로 뜨는 약관은 전체 동의 처리에서 제외
                            if (!isBotinsu) {
                                val findTermsId = isTermsIdAccepts.find { it == term.terms_id}
                                if (findTermsId == null) {
                                    isTermsIdAccepts.add(term.terms_id ?: "")
                                }
                            }

                            if (isBotinsu) {
                                if (termConsumer != null) {
                                    termConsumer.accept(term)
                                }
                            }
                        }

                        if (isTermsIdAccepts.size == terms.size) {
                            allAcceptConsumer.accept(true)
                        }
                    }else{
                        // Accept-all was on, so this tap turns everything off; clearing
                        // term.checked first keeps the seeding loop from re-adding the ids on the
                        // next recomposition.
                        terms.forEach { term ->
                            term.checked = false
                        }
                        isTermsIdAccepts.clear()
                        allAcceptConsumer.accept(false)
                    }
                }

                Divider(
                    modifier = Modifier
                        .padding(top = 11.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(COLOR_GRAY_100)
                )
            }
        }

        terms.forEach { term ->
            BoxWithConstraints {
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    var isBotinsu = term.terms_type == "TEMS_POP_BOTINSU"

                    // Caps the toggle at the row width minus 20dp, leaving room for the 20dp arrow
                    // icon.
                    UIRadioButtonType3(
                        modifier = Modifier.widthIn(0.dp, this@BoxWithConstraints.maxWidth - 20.dp),
                        checked = isTermsIdAccepts.find { it == term.terms_id } != null,
                        iconSize = 20.dp,
                        textSize = 14.dp,
                        label = term.terms_name,
                        labelStartPadding = 10.dp,
                    ) { isAccept ->
                        val findTermsId = isTermsIdAccepts.find { it == term.terms_id }
                        // Tapping an accepted term removes it and clears its flag; an unaccepted
                        // BOTINSU term is never added here.
                        if (findTermsId != null) {
                            term.checked = false
                            isTermsIdAccepts.remove(term.terms_id)
                        } else if (!isBotinsu) {
                            isTermsIdAccepts.add(term.terms_id ?: "")
                        }

                        // Every row tap re-reports the total, so a single deselect after all were
                        // accepted sends false.
                        if (terms.isNotEmpty() && isTermsIdAccepts.size == terms.size) {
                            allAcceptConsumer.accept(true)
                        } else {
                            allAcceptConsumer.accept(false)
                        }

                        // 팝업으로 뜨는 약관은 선택 해제 상태에서 누르면 termConsumer 로 전달
                        if (!isAccept && isBotinsu && termConsumer != null) {
                            termConsumer.accept(term)
                        }
                    }

                    // The arrow appears only for a term with a non-empty URL whose type is neither
                    // TEMS_POP_BOTINSU nor TEMS_NONE, and tapping it runs TermLinkOpener.
                    if (!TextUtils.isEmpty(term.termsUrl) && term.terms_type != "TEMS_POP_BOTINSU" && term.terms_type != "TEMS_NONE") {
                        Image(
                            painter = painterResource(DrawableIds2.ic_bm_guide_arrow_right),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .composedClickable(TermLinkOpener(term, activity, golfName)),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        }
    }
}
