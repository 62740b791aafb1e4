package com.telrerex.common.composeui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_900
import io.reactivex.functions.Consumer

/**
 * 기본 및 커스텀 스위치 위젯
 * @param modifier modifier
 * @param width   스위치 버튼 넓이
 * @param height  스위치 버튼 높이
 * @param checkedTint  스위치 버튼 활성화 배경 tint 효과
 * @param unCheckedTint   스위치 사용 안 함 배경 tint 효과
 * @param padding  스위치 버튼 내부 좌/우 여백
 * @param ballPadding  스위치 버튼 원 내부 패딩값
 * @param ballSize  스위치 버튼 원 크기
 * @param isChecked 스위치 활성화 여부
 * @param isView true 이면 상태를 remember 하지 않고 전달받은 값을 그대로 사용
 * @param consumer 스위치 버튼 활성화 여부 값 변경 시 호출
 */
@Composable
fun UISwitchButtonType2(
    modifier: Modifier = Modifier,
    width: Dp = 32.dp,
    height: Dp = 16.dp,
    checkedTint: Color = COLOR_GRAY_900,
    unCheckedTint: Color = COLOR_GRAY_200,
    padding: Dp = 0.dp,
    ballPadding: Dp = 3.dp,
    ballSize: Dp = 16.dp,
    isChecked: Boolean = false,
    isView: Boolean = false,
    consumer: Consumer<Boolean>
) {
    if (isView) {
        // Plain local, not state: a click flips it and reports the new value, but the ball and
        // colors only change once the caller recomposes with a new isChecked, which resets it.
        var checked = isChecked

        // 스위치 버튼 중앙 정렬을 위한 alignment 값 애니메이션 적용
        val swapAlignment by animateAlignmentAsState(if (isChecked) 1f else -1f)
        Box(
            modifier = modifier
                .clip(shape = RoundedCornerShape(12.dp))
                .size(width = width, height = height)
                .composedClickable {
                    checked = !checked
                    consumer.accept(checked)
                },
            contentAlignment = Alignment.Center
        ) {
            // The track is drawn first at a fixed 10dp height, so the ball sits on top; height
            // only sizes the outer clickable box.
            Box(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(12.dp))
                    .size(width = width, height = 10.dp)
                    .background(color = if (checked) checkedTint else unCheckedTint)
            )
            // fillMaxSize lets the bias span the full width, minus the padding on each side.
            Box(
                modifier = Modifier
                    .padding(start = padding, end = padding)
                    .fillMaxSize(),
                contentAlignment = swapAlignment
            ) {
                // The tint matches the white circle behind it, so the ball shows as a plain white
                // circle.
                Icon(
                    imageVector = if (checked) Icons.Filled.Done else Icons.Filled.Close,
                    contentDescription = if (checked) "Enabled" else "Disabled",
                    modifier = Modifier
                        .size(size = ballSize)
                        .background(color = Color.White, shape = CircleShape)
                        .padding(all = ballPadding),
                    tint = Color.White
                )
            }
        }
    } else {
        // Switch Button 상태값 설정 (get)
        var stateChecked by remember { mutableStateOf(isChecked) }

        // 스위치 버튼 중앙 정렬을 위한 alignment 값 애니메이션 적용
        val swapAlignment by animateAlignmentAsState(
            alignment = if (stateChecked) 1f else -1f
        )

        Box(
            modifier = modifier
                .clip(shape = RoundedCornerShape(12.dp))
                .size(width = width, height = height)
                .composedClickable {
                    // The state is flipped before the consumer runs, so the consumer gets the new
                    // value.
                    stateChecked = !stateChecked // Switch Button 상태값 변경하여 적용 (set)
                    consumer.accept(stateChecked)
                },
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(12.dp))
                    .size(width = width, height = 10.dp)
                    .background(color = if (stateChecked) checkedTint else unCheckedTint)
            )
            Box(
                modifier = Modifier
                    .padding(start = padding, end = padding)
                    .fillMaxSize(),
                contentAlignment = swapAlignment // 스위치 버튼 값 변경에 따른 스위치 버튼 위치 애니메이션 적용
            ) {
                Icon(
                    imageVector = if (stateChecked) Icons.Filled.Done else Icons.Filled.Close,
                    contentDescription = if (stateChecked) "Enabled" else "Disabled",
                    modifier = Modifier
                        .size(size = ballSize)
                        .background(color = Color.White, shape = CircleShape)
                        .padding(all = ballPadding),
                    tint = Color.White
                )
            }
        }
    }

}

// 가로 bias 값(-1 ~ 1)을 애니메이션하여 BiasAlignment 로 변환
@Composable
private fun animateAlignmentAsState(alignment: Float): State<BiasAlignment> {
    // The bias moves between -1 (start edge) and 1 (end edge), so the ball slides instead of
    // jumping.
    val bias by animateFloatAsState(targetValue = alignment)
    // A vertical bias of 0 keeps the ball vertically centered while it moves.
    return derivedStateOf { BiasAlignment(horizontalBias = bias, verticalBias = 0f) }
}


/**
 * isView = true renders the fixed isChecked value without remembered state.
 */
@Preview(showBackground = true, name = "")
@Composable
fun UISwitchButtonType2Preview() {
    UISwitchButtonType2(
        isChecked = true,
        isView = true,
        consumer = { }
    )
}
