/*
 * Renders one row of the cancelled-booking list: a square course logo on the left and, to its
 * right, a bold cancellation status label, the course name and a short address. The status text is
 * worked out inside the column from the item's joinStatus, resMethod, resType and cancelType codes
 * before anything is drawn. The logo, the name and the address each call
 * ElriTroActivity.startActivity with the item's golfInfoSeq, so tapping any of them opens the same
 * screen. The status label has no click handler.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookCancelResult
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.elritro.ElriTroActivity
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * act is handed to ElriTroActivity.startActivity as the launching activity, and item supplies
 * every value shown in the row.
 */
@Composable
fun UIBookCancelItemGolfInfo(act: BaseActivity, item: MyBookCancelResult) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The logo area is a fixed 96dp square with 6dp rounded corners, and it also works as a
        // link to the course screen.
        Box(
            modifier = Modifier
                .size(96.dp)
                .clip(shape = RoundedCornerShape(6.dp)).clickable {
                    ElriTroActivity.startActivity(act, item.golfInfoSeq)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // When loading the image fails, Coil shows the img_c drawable. Crop scales the image
            // to fill the square without distortion and trims whatever spills over.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.golfInfo?.logoUrl)
                    .error(R.drawable.img_c)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

        }
        Column(
            modifier = Modifier.padding(start = 15.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // status starts empty and stays empty for any joinStatus other than "0", "8" or "9",
            // so the first Text then shows nothing.
            var status: String = ""
            var color = COLOR_GRAY_400

            // A joinStatus of "0" marks a regular cancellation, and its label then depends on
            // resMethod and resType.
            if ("0" == item.joinStatus) {
                status =
                    if (item.resMethod != null && "J" == item.resMethod) {
                        // Example: resMethod "J" with resType "H", or with any resType containing
                        // "J", gives the full-cancellation label, while a resType such as "A"
                        // gives the individual-cancellation label.
                        if ("H" == item.resType) {
                            "전체취소완료"
                        } else {
                            if (!item.resType.contains("J")) {
                                "개별취소완료"
                            } else {
                                "전체취소완료"
                            }
                        }
                    } else {
                        // When resMethod is not "J", only resType "N" together with cancelType
                        // "PC" gets the payment-cancellation label. Every other combination gets
                        // the plain cancellation-complete label.
                        if (item.resType == "N") {
                            if (item.cancelType == "PC") {
                                "결제 취소완료"
                            } else
                                "취소완료"
                        } else {
                            "취소완료"
                        }
                    }
            } else if ("8" == item.joinStatus) {
                // Codes "8" and "9" give the join-recruitment and join-participation cancellation
                // labels, whatever resMethod or resType hold.
                status = "조인 모집 취소"
            } else if ("9" == item.joinStatus) {
                status = "조인 참여 취소"
            }


            Text(
                text = status,
                modifier = Modifier,
                color = color,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            // A null golfInfoName is shown as empty, and a long name is cut to one line ending in
            // an ellipsis.
            Text(
                text = item.golfInfoName ?: "",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .clickable {
                    ElriTroActivity.startActivity(act, item.golfInfoSeq)
                },
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The address is read from the nested golfInfo, so a missing golfInfo or addressShort
            // leaves this line empty. Tapping it opens the same course screen as the logo.
            Text(
                text = item.golfInfo?.addressShort ?: "",
                modifier = Modifier.padding(top = 4.dp).clickable {
                    ElriTroActivity.startActivity(act, item.golfInfoSeq)
                },
                color = Color(0xFF606060),
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
