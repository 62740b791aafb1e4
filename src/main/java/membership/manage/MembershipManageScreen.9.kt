package membership.manage

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable

/*
 * Composables of the membership manage screen: the success, failure and progress layers,
 * the pay-cancel button and the payment renewal row.
 */
object MembershipManageScreen {

    @Composable
    fun Content(state : ManageState,event : (Event) -> Unit){
     // Each layer is gated only by its own flag, so the success, failure and progress layers can
     // show together. The progress layer is declared last, so in a stacking parent it draws over
     // the other two.
     Crossfade(
     state.hasData,
     modifier = Modifier.fillMaxSize(), label = "successful") { hasData ->
      if (hasData) {
       ManageContentComposable(state,event)
      }
     }

     // The failure layer shows whenever the error is non-empty, even if data is present.
     Crossfade(state.error.isNotEmpty(),
     modifier = Modifier.fillMaxSize(),
     label="failure"){ failed ->
      if (failed) {
       ManageContentSectionComposable(state)
      }
     }

     Crossfade(state.networking,
     modifier = Modifier.fillMaxSize(),label ="progress" ){ networking ->
      if (networking) {
       ManageComposables.LoadingComposable()
      }
     }

    }

    @Composable
    fun PaymentCancelBtn(state: ManageState,event: (Event) -> Unit){

     Box( modifier = Modifier
      .padding(start = 8.dp,top = 2.dp,end = 8.dp,bottom = 8.dp)
      .fillMaxWidth()
      .height(40.dp)
      .background(
       ColorPalette.COLOR_GRAY_10,
       RoundedCornerShape(6.dp)
      ).composedClickable {
       // Sends the whole button info with the click, not just its text.
       event(PaymentCancelClick(state.managePayCancelBtnInfo))
      },
      contentAlignment = Alignment.Center
     ){
      Text(
       text =  state.managePayCancelBtnInfo.btnText ?:"" ,
       color = ColorPalette.COLOR_GRAY_500,
       fontSize = 12.dp.dpToSp(),
       fontWeight = FontWeight.W500,
       fontFamily = VXSPOQAFontFamily
      )
     }
    }

    @Composable
    fun PaymentRenewView(state: ManageState, event: (Event) -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(
                    ColorPalette.COLOR_PRIMARY_200,
                    RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .composedClickable(remember(event) {
                    {
                        event(PaymentInfoClick)
                    }
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = state.canceledDateTime,
                modifier = Modifier.padding(end = 4.dp),
                color = ColorPalette.COLOR_PRIMARY_600,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
            Text(
                text = state.cancelLabel,
                modifier = Modifier.weight(1f),
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
            Row(
                modifier = Modifier
                    .composedClickable {
                        event(PaymentCancelActionClick(state.cancelAction))
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = state.cancelAction,
                    color = ColorPalette.COLOR_PRIMARY_600,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily
                )
                Image(
                    painter = painterResource(id = DrawableIds2.ic_arrow_right_gray_400),
                    contentDescription = state.cancelAction,
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(
                        ColorPalette.COLOR_PRIMARY_600
                    )
                )
            }
        }
    }

}
