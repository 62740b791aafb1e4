/*
 * Fills a lazy list with three items: the product title, a bordered card with bullet rows and a
 * divider below it, and a terms section. The class can be passed wherever a LazyListScope content
 * lambda is expected. The terms item reads the view model's termItems flow and falls back to the
 * terms in info. The all-accept callback writes to allAcceptState and logs a tap. Tapping an
 * unchecked term opens its deep link.
 */
package com.dramedex.tf1.telrerex.view.payment.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UITerms
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.telrerex.view.payment.composeui.ProductTitleWebItem
import com.telrerex.view.payment.composeui.MembershipReadyContent

/**
 * paymentDialogState and activity are only passed on to MembershipReadyContent and UITerms.
 * allAcceptState is written only by the all-accept callback.
 */
internal class MembershipLazyListContent(
	private val info: MembershipReadyInfo,
	private val flagA: Boolean,
	private val flagB: Boolean,
	private val model: AutoPayViewModel,
	private val paymentDialogState: MutableState<Boolean>,
	private val activity: AutoPayActivity,
	private val allAcceptState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
	override fun invoke(lazyColumn: LazyListScope) {
		lazyColumn.item {
			ProductTitleWebItem(info)
		}
		lazyColumn.item {
			Column(
				modifier = Modifier.padding(start = 20.dp, end = 20.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				Card(
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = 30.dp),
					shape = RoundedCornerShape(12.dp),
					backgroundColor = Color.White,
					border = BorderStroke(1.dp, COLOR_GRAY_50),
					elevation = 0.dp
				) {
					MembershipReadyContent(info, flagA, flagB, model, paymentDialogState, activity)
				}
				// Adds one bullet row per sub-info string in list order. An empty productSubInfos
				// adds no rows beneath the card.
				info.productSubInfos.forEach {
					Row(
						modifier = Modifier
							.padding(top = 14.dp),
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.Top
					) {
						Text(
							" · ",
							color = COLOR_GRAY_500,
							fontSize = dpToSp(13.dp),
							fontWeight = FontWeight.Medium,
							fontFamily = VXSPOQAFontFamily
						)
						Text(
							it,
							color = COLOR_GRAY_500,
							fontSize = dpToSp(13.dp),
							fontWeight = FontWeight.Bold,
							fontFamily = VXSPOQAFontFamily
						)
					}
				}
			}
			// Draws a 6dp grey band with 30dp of space above and below it, which separates the
			// product section from the terms item.
			Divider(
				modifier = Modifier
					.padding(top = 30.dp, bottom = 30.dp)
					.fillMaxWidth()
					.height(6.dp),
				color = COLOR_GRAY_10
			)
		}
		// terms
		lazyColumn.item {
			// collectAsState subscribes inside this item, so a new termItems emission recomposes
			// only the terms section.
			val termsState = model.termItems.collectAsState()
			// A null or empty emission falls back to info.terms. The !! runs only once the check
			// has shown the value is non-null.
			val terms = if (termsState.value?.isNotEmpty() == true) termsState.value!! else info.terms
			// allAcceptConsumer stores the received Boolean in allAcceptState, then logs the tap
			// along with the product code. termsType is fixed to MEMBERSHIP_PAY.
			UITerms(
				Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
				activity,
				"",
				terms = terms,
				allAcceptConsumer = {
					allAcceptState.value = it
					LogHelper.getInstance().setLog(
						LogHelper.EventName.mem_pay_terms_btn_tap.name,
						"prodCode", info.productInfo.prodCode
					)
				},
				termConsumer = { term: Term ->
					if(!term.checked) {
						// For example, a termsUrl of "base?x=1" with terms_id 5 becomes
						// "base?x=1&terms_id=5&callType=MEMBERSHIP_BOTINSU". The parameters are
						// joined with &, so a query is expected to already be present. A null
						// termsUrl yields an empty string, and that string is still passed on.
						// Checked terms skip this block entirely.
						var url = term.termsUrl?.let { termsUrl -> "$termsUrl&terms_id=${term.terms_id}&callType=MEMBERSHIP_BOTINSU" }?: ""
						// Hands the built url to DeepLinkHelper together with the activity's
						// launcherAfterInsuranceJoinActivity.
						DeepLinkHelper.redirectDeeplink(
                            activity, url,
                            activity.launcherAfterInsuranceJoinActivity
                        )
					}
				},
				termsType = "MEMBERSHIP_PAY"
			)
		}
	}
}
