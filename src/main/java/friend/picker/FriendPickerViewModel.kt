/*
 * Keeps one ChatSearchViewModel, made when this view model is created.
 */
package friend.picker

import androidx.lifecycle.ViewModel

class FriendPickerViewModel : ViewModel() {
    val searchViewModel = ChatSearchViewModel()
}
