package picker

import com.kakao.sdk.friend.model.SelectedChat
import com.kakao.sdk.friend.model.SelectedUsers

/**
 * What the tab and chat pickers give back: the picked friends, the picked chat, either may be null.
 */
typealias ContentItem = Pair<SelectedUsers?, SelectedChat?>
