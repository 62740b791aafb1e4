package membership.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

// Composables that draw the event list, the error state and the success state
// of the membership manage screen.
object UIMembershipManage {

    @Composable
    private fun EventListView(
        state: ManageState,
        onEvent: (ManageUiEvent) -> Unit,
        listState: LazyListState
    ) {
        // Keyed on listState only, so the job restarts just when the list state instance changes;
        // later ManageState values do not relaunch it, and the job keeps the state captured at
        // launch.
        LaunchedEffect(listState) {
            BannerVisibilityJob(listState, state)
        }

        Text(
            text = state.eventListTitle,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 8.dp),
            color = COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )

        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every item is composed at once, not lazily; an empty list leaves only the title.
            state.eventList.forEach { item ->
                renderEventItem(item, onEvent)
            }
        }
    }

    @Composable
    private fun OnError(state: ManageState) {

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(state.error)
        }
    }

    @Composable
    private fun OnSuccessful(state: ManageState, onEvent: (ManageUiEvent) -> Unit) {
        // Remembered so the offset survives recomposition; it starts at 92f and is shared with the
        // list content, which can read and update it.
        val headerOffset = remember { mutableFloatStateOf(92f) }
        // The same scroll state drives the LazyColumn and the banner job, so both track one scroll
        // position.
        val listState = rememberLazyListState()


        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(vertical = 20.dp),
                state = listState
            ) {
                ManageLazyColumnContent(state, onEvent, headerOffset, listState)
            }

        }
    }
}
