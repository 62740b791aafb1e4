package com.dramedex.tf1.telrerex.view.join.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Full-screen spinner shown while a join page waits for the server; an optional message sits
 * under it. The page sends no actions, so event is never called.
 */
object LoadingPage {
    data class State(val message: String = "")

    @Composable
    fun Page(state: State, event: () -> Unit) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
            if (state.message.isNotEmpty()) Text(text = state.message)
        }
    }
}
