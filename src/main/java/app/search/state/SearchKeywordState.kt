package app.search.state

import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment
import app.common.model.SelectableItem

/**
 * Every field has a default, so a bare instance is a plain keyword search with empty text and no
 * results. copy() is shallow, so copies share resultList and fragment.
 */
data class SearchKeywordState(
    var status: UiStatus = UiStatus.Success,
    var fragment: VXSearchKeywordDialogFragment? = null,
    // 기본은 키워드 검색으로 설정
    var type: VXSearchKeywordDialogFragment.TYPE = VXSearchKeywordDialogFragment.TYPE.DEFAULT_SEARCH,
    var searchTxt: String = "",
    var isRefresh: Boolean = false,
    // 문자열 플래그, 기본값 "false"
    var isGolfInfoSearch: String = "false",
    // 검색결과 화면에서 띄운 키워드검색 Dialog Fragment 여부 체크용
    var fromSearchResultActivity: Boolean = false,
    // 검색결과 화면에서 초기에 받는 선택정보
    var prevSearchCondition: SearchCondition? = null,
    var resultList: java.util.ArrayList<SelectableItem> = arrayListOf()
)
