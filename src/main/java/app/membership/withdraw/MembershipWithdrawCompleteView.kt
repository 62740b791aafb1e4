/*
 * Builds the withdrawal-complete screen: a header fed the withdraw result, followed by a white,
 * full-width, padded column. The column centers a single image below a fixed 40dp gap. The preview
 * renders it with a default MembershipWithdrawResult.
 */
package app.membership.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawResult

@Composable
fun UIMembershipWithDrawCompleteView(
    modifier: Modifier = Modifier,
    resultInfo: MembershipWithdrawResult
) {
    // The header is emitted as a sibling before the Column, not inside it, so the caller's
    // modifier reaches only the column and the parent layout decides how the two stack.
    UIMembershipWithDrawHeader3(resultInfo = resultInfo)
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(40.dp))

        // contentDescription is null, so accessibility services skip this image.
        Image(
            painter = painterResource(id = DrawableIds2.membership_withdraw_complete_ryan),
            contentDescription = null,
        )

    }
}


@Preview
@Composable
fun UIMembershipWithDrawCompleteViewPreview() {
    UIMembershipWithDrawCompleteView( resultInfo = MembershipWithdrawResult())
}
