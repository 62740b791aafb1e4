/*
 * Reads the view model and activity from composition locals and draws MembershipReadyContent.
 * Below it come the agree-all line and one underlined link per term, in info.terms order. The
 * agree state is owned by the caller, and a tap only reports the flipped value. Each term's colour
 * follows vm.termItems, matched by terms_id, so it changes whenever that flow emits.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity

/**
 * The membership payment screen: the pass summary with its payment method (whose taps open the
 * method dialog), then the terms to agree to. "Agree to all" flips isAllAgreed; a term's title
 * opens its page.
 */
@Composable
fun UIMembershipPayContent(
    info: MembershipReadyInfo,
    isShowDiscountVisible: Boolean,
    hasDiscountRate: Boolean,
    isAllAgreed: Boolean,
    onAllAgreedChange: (Boolean) -> Unit,
    onPaymentMethodClick: () -> Unit,
) {
    val vm = LocalAutoPayViewModel.current
    // The cast requires the provided activity to be an AutoPayActivity, whose launcher the
    // insurance link needs.
    val act = LocalAutoPayActivity.current as AutoPayActivity
    // Remembered across recompositions and passed down as the open flag that keeps the payment
    // method dialog from stacking.
    val dialogShown = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        // MembershipReadyContent returns a function, and the trailing call draws it here.
        MembershipReadyContent(info, isShowDiscountVisible, hasDiscountRate, vm, dialogShown, act)()
        Text(
            text = "필수항목 전체 동의",
            modifier = Modifier.fillMaxWidth().clickable { onAllAgreedChange(!isAllAgreed) }.padding(20.dp),
            color = if (isAllAgreed) COLOR_KAKAOVX_PRIMARY else COLOR_GRAY_1000,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )
        // the terms as the insurance sheet's result ticks them (AutoPayActivity's launcher)
        val ticked by vm.termItems.collectAsState()
        info.terms.forEach { term ->
            // the liability insurance (TEMS_POP_BOTINSU) opens its sheet for that result, as MembershipPayAction does
            val botinsu = term.terms_type == "TEMS_POP_BOTINSU"
            // The name falls back from terms_name to title to an empty string. A tap does nothing
            // when termsUrl is null or empty. The insurance term gets terms_id and callType
            // appended and goes through launcherAfterInsuranceJoinActivity, so its result comes
            // back to the activity; every other term opens plainly.
            Text(
                text = term.terms_name ?: term.title ?: "",
                modifier = Modifier.fillMaxWidth()
                    .clickable { term.termsUrl?.takeIf { it.isNotEmpty() }?.let { if (botinsu) DeepLinkHelper.redirectDeeplink(act, "$it&terms_id=${term.terms_id}&callType=MEMBERSHIP_BOTINSU", act.launcherAfterInsuranceJoinActivity) else DeepLinkHelper.redirectDeeplink(act, it) } }
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                color = if (ticked.any { it.terms_id == term.terms_id && it.checked }) COLOR_KAKAOVX_PRIMARY else COLOR_GRAY_500,
                fontSize = dpToSp(13.dp),
                fontFamily = VXSPOQAFontFamily,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}
